package com.lanronex.kdgtools.model;

/**
 * PH issue query. page and pageSize go both into the body and into the URL path.
 */
public class ShopPhIssueFilter {
    /**
     * page : 1
     * pageSize : 5
     * shopName : 葵涌店
     */

    private Integer page;
    private Integer pageSize;
    private String shopName;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
