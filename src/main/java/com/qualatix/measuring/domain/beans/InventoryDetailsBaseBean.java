/*
 * Key/value pair for one inventory detail row. The two-argument constructor sets both values,
 * while the empty one leaves them null until the setters run.
 */
package com.qualatix.measuring.domain.beans;

/**
 * 库存详情的一行：名称和值。
 */
public class InventoryDetailsBaseBean {

    private String key;
    private String value;

    public InventoryDetailsBaseBean() {
    }

    public InventoryDetailsBaseBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
