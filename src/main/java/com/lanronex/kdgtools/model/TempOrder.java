package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Scans of one delivery order kept on the server until the order is accepted.
 */
public class TempOrder {
    /**
     * orderId : PH2018061400001
     * detail : ["6901028957574","6901028957574"]
     */

    private String orderId;
    /**
     * Keeps the caller's list reference, so later changes to that list show through here.
     */
    private List<String> detail;

    @Override
    public String toString() {
        return "TempOrder{" +
                "orderId='" + orderId + '\'' +
                ", detail=" + detail +
                '}';
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDetail(List<String> detail) {
        this.detail = detail;
    }
}
