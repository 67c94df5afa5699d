/*
 * Holds one brand, series and model pick, with both ids and display names, as a plain mutable
 * bean. The six-argument constructor takes its values as name-then-id pairs but stores them in a
 * different field order. All six are Strings, so a swapped pair still compiles, and callers must
 * keep the order. getFilterShowName picks the deepest non-empty name for the filter bar.
 */
package com.qualatix.measuring.domain.beans;

/**
 * 品牌/车系/车型的选择结果，作为筛选栏的 tag 保存。
 */
public class BrandChooseResultCache {

    private String brandId;
    private String seriseId;
    private String modelId;
    private String brandName;
    private String seriseName;
    private String modelName;

    public BrandChooseResultCache() {
    }

    /** As every caller passes them: each name followed by its id. */
    public BrandChooseResultCache(String brandName, String brandId, String seriseName, String seriseId, String modelName, String modelId) {
        this.brandId = brandId;
        this.seriseId = seriseId;
        this.modelId = modelId;
        this.brandName = brandName;
        this.seriseName = seriseName;
        this.modelName = modelName;
    }

    /**
     * 筛选栏显示的名称：选到车型显示车型，否则车系，否则品牌。
     */
    public String getFilterShowName() {
        // Fallback example: modelName "" with seriseName "SUV" gives "SUV". With both empty,
        // brandName is returned as is, even when it is null or empty.
        if (modelName != null && !modelName.isEmpty()) {
            return modelName;
        }
        if (seriseName != null && !seriseName.isEmpty()) {
            return seriseName;
        }
        return brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getSeriseId() {
        return seriseId;
    }

    public void setSeriseId(String seriseId) {
        this.seriseId = seriseId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriseName() {
        return seriseName;
    }

    public void setSeriseName(String seriseName) {
        this.seriseName = seriseName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
