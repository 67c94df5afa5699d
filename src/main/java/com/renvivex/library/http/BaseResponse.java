/*
 * A plain holder for a server reply: a numeric code, a message text and a payload of type T. Each
 * has a getter and a setter, and the class holds no other logic.
 */
package com.renvivex.library.http;

/**
 * The library's response envelope: code (0 is success), message and data.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
