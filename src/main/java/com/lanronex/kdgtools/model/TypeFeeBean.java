package com.lanronex.kdgtools.model;

/**
 * One expense line of a reimbursement. The money is text, as typed; callers parse it.
 */
public class TypeFeeBean {
    /**
     * reimburseDetailName : 到货运费
     * reimburseDetailMoney : 120.5
     */

    private String reimburseDetailName;
    private String reimburseDetailMoney;

    public String getReimburseDetailName() {
        return reimburseDetailName;
    }

    public void setReimburseDetailName(String reimburseDetailName) {
        this.reimburseDetailName = reimburseDetailName;
    }

    public String getReimburseDetailMoney() {
        return reimburseDetailMoney;
    }

    public void setReimburseDetailMoney(String reimburseDetailMoney) {
        this.reimburseDetailMoney = reimburseDetailMoney;
    }
}
