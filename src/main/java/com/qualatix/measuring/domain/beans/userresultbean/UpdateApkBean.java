package com.qualatix.measuring.domain.beans.userresultbean;

/**
 * apk 版本更新配置（configuration/list?type=app_version 的一项）：版本号、说明和下载地址。
 */
public class UpdateApkBean {

    private Long id;
    private String type;
    private String buildVersionNo;
    private String description;
    private String url;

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

    public String getBuildVersionNo() {
        return buildVersionNo;
    }

    public void setBuildVersionNo(String buildVersionNo) {
        this.buildVersionNo = buildVersionNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
