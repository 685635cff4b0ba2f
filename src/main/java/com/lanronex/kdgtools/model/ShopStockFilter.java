package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Stock query and PDF request. season stays null, and so is left out, when no season was picked.
 */
public class ShopStockFilter {
    /**
     * shop : 3FLOAT
     * shopName : 葵涌店
     * season : 1
     * categories : ["801","802"]
     */

    private String shop;
    private String shopName;
    private String season;
    private List<String> categories;

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }
}
