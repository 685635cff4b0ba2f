/*
 * Plain bean that pairs an item code with a boolean tag, with one getter and one setter for each.
 */
package com.lanronex.kdgtools.model;

public class CodeTagModel {
    /**
     * itemCode : 6901028957574
     * tag : true
     */

    private String itemCode;
    private boolean tag;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }
}
