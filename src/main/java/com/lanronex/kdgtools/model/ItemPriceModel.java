/*
 * Response wrapper for an item's price records: a flag, an int code, a message and a list of
 * DataBean rows. Each row keeps a date string, an item code, three boxed doubles and a label. Both
 * toString methods print the fields for logging.
 */
package com.lanronex.kdgtools.model;

import java.util.List;

public class ItemPriceModel {


    /**
     * flag : true
     * code : 200
     * message : 请求成功
     * data : [{"rq":"2018年06月14日 00:00:00","spdm":"6951986503364","je":10,"zkj":10,"zk":100,"qdmc":"否"},{"rq":"2018年06月13日 17:03:22","spdm":"6951986503364","je":10,"zkj":1,"zk":10,"qdmc":"是"},{"rq":"2018年06月15日 00:00:00","spdm":"6951986503364","je":23,"zkj":23,"zk":100,"qdmc":"否"}]
     */

    private boolean flag;
    /**
     * code is an int here, unlike the String code in GroupDetailModel.
     */
    private int code;
    private String message;
    private List<DataBean> data;

    @Override
    public String toString() {
        return "ItemPriceModel{" +
                "flag=" + flag +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * rq : 2018年06月14日 00:00:00
         * spdm : 6951986503364
         * je : 10.0
         * zkj : 10.0
         * zk : 100.0
         * qdmc : 否
         */

        private String rq;
        private String spdm;
        /**
         * je, zkj and zk are boxed Doubles, so absent values stay null; unboxing a null one throws
         * NullPointerException.
         */
        private Double je;
        private Double zkj;
        /**
         * In each sample row, zkj equals je × zk / 100: 10 × 100 / 100 = 10, 10 × 10 / 100 = 1, 23
         * × 100 / 100 = 23. This class only stores the three values and never checks that
         * relation.
         */
        private Double zk;
        private String qdmc;

        @Override
        public String toString() {
            // The zkj value is printed under the label discountPrice, so log output names it
            // differently from the field.
            return "DataBean{" +
                    "rq='" + rq + '\'' +
                    ", spdm='" + spdm + '\'' +
                    ", je=" + je +
                    ", discountPrice=" + zkj +
                    ", zk=" + zk +
                    ", qdmc='" + qdmc + '\'' +
                    '}';
        }

        public String getRq() {
            return rq;
        }

        public void setRq(String rq) {
            this.rq = rq;
        }

        public String getSpdm() {
            return spdm;
        }

        public void setSpdm(String spdm) {
            this.spdm = spdm;
        }

        public Double getJe() {
            return je;
        }

        public void setJe(Double je) {
            this.je = je;
        }

        public Double getZkj() {
            return zkj;
        }

        public void setZkj(Double zkj) {
            this.zkj = zkj;
        }

        public Double getZk() {
            return zk;
        }

        public void setZk(Double zk) {
            this.zk = zk;
        }

        public String getQdmc() {
            return qdmc;
        }

        public void setQdmc(String qdmc) {
            this.qdmc = qdmc;
        }
    }
}
