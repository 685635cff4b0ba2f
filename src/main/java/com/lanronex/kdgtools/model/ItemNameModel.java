package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Items found for an item id; ItemAdapter shows itemName.
 */
public class ItemNameModel {
    /**
     * data : [{"itemName":"A1234"}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String itemName;

        public String getItemName() {
            return itemName;
        }
    }
}
