/*
 * Persisted row holding a type, an optional creator id and one ConfigurationBean.
 * ConfigurationEntityDao writes the bean as text through a converter and rebuilds the object with
 * the four-argument constructor.
 */
package com.qualatix.measuring.domain.entity;

import com.qualatix.measuring.domain.beans.carresultbean.ConfigurationBean;

/**
 * 基础配置，按 type（及创建它的市场 createId）保存一行。
 */
public class ConfigurationEntity extends BaseEntityBean {

    private Long dbid;
    private String type;
    private Long createId;
    private ConfigurationBean mConfigurationBean;

    public ConfigurationEntity() {
    }

    /**
     * Argument order matches the DAO's column order: dbid, type, createId, bean.
     */
    public ConfigurationEntity(Long dbid, String type, Long createId, ConfigurationBean mConfigurationBean) {
        this.dbid = dbid;
        this.type = type;
        this.createId = createId;
        this.mConfigurationBean = mConfigurationBean;
    }

    /**
     * createId stays null here, so the row is saved with CREATE_ID as NULL rather than 0; dbid is
     * also left null for the insert to assign.
     */
    public ConfigurationEntity(String type, ConfigurationBean mConfigurationBean) {
        this.type = type;
        this.mConfigurationBean = mConfigurationBean;
    }

    /**
     * dbid is left null, so the key comes from the database on insert.
     */
    public ConfigurationEntity(String type, Long createId, ConfigurationBean mConfigurationBean) {
        this.type = type;
        this.createId = createId;
        this.mConfigurationBean = mConfigurationBean;
    }

    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getCreateId() {
        return createId;
    }

    public void setCreateId(Long createId) {
        this.createId = createId;
    }

    public ConfigurationBean getMConfigurationBean() {
        return mConfigurationBean;
    }

    public void setMConfigurationBean(ConfigurationBean mConfigurationBean) {
        this.mConfigurationBean = mConfigurationBean;
    }
}
