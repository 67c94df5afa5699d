/*
 * Holds one hot-brand entry: a drawable resource id for the logo, a display name and an optional
 * brand id. HotBrandsAdapter reads the logo id and the name to fill its rows.
 */
package com.renvivex.library.common.model.entity;

public class HotBrandEntity {
    private int logoResID;
    private String brandName;
    private String brandId;

    /**
     * Leaves brandId null; callers that read getBrandId must handle entries built with this
     * constructor.
     */
    public HotBrandEntity(int logoResID, String brandName) {
        this.logoResID = logoResID;
        this.brandName = brandName;
    }

    /**
     * Use this constructor when the entry must map back to a brand record by id.
     */
    public HotBrandEntity(int logoResID, String brandName, String brandId) {
        this.logoResID = logoResID;
        this.brandName = brandName;
        this.brandId = brandId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public int getLogoResID() {
        return logoResID;
    }

    public void setLogoResID(int logoResID) {
        this.logoResID = logoResID;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
