package com.lanronex.kdgtools.model;

import java.io.Serializable;
import java.util.List;

/**
 * Only ListBean is used: as one photo URL in the lists handed to PhotoShowActivity.
 */
public class ShopInfoModel {
    /**
     * data : {"list":[{"imageurl":"http://www.image-server.example:8068/a.jpg"}]}
     */

    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;

        /**
         * Serializable, because lists of it travel as the "PHOTOURL" Intent extra.
         */
        public static class ListBean implements Serializable {
            private String imageurl;

            public String getImageurl() {
                return imageurl;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
            }
        }
    }
}
