package com.lanronex.kdgtools.model;

/**
 * Login reply. 20000 is success and 20007 asks for an upgrade; data is read only on success.
 */
public class LoginModel {
    /**
     * code : 20000
     * message : 登录成功
     * data : {"phone":"13800000000","password":"e10adc3949ba59abbe56e057f20f883e","shopID":"3FLOAT","shop":"葵涌店","name":"张三","type":"1","token":"..."}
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

    /**
     * The account. shopID is empty for accounts without a shop; type is kept as text.
     */
    public static class DataBean {
        private String phone;
        private String password;
        private String shopID;
        private String shop;
        private String name;
        private String type;
        private String token;

        public String getPhone() {
            return phone;
        }

        public String getPassword() {
            return password;
        }

        public String getShopID() {
            return shopID;
        }

        public String getShop() {
            return shop;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getToken() {
            return token;
        }
    }
}
