/*
 * Holds a public display name paired with a public integer code.
 */
package com.qualatix.measuring.domain.beans;

public class InventoryDateBean {

    public String name;
    public Integer code;

    public InventoryDateBean(String name, Integer code) {
        this.name = name;
        this.code = code;
    }

}
