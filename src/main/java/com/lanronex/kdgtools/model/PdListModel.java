package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Stocktake files of one shop, as posted by PdScanActivity (file name plus code count).
 */
public class PdListModel {
    /**
     * code : 20000
     * data : [{"id":"1","fileName":"2018-06-14葵涌店","number":35}]
     */

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String fileName;
        private int number;

        public String getId() {
            return id;
        }

        public String getFileName() {
            return fileName;
        }

        public int getNumber() {
            return number;
        }
    }
}
