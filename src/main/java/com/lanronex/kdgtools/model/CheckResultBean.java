package com.lanronex.kdgtools.model;

/**
 * One barcode with a count. number is boxed because callers store Map values into it and call
 * intValue() on it.
 */
public class CheckResultBean {
    /**
     * code : 6901028957574
     * number : 2
     */

    private String code;
    private Integer number;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
