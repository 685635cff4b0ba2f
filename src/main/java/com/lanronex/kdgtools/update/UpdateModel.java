/*
 * Gson target for the version-check response. Only the data object is mapped, and it holds the
 * server's version code, the APK URL and the update notes. The fields have getters only, so Gson
 * fills them by reflection.
 */
package com.lanronex.kdgtools.update;

/**
 * 版本检查返回
 */
public class UpdateModel {

    /**
     * code : 20000
     * message :
     * data : {"versionCode":222,"appurl":"http://.../app.apk","versionInfo":"更新内容"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * versionCode : 222
         * appurl : http://.../app.apk
         * versionInfo : 更新内容
         */

        private int versionCode;
        /**
         * Passed to UpdateActivity as the "url" extra to download from.
         */
        private String appurl;
        /**
         * Passed as the "message" extra and shown as the update notes.
         */
        private String versionInfo;

        /**
         * Compared with the installed version code in UpdateChecker.openIfNewer.
         */
        public int getVersionCode() {
            return versionCode;
        }

        public String getAppurl() {
            return appurl;
        }

        public String getVersionInfo() {
            return versionInfo;
        }
    }
}
