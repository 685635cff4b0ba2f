package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Stock of one item per shop and colour, with a count for each size.
 */
public class ShopItemStockModel {
    /**
     * data : {"list":[{"shop":"葵涌店","color":"黑色","sizeList":[{"size":"36","num":"2"}]}]}
     */

    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;

        public static class ListBean {
            private String shop;
            private String color;
            private List<SizeListBean> sizeList;

            public String getShop() {
                return shop;
            }

            public String getColor() {
                return color;
            }

            public List<SizeListBean> getSizeList() {
                return sizeList;
            }

            /**
             * size and num are both text; KcDetailAdapter matches size against "36", not "036".
             */
            public static class SizeListBean {
                private String size;
                private String num;

                public String getSize() {
                    return size;
                }

                public String getNum() {
                    return num;
                }
            }
        }
    }
}
