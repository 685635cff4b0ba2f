package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Shop stock rows with their colour totals. There is no code; null data leaves the list as it was.
 */
public class ShopStockInforModel {
    /**
     * data : [{"itemName":"A1234","totalSaleNum":12,"price":"199.0","dalei2":"女鞋","pinpai":"冠亚","fdate":"2018-06-14 00:00:00","colorList":[{"color":"黑色","total":5}]}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String itemName;
        private int totalSaleNum;
        /**
         * Text, because the row passes it to StringUtil.subString.
         */
        private String price;
        private String dalei2;
        private String pinpai;
        /**
         * The row shows the first 10 characters, so it must be at least that long.
         */
        private String fdate;
        private List<ColorListBean> colorList;

        public String getItemName() {
            return itemName;
        }

        public int getTotalSaleNum() {
            return totalSaleNum;
        }

        public String getPrice() {
            return price;
        }

        public String getDalei2() {
            return dalei2;
        }

        public String getPinpai() {
            return pinpai;
        }

        public String getFdate() {
            return fdate;
        }

        public List<ColorListBean> getColorList() {
            return colorList;
        }

        public static class ColorListBean {
            private String color;
            private int total;

            public String getColor() {
                return color;
            }

            public int getTotal() {
                return total;
            }
        }
    }
}
