/*
 * Every field is write-only here: it has a setter but no getter, so the object is only built up
 * and then serialized outward. Fields left unset stay null.
 */
package com.lanronex.kdgtools.model;

/**
 * 登录和注册提交的用户
 */
public class User {
    /**
     * phone : 13800000000
     * password : e10adc3949ba59abbe56e057f20f883e
     * name : 张三
     * shop : 测试店
     * shopID : XY16
     * type : 1
     */

    private String phone;
    /**
     * Stored exactly as the caller passes it; nothing in this class transforms it.
     */
    private String password;
    private String name;
    private String shop;
    private String shopID;
    private String type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }

    public void setType(String type) {
        this.type = type;
    }
}
