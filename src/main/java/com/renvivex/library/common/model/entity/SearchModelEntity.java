/*
 * Carries one search hit as plain strings, with no logic of its own. Every field is read and
 * written through its own getter and setter pair, and none is derived from another. A model hit
 * and a series hit share this shape, so which fields hold values depends on the kind of search,
 * and fields left unset stay null.
 */
package com.renvivex.library.common.model.entity;

/**
 * One modelSearch / seriesSearch hit. name is the text shown in the result list; the support ids
 * are the brand and series of a model hit, brandId and seriesId those of a series hit.
 */
public class SearchModelEntity {

    private String id;
    private String name;
    private String brandId;
    private String brandName;
    private String seriesId;
    private String seriesName;
    private String modelName;
    /**
     * Because the brand sits in these fields for a model hit but in brandId for a series hit,
     * reading the brand of either kind means choosing the pair by hit type.
     */
    private String supportBrandId;
    private String supportBrandSeriesId;
    /**
     * Registration years are kept as text, not numbers, so comparing minRegYear with maxRegYear
     * needs parsing first. A plain string comparison only works while both have the same number of
     * digits.
     */
    private String minRegYear;
    private String maxRegYear;
    private String modelLevel;
    /**
     * The price is text too, so any arithmetic or sorting by price needs it parsed, and a null or
     * non-numeric value is left for the caller to handle.
     */
    private String sellPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getSupportBrandId() {
        return supportBrandId;
    }

    public void setSupportBrandId(String supportBrandId) {
        this.supportBrandId = supportBrandId;
    }

    public String getSupportBrandSeriesId() {
        return supportBrandSeriesId;
    }

    public void setSupportBrandSeriesId(String supportBrandSeriesId) {
        this.supportBrandSeriesId = supportBrandSeriesId;
    }

    public String getMinRegYear() {
        return minRegYear;
    }

    public void setMinRegYear(String minRegYear) {
        this.minRegYear = minRegYear;
    }

    public String getMaxRegYear() {
        return maxRegYear;
    }

    public void setMaxRegYear(String maxRegYear) {
        this.maxRegYear = maxRegYear;
    }

    public String getModelLevel() {
        return modelLevel;
    }

    public void setModelLevel(String modelLevel) {
        this.modelLevel = modelLevel;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }
}
