package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Item attributes: a code (sxdm) with its name (sxmc).
 */
public class SPSX {
    /**
     * code : 20000
     * data : [{"sxdm":"801","sxmc":"男鞋"}]
     */

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sxdm;
        private String sxmc;

        public String getSxdm() {
            return sxdm;
        }

        public String getSxmc() {
            return sxmc;
        }
    }
}
