package com.lanronex.kdgtools.model;

/**
 * Named only by RegisterView.getCheckDataSuccess, which nothing calls. Declares no fields.
 */
public class UserNameMoodel {
}
