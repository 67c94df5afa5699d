/*
 * Plain holder for one permission's id and name, with getters and setters only and no Parcelable
 * support.
 */
package com.qualatix.measuring.domain.beans.userresultbean;

/**
 * 权限项，name 为权限标识。
 */
public class PermissionBean {

    private Long id;
    private String name;

    public PermissionBean() {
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
}
