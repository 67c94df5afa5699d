/*
 * Carries the result of a login: a local key, the account id, names, the access and refresh
 * tokens, and the role list. It is a mutable bean, built empty and filled by setters or built at
 * once through the seven-argument constructor.
 */
package com.qualatix.measuring.domain.beans.userresultbean;

import com.qualatix.measuring.domain.entity.BaseEntityBean;

import java.util.List;

/**
 * 登录结果，本地以 greenDAO 保存（LoginResultBeanDao），roleList 以 JSON 文本存储。
 */
public class LoginResultBean extends BaseEntityBean {

    private Long dbid;
    private Long id;
    private String name;
    private String nickName;
    private String token;
    private String refreshToken;
    private List<RoleList> roleList;

    public LoginResultBean() {
    }

    /**
     * Arguments follow field order with dbid first, so two adjacent String parameters swapped by
     * mistake still compile. Passing null for dbid leaves that key unset.
     */
    public LoginResultBean(Long dbid, Long id, String name, String nickName, String token, String refreshToken, List<RoleList> roleList) {
        this.dbid = dbid;
        this.id = id;
        this.name = name;
        this.nickName = nickName;
        this.token = token;
        this.refreshToken = refreshToken;
        this.roleList = roleList;
    }

    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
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

    public List<RoleList> getRoleList() {
        return roleList;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show
     * through getRoleList.
     */
    public void setRoleList(List<RoleList> roleList) {
        this.roleList = roleList;
    }
}
