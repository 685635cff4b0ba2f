package com.lanronex.kdgtools.model;

/**
 * Page request for promoted items (主推货号).
 */
public class RecommandItemFilter {
    /**
     * pageSize : 20
     * currentPage : 1
     * source : mobile
     * shopName : 3FLOAT
     */

    private int pageSize;
    private int currentPage;
    private String source;
    /**
     * The caller puts the shop ID here, not the shop name.
     */
    private String shopName;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
