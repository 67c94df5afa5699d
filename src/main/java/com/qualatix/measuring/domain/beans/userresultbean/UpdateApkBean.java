/*
 * Describes one app-version configuration entry: id, type, name, value, remark and build version
 * number. All are nullable, and all except the id are held as text.
 */
package com.qualatix.measuring.domain.beans.userresultbean;

/**
 * apk 版本更新配置（configuration/list?type=app_version 的一项）。
 */
public class UpdateApkBean {

    private Long id;
    private String type;
    private String name;
    private String value;
    private String remark;
    /** 版本号 (version code of the published build). */
    private String buildVersionNo;

    public UpdateApkBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * buildVersionNo has no setter, so code that only uses the setters cannot fill it; it stays
     * null unless it is assigned some other way.
     */
    public String getBuildVersionNo() {
        return buildVersionNo;
    }
}
