package com.lanronex.kdgtools.model;

/**
 * Fare check query. Unset state and dates stay null, so Gson leaves them out.
 */
public class FareFilter {
    /**
     * page : 1
     * pageSize : 5
     * shop : 葵涌店
     * state : 全部
     * startDate : 2018-06-01
     * endDate : 2018-06-30
     */

    private int page;
    private int pageSize;
    private String shop;
    private String state;
    private String startDate;
    private String endDate;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
