/*
 * Pairs a scanned order id with the list of CheckResultBean results from one scan. The
 * two-argument constructor stores the given list itself, so later changes to that list show here.
 */
package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * 扫描盘点商品数量
 */
public class ScanCodeNumber {

    private String orderId; //扫描的单号
    private List<CheckResultBean> codeList;//本次扫描集合

    /**
     * Leaves orderId and codeList null until the setters run.
     */
    public ScanCodeNumber() {
    }

    public ScanCodeNumber(String orderId, List<CheckResultBean> codeList) {
        this.orderId = orderId;
        this.codeList = codeList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<CheckResultBean> getCodeList() {
        return codeList;
    }

    public void setCodeList(List<CheckResultBean> codeList) {
        this.codeList = codeList;
    }
}
