package com.lanronex.kdgtools.model;

/**
 * Reply to the shop info upload. Only data.isUpdate is read; there is no code check.
 */
public class IsUpdateModel {
    /**
     * data : {"isUpdate":true}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isUpdate;

        public boolean isIsUpdate() {
            return isUpdate;
        }
    }
}
