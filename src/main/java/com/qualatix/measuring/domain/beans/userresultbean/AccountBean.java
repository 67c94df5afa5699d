/*
 * Maps an account record to a Long id, a name and a nickName. The id is boxed so an absent value
 * stays null instead of 0, and no field is validated.
 */
package com.qualatix.measuring.domain.beans.userresultbean;

/**
 * 账号信息（account/{id}）。
 */
public class AccountBean {

    private Long id;
    private String name;
    private String nickName;

    public AccountBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
