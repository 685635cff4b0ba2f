package com.lanronex.kdgtools.model;

/**
 * Generic reply: code, message and an untyped data value. 20000 is the success code callers test.
 */
public class Result {
    /**
     * code : 20000
     * message : 请求成功
     * data : 20180614卡迪高-1.pdf
     */

    private int code;
    private String message;
    /**
     * Left as Object because its type depends on the endpoint. Gson gives a String for a JSON
     * string, which is what createPdf's caller turns into the file name.
     */
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
