package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Item numbers matching a typed fragment, for the item chooser, which returns spmc as SPMC and
 * spdm as SPDM.
 */
public class ShopNoModel {
    /**
     * code : 20000
     * data : [{"spdm":"A1234","spmc":"女士单鞋"}]
     */

    private int code;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String spdm;
        private String spmc;

        public String getSpdm() {
            return spdm;
        }

        public String getSpmc() {
            return spmc;
        }
    }
}
