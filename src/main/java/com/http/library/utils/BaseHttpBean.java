package com.http.library.utils;

/**
 * The backend's reply envelope: status "SUCCESS" or "FAIL", a code, a message and the payload.
 * Paged payloads arrive as BaseList.
 */
public class BaseHttpBean<T> {

    public static final String SUCCESS = "SUCCESS";

    private String status;
    private String code;
    private String message;
    private T data;

    public boolean isSucess() {
        return SUCCESS.equals(status);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
