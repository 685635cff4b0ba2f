package com.lanronex.kdgtools.model;

/**
 * Shared filter for the reimbursement list, the repair list and the repair rating. Each caller
 * sets only its own fields; the rest stay null and are left out.
 */
public class ReimburseReportFilter {
    /**
     * state :
     * startDate : 2018-06-01
     * endDate : 2018-06-30
     * name : 张三
     * source : 1
     * shop : 葵涌店
     * id : 12
     * score : 3.5
     * desc : 维修及时
     */

    private String state;
    private String startDate;
    private String endDate;
    private String name;
    private String source;
    private String shop;
    private String id;
    private String score;
    private String desc;

    @Override
    public String toString() {
        return "ReimburseReportFilter{" +
                "state='" + state + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", name='" + name + '\'' +
                ", source='" + source + '\'' +
                ", shop='" + shop + '\'' +
                ", id='" + id + '\'' +
                ", score='" + score + '\'' +
                ", desc='" + desc + '\'' +
                '}';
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

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
