package com.renvivex.library.constants.entity;

/**
 * A user's bound salesman: name and mobile for the call-the-salesman prompt.
 */
public class OwnUserEntity {

    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
