package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Shops of a manager. The only caller keeps the list and reads no member of a row.
 */
public class ManagerShopModel {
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
    }
}
