package com.lanronex.kdgtools.model;

/**
 * Holds the stocktake scans saved for one shop. data is null when nothing was saved.
 */
public class PdSaveCodeModel {
    /**
     * code : 20000
     * data : {"detail":"[\"6901028957574\",\"6901028957574\"]"}
     */

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A JSON array of codes carried as one string; callers parse it with Gson.
         */
        private String detail;

        public String getDetail() {
            return detail;
        }
    }
}
