/*
 * Data holder for one fare row: date, shop id and name, type, piece count and fee. Plain getters
 * and setters expose the fields, and toString prints all of them for logging.
 */
package com.lanronex.kdgtools.model;

public class FareItemBean {
    private String fareDate;
    private String shopId;
    private String shopName;
    private String type;
    /**
     * farePieces and fareFee are boxed, so an absent value stays null rather than zero; check for
     * null before unboxing.
     */
    private Integer farePieces;
    private Double fareFee;

    @Override
    public String toString() {
        // String fields are printed inside single quotes and numbers without them; null fields
        // print as null.
        return "FareItemBean{" +
                "fareDate='" + fareDate + '\'' +
                ", shopId='" + shopId + '\'' +
                ", shopName='" + shopName + '\'' +
                ", type='" + type + '\'' +
                ", farePieces=" + farePieces +
                ", fareFee=" + fareFee +
                '}';
    }

    public String getFareDate() {
        return fareDate;
    }

    public void setFareDate(String fareDate) {
        this.fareDate = fareDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getFarePieces() {
        return farePieces;
    }

    public void setFarePieces(Integer farePieces) {
        this.farePieces = farePieces;
    }

    public Double getFareFee() {
        return fareFee;
    }

    public void setFareFee(Double fareFee) {
        this.fareFee = fareFee;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
