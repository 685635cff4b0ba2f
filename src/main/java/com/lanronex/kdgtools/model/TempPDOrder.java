package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Unsent stocktake scans of one shop. id holds the shop ID.
 */
public class TempPDOrder {
    /**
     * id : 3FLOAT
     * detail : ["6901028957574"]
     * saveName : 张三
     */

    private String id;
    private List<String> detail;
    private String saveName;

    public void setId(String id) {
        this.id = id;
    }

    public void setDetail(List<String> detail) {
        this.detail = detail;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }
}
