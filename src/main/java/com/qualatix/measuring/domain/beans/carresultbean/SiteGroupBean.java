/*
 * Warehouse group with an int id and a name. The primitive id reads 0 when unset, so 0 cannot tell
 * a missing group from one whose id is 0.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

/**
 * 仓库分组。
 */
public class SiteGroupBean {

    private int id;
    private String groupName;

    public SiteGroupBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
