package com.lanronex.kdgtools.model;

/**
 * Body of the uploadResult request, which nothing calls. Declares no fields, so it is sent as {}.
 */
public class CheckPHResultBean {
}
