package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * Colours and sizes of one item number. A barcode is built as item number + colorID + sizeID.
 */
public class InfoBean {
    /**
     * data : {"colorList":[{"colorID":"01","colorName":"黑色"}],"sizeList":[{"sizeID":"38","sizeName":"38"}]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ColorListBean> colorList;
        private List<SizeListBean> sizeList;

        public List<ColorListBean> getColorList() {
            return colorList;
        }

        public List<SizeListBean> getSizeList() {
            return sizeList;
        }

        public static class ColorListBean {
            private String colorID;
            private String colorName;

            public String getColorID() {
                return colorID;
            }

            public String getColorName() {
                return colorName;
            }
        }

        /**
         * sizeID may carry a "B" that some screens strip before building the barcode.
         */
        public static class SizeListBean {
            private String sizeID;
            private String sizeName;

            public String getSizeID() {
                return sizeID;
            }

            public String getSizeName() {
                return sizeName;
            }
        }
    }
}
