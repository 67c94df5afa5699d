/*
 * Plain bean for one option; alias and status are carried with the name, but getShowText ignores
 * them.
 */
package com.qualatix.measuring.domain;

import com.qualatix.measuring.domain.beans.SingleChooseInterface;

/**
 * 单选项：name 为显示文字。
 */
public class SingleChooseImpl implements SingleChooseInterface {

    private String name;
    private String alias;
    private String status;

    public SingleChooseImpl() {
    }

    public SingleChooseImpl(String name) {
        this.name = name;
    }

    /**
     * Returns null when the option was made with the empty constructor and no name was set
     * afterwards.
     */
    @Override
    public String getShowText() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
