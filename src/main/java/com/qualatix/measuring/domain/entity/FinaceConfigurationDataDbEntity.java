/*
 * Plain mutable bean that holds a type string, a ConfigurationDataBaseBean parameterised with
 * RiskOrderConfigEntity, and a local dbid key. It has two filling constructors: one that takes
 * every field and one that leaves dbid null.
 */
package com.qualatix.measuring.domain.entity;

import com.qualatix.measuring.domain.beans.carresultbean.ConfigurationDataBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.RiskOrderConfigEntity;

/**
 * 金融风控订单配置，按 type 保存一行。
 */
public class FinaceConfigurationDataDbEntity extends BaseEntityBean {

    private Long dbid;
    private String type;
    private ConfigurationDataBaseBean<RiskOrderConfigEntity> mConfigurationBean;

    public FinaceConfigurationDataDbEntity() {
    }

    public FinaceConfigurationDataDbEntity(Long dbid, String type, ConfigurationDataBaseBean<RiskOrderConfigEntity> mConfigurationBean) {
        this.dbid = dbid;
        this.type = type;
        this.mConfigurationBean = mConfigurationBean;
    }

    /**
     * Without dbid, the key stays null until something assigns it.
     */
    public FinaceConfigurationDataDbEntity(String type, ConfigurationDataBaseBean<RiskOrderConfigEntity> mConfigurationBean) {
        this.type = type;
        this.mConfigurationBean = mConfigurationBean;
    }

    /**
     * This pair (getmConfigurationBean and setmConfigurationBean) and the getMConfigurationBean
     * and setMConfigurationBean pair further down read and write the same field. A value set
     * through either pair is therefore seen by both.
     */
    public ConfigurationDataBaseBean<RiskOrderConfigEntity> getmConfigurationBean() {
        return mConfigurationBean;
    }

    public void setmConfigurationBean(ConfigurationDataBaseBean<RiskOrderConfigEntity> mConfigurationBean) {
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

    public ConfigurationDataBaseBean<RiskOrderConfigEntity> getMConfigurationBean() {
        return mConfigurationBean;
    }

    public void setMConfigurationBean(ConfigurationDataBaseBean<RiskOrderConfigEntity> mConfigurationBean) {
        this.mConfigurationBean = mConfigurationBean;
    }
}
