/*
 * Describes one bottom navigation tab through FlycoTabLayout's CustomTabEntity interface.
 * getTabTitle, getTabSelectedIcon and getTabUnselectedIcon read the same fields as getTitle,
 * getSelectedIcon and getUnSelectedIcon. Each setter therefore changes what both sets of getters
 * return. The icons are ints passed straight through, and nothing here checks them.
 */
package com.qualatix.measuring.domain.beans.homebean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 底部导航页签。
 */
public class TabEntity implements CustomTabEntity {

    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    public TabEntity() {
    }

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public int getUnSelectedIcon() {
        return unSelectedIcon;
    }

    public void setUnSelectedIcon(int unSelectedIcon) {
        this.unSelectedIcon = unSelectedIcon;
    }
}
