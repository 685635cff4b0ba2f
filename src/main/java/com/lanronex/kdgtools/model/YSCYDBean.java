package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * 验收差异单: the differences between a delivery order and what was scanned, plus all scan counts.
 */
public class YSCYDBean {
    /**
     * shop : 3FLOAT
     * orderID : PH2018061400001
     * remark : 张三(葵涌店)通过手机制作
     * username : 张三(葵涌店)
     * detail : [{"barcode":"6901028957574","number":-1,"sendNumber":2,"getNumber":1}]
     * scanList : [{"code":"6901028957574","number":1}]
     */

    private String shop;
    private String orderID;
    private String remark;
    private String username;
    private List<DetailBean> detail;
    private List<CheckResultBean> scanList;

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public void setScanList(List<CheckResultBean> scanList) {
        this.scanList = scanList;
    }

    /**
     * number is positive when more arrived than was sent and negative when less arrived.
     */
    public static class DetailBean {
        private String barcode;
        private int number;
        private int sendNumber;
        private int getNumber;

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setSendNumber(int sendNumber) {
            this.sendNumber = sendNumber;
        }

        public void setGetNumber(int getNumber) {
            this.getNumber = getNumber;
        }
    }
}
