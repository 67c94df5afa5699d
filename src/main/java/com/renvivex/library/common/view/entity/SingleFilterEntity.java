package com.renvivex.library.common.view.entity;

/**
 * One option of a single-choice filter: the text shown (optionName), the value sent
 * (optionId) and whether it is the chosen one (isSel).
 */
public class SingleFilterEntity {

    private String optionName;
    private String optionId;
    private boolean isSel;

    public SingleFilterEntity(String optionName, String optionId) {
        this.optionName = optionName;
        this.optionId = optionId;
    }

    public SingleFilterEntity(String optionName, String optionId, boolean isSel) {
        this.optionName = optionName;
        this.optionId = optionId;
        this.isSel = isSel;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionId() {
        return optionId;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}
