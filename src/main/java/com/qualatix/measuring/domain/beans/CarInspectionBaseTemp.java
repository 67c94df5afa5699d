/*
 * Collects the vehicle picked for an inspection order: brand, series and model with their ids, and
 * model details such as price, gear, seat number, liter and discharge standard. It also holds the
 * driving licence and the merchant and shop the vehicle belongs to. setCarModelInfo fills the
 * model-related fields in one call. The gear, driving licence, merchant and shop fields change
 * only through their own setters. Every value is plain text except the merchant and shop ids,
 * which are boxed Longs.
 */
package com.qualatix.measuring.domain.beans;

/**
 * 检测单所选车辆的品牌、车系、车型及车商（以 JSON 存在选择控件的 tag 上）。
 */
public class CarInspectionBaseTemp {

    private String brandId;
    private String brandName;
    private String seriesId;
    private String series;
    private String modelId;
    private String model;
    /**
     * Price, seat number and liter are kept as strings, and nothing in this class parses or checks
     * them.
     */
    private String modelPrice;
    private String modelGear;
    private String seatNumber;
    private String liter;
    private String dischargeStandard;
    private String drivingLicense;
    /**
     * Boxed Long, so an unselected merchant stays null instead of 0; shopId works the same way.
     */
    private Long merchantId;
    private String merchantName;
    private Long shopId;
    private String shopName;

    public CarInspectionBaseTemp() {
    }

    /**
     * Sets ten fields in one call, taking brand, series and model as name-then-id pairs, followed
     * by price, seat number, liter and discharge standard. It leaves modelGear, drivingLicense and
     * the merchant and shop fields untouched. A model picked after a merchant therefore keeps that
     * merchant, and it keeps the previous gear unless setModelGear is also called. Each argument
     * is stored as given, so passing null clears that field.
     */
    public void setCarModelInfo(String brandName, String brandId, String series, String seriesId, String model, String modelId,
                                String modelPrice, String seatNumber, String liter, String dischargeStandard) {
        this.brandName = brandName;
        this.brandId = brandId;
        this.series = series;
        this.seriesId = seriesId;
        this.model = model;
        this.modelId = modelId;
        this.modelPrice = modelPrice;
        this.seatNumber = seatNumber;
        this.liter = liter;
        this.dischargeStandard = dischargeStandard;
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

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelPrice() {
        return modelPrice;
    }

    public void setModelPrice(String modelPrice) {
        this.modelPrice = modelPrice;
    }

    public String getModelGear() {
        return modelGear;
    }

    public void setModelGear(String modelGear) {
        this.modelGear = modelGear;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public String getLiter() {
        return liter;
    }

    public void setLiter(String liter) {
        this.liter = liter;
    }

    public String getDischargeStandard() {
        return dischargeStandard;
    }

    public void setDischargeStandard(String dischargeStandard) {
        this.dischargeStandard = dischargeStandard;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
