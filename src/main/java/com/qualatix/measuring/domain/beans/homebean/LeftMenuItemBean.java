/*
 * Child row of the left menu, holding a title and a has-data flag. It reports item type 1,
 * distinct from the parent's 0, so the adapter can pick its layout.
 */
package com.qualatix.measuring.domain.beans.homebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Describe:左侧菜单 子项 Bean Item
 */
public class LeftMenuItemBean implements MultiItemEntity {

    String mTitle;

    boolean isHaveData;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public boolean isHaveData() {
        return isHaveData;
    }

    public void setHaveData(boolean haveData) {
        isHaveData = haveData;
    }

    /**
     * isHaveData starts false until setHaveData is called.
     */
    public LeftMenuItemBean (String title) {
        this.mTitle = title;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
