/*
 * Plain holder for a department's nullable Long id and its name, with no parcel support.
 */
package com.qualatix.measuring.domain.beans.marketbean;

/**
 * 部门。
 */
public class DepartmentBean {

    private Long id;
    private String name;

    public DepartmentBean() {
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
