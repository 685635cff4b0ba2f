package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * The full barcode catalogue as plain strings.
 */
public class ItemCodeBean {
    /**
     * code : 20000
     * data : ["6901028957574","69010289575B74"]
     */

    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
