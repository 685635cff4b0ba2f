package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Lines of a delivery order. A code can appear on several lines; the caller sums them.
 */
public class OrderCodesModel {
    /**
     * code : 20000
     * data : [{"code":"6901028957574","number":3}]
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
        private String code;
        private int number;

        public String getCode() {
            return code;
        }

        public int getNumber() {
            return number;
        }
    }
}
