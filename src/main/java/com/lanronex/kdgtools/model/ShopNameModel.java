package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Shops found by name: display name and store code.
 */
public class ShopNameModel {
    /**
     * data : [{"name":"葵涌店","storeDm":"8float"}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String storeDm;

        public String getName() {
            return name;
        }

        public String getStoreDm() {
            return storeDm;
        }
    }
}
