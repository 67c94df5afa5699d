/*
 * Holds a whole code 9998 reply, with a getter and setter per field. Unlike BaseResponse, the code
 * is kept as a String and data is typed as CustomOperateEntity.
 */
package com.renvivex.library.http.entity;

/**
 * A code 9998 reply read whole: code, message and the operation in data.
 */
public class ResponseOperateEntity {

    private String code;
    private String message;
    private CustomOperateEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CustomOperateEntity getData() {
        return data;
    }

    public void setData(CustomOperateEntity data) {
        this.data = data;
    }
}
