/*
 * Bean for one role, holding its id, its name and the permissions it grants; LoginResultBean keeps
 * a list of these, and every field starts null.
 */
package com.qualatix.measuring.domain.beans.userresultbean;

import java.util.List;

/**
 * 账号的角色及其权限。
 */
public class RoleList {

    private Long id;
    private String name;
    private List<PermissionBean> permissionList;

    public RoleList() {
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

    public List<PermissionBean> getPermissionList() {
        return permissionList;
    }

    /**
     * The list reference is kept as given, not copied.
     */
    public void setPermissionList(List<PermissionBean> permissionList) {
        this.permissionList = permissionList;
    }
}
