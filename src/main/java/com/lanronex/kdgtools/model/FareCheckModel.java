package com.lanronex.kdgtools.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of fare checks, each with its fare lines.
 */
public class FareCheckModel {
    /**
     * code : 20000
     * message : 请求成功
     * data : {"hasNextPage":false,"list":[{"shopName":"葵涌店","state":0,"reimburseDate":"2018-06-14","detailList":[{"id":"1","fareDate":"2018-06-13","fareType":"到货运费","pieces":3,"fareFee":45.0}]}]}
     */

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable, because a row travels to EditShopFareActivity as the "Item" extra.
         * state: 0 = 未审核, 1 = 已审核, 2 = 已驳回.
         */
        public static class ListBean implements Serializable {
            private String shopName;
            private int state;
            private String reimburseDate;
            private List<DetailListBean> detailList;

            public String getShopName() {
                return shopName;
            }

            public int getState() {
                return state;
            }

            public String getReimburseDate() {
                return reimburseDate;
            }

            public List<DetailListBean> getDetailList() {
                return detailList;
            }

            /**
             * Edited in place and sent back whole by the fare update, so id is kept for the
             * server even though nothing here reads it.
             */
            public static class DetailListBean implements Serializable {
                private String id;
                private String fareDate;
                private String fareType;
                private int pieces;
                private double fareFee;

                public String getFareDate() {
                    return fareDate;
                }

                public void setFareDate(String fareDate) {
                    this.fareDate = fareDate;
                }

                public String getFareType() {
                    return fareType;
                }

                public void setFareType(String fareType) {
                    this.fareType = fareType;
                }

                public int getPieces() {
                    return pieces;
                }

                public void setPieces(int pieces) {
                    this.pieces = pieces;
                }

                public double getFareFee() {
                    return fareFee;
                }
            }
        }
    }
}
