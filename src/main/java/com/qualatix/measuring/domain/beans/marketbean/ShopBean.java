/*
 * Shop entry for a grouped, selectable list: it supplies name and headerWord to
 * AdapterNameInterface and carries a selected flag, with no parcel support.
 */
package com.qualatix.measuring.domain.beans.marketbean;

import com.qualatix.measuring.domain.beans.AdapterNameInterface;

/**
 * 店铺（车商的门店）。
 */
public class ShopBean implements AdapterNameInterface {

    private Long id;
    private String name;
    private String password;
    private Long merchantId;
    private String headerWord;
    /**
     * Public as well as exposed through isSelected and setSelected; both change the same flag.
     */
    public boolean selected;

    public ShopBean() {
    }

    @Override
    public String getAdapterShowName() {
        return name;
    }

    @Override
    public String getAdapterShowGroup() {
        return headerWord;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getHeaderWord() {
        return headerWord;
    }

    /**
     * Stores the group exactly as given, unlike MerchantBean, which derives it from a name, so
     * callers must pass the group text itself.
     */
    public void setHeaderWord(String headerWord) {
        this.headerWord = headerWord;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
