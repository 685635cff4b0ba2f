package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Stock of one item per shop and colour, with a count for each size.
 */
public class ShopItemStockModel {
    /**
     * data : {"sizeSegment":"35#40","list":[{"shop":"葵涌店","color":"黑色","sizeList":[{"size":"36","num":"2"}]}]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Sizes from start to end, "35#40": the columns KcDetailAdapter lays out.
         */
        private String sizeSegment;
        private List<ListBean> list;

        public String getSizeSegment() {
            return sizeSegment;
        }

        public List<ListBean> getList() {
            return list;
        }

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
