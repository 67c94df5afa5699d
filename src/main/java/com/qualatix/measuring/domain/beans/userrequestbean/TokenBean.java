/*
 * Holds a name, a token and a refresh token as plain strings. Nothing here checks expiry or
 * format, and every field stays null until set.
 */
package com.qualatix.measuring.domain.beans.userrequestbean;

/**
 * 刷新 token 的请求和结果。
 */
public class TokenBean {

    private String name;
    private String token;
    private String refreshToken;

    public TokenBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
