/*
 * Input bean for a submission naming a source shop, a target shop, a tag, zdr, a remark and
 * details. Every field is a String. details is a list of strings, while the sample shows objects
 * with itemID and count. Each detail is therefore held as text, not as an object.
 */
package com.lanronex.kdgtools.model;

import java.util.List;

public class IposThdInput {
    /**
     * shopID : 3FLOAT
     * targetShopID : 7float
     * tag : true
     * remark : 哈哈哈 测试  提交退货
     * details : [{"itemID":"8901491718732","count":1},{"itemID":"8901764072451","count":1},{"itemID":"8801069012506","count":1}]
     */

    private String shopID;
    private String targetShopID;
    /**
     * The tag is a String, although the sample shows true, so the text form must be set.
     */
    private String tag;
    /**
     * zdr is not in the sample listing but appears in toString and has accessors.
     */
    private String zdr;
    private String remark;
    private List<String> details;

    @Override
    public String toString() {
        return "IposThdInput{" +
                "shopID='" + shopID + '\'' +
                ", targetShopID='" + targetShopID + '\'' +
                ", tag='" + tag + '\'' +
                ", zdr='" + zdr + '\'' +
                ", remark='" + remark + '\'' +
                ", details=" + details +
                '}';
    }

    public String getShopID() {
        return shopID;
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getZdr() {
        return zdr;
    }

    public void setZdr(String zdr) {
        this.zdr = zdr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, so edits made through it change this input.
     */
    public List<String> getDetails() {
        return details;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public String getTargetShopID() {
        return targetShopID;
    }

    public void setTargetShopID(String targetShopID) {
        this.targetShopID = targetShopID;
    }

}
