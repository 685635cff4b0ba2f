package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Repair type names shown in the type popup.
 */
public class RepairTypeModel {
    /**
     * data : ["空调","灯具"]
     */

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
