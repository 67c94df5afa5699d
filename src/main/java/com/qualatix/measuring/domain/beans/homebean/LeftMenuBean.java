/*
 * Parent row of an expandable left-side menu. It extends the adapter library's expandable item
 * typed with LeftMenuItemBean children and reports item type 0 and level 0. The child type reports
 * 1, so a multi-type adapter can tell the two apart and expand parents into children. Each row
 * carries a title, a subtitle and two counts, set by constructor or setter.
 */
package com.qualatix.measuring.domain.beans.homebean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Describe:左侧菜单 父级数据
 */
public class LeftMenuBean extends AbstractExpandableItem<LeftMenuItemBean> implements MultiItemEntity {

    private String title;

    private String subTitle;

    private int successNum;

    private int countNum;


    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public int getCountNum() {
        return countNum;
    }

    /**
     * The two counts stay 0 until set through a setter or the four-argument constructor.
     */
    public LeftMenuBean(String title, String subTitle) {
        this.subTitle = subTitle;
        this.title = title;
    }

    public LeftMenuBean(String title, String subTitle, int successNum, int countNum) {
        this.title = title;
        this.subTitle = subTitle;
        this.successNum = successNum;
        this.countNum = countNum;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
