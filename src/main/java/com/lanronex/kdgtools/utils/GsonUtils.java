/*
 * Converts any object to JSON through one shared Gson instance, which Gson allows to be reused.
 */
package com.lanronex.kdgtools.utils;

import com.google.gson.Gson;

/**
 * Gson 工具类
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    /**
     * 对象转 json
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
