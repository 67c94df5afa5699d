package com.renvivex.library.common.model.entity;

/**
 * A filter chip: its text (name), the value matched against a model's tag (tag), and whether it
 * is selected.
 */
public class FilterInfoEntity {

    private String name;
    private String tag;
    private boolean isSelect;

    public FilterInfoEntity(String name) {
        this.name = name;
    }

    public FilterInfoEntity(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
