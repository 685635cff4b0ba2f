package com.lanronex.kdgtools.model;

/**
 * Shop location. latitude and longitude are boxed, so they stay null until the map has a position.
 */
public class LocalInfo {
    /**
     * shopId : 3FLOAT
     * shopName : 葵涌店
     * latitude : 22.6
     * longitude : 114.2
     * address : 深圳市龙岗区
     */

    private String shopId;
    private String shopName;
    private Double latitude;
    private Double longitude;
    private String address;

    @Override
    public String toString() {
        return "LocalInfo{" +
                "shopId='" + shopId + '\'' +
                ", shopName='" + shopName + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", address='" + address + '\'' +
                '}';
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
