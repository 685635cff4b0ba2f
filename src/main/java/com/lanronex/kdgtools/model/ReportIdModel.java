package com.lanronex.kdgtools.model;

/**
 * The daily report behind a date and shop: its id and the fee already booked on it.
 */
public class ReportIdModel {
    /**
     * code : 20000
     * message : 请求成功
     * data : {"id":"R20180614001","fee":350.0}
     */

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * Boxed, because the caller stores it in a Double field.
         */
        private Double fee;

        public String getId() {
            return id;
        }

        public Double getFee() {
            return fee;
        }
    }
}
