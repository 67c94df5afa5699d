package com.renvivex.library.base.entity;

import com.renvivex.library.constants.entity.OwnUserEntity;

/**
 * The company-build user stored as JSON under "user" in the share_data preferences. type 1 is a
 * personal insurance account, type 2 a sub-account of a parent account.
 */
public class UserInfo {

    private int type;
    private OwnUserEntity boundSalesman;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OwnUserEntity getBoundSalesman() {
        return boundSalesman;
    }
}
