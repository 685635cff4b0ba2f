package com.lanronex.kdgtools.model;

/**
 * Body of the group results request: a day and a group code.
 */
public class CustomRequestParam {
    /**
     * currDate : 2018-03-23
     * groupDm : 8float
     */

    private String currDate;
    private String groupDm;

    public void setCurrDate(String currDate) {
        this.currDate = currDate;
    }

    public void setGroupDm(String groupDm) {
        this.groupDm = groupDm;
    }
}
