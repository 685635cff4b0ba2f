/*
 * Empty class with no fields or methods.
 */
package com.lanronex.kdgtools.model;

public class HDTCModel {
}
