package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Delivery orders of one shop that still wait for acceptance.
 */
public class OrderListModel {
    /**
     * code : 20000
     * message : 请求成功
     * data : [{"createDate":"2018-06-14 10:20:00","number":"12","orderID":"PH2018061400001"}]
     */

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String createDate;
        /**
         * Text, because the list passes it to UIUtils.subString.
         */
        private String number;
        private String orderID;

        public String getCreateDate() {
            return createDate;
        }

        public String getNumber() {
            return number;
        }

        public String getOrderID() {
            return orderID;
        }
    }
}
