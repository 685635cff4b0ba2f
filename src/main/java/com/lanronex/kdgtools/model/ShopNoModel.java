package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Item numbers matching a typed fragment, for the item chooser, which returns spmc as SPMC and
 * spdm as SPDM. No caller reads a member yet, so only the fields are declared.
 */
public class ShopNoModel {
    /**
     * code : 20000
     * data : [{"spdm":"A1234","spmc":"女士单鞋"}]
     */

    private int code;
    private List<DataBean> data;

    public static class DataBean {
        private String spdm;
        private String spmc;
    }
}
