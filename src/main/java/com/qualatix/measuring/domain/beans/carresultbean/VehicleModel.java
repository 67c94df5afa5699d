/*
 * Holds one vehicle model's catalogue data (model, brand and series names and IDs, year, guide
 * price, gearbox, emission standard, displacement and seat count) and moves it across Android
 * components as a Parcel. Every field is a String, so writeToParcel and the Parcel constructor use
 * only writeString and readString, over the same thirteen fields in the same order.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleModel implements Parcelable {
    private String modelId;//车型ID
    private String modelName;
    /**
     * Year, price and seat count are numeric in meaning but stored as text, so no parsing or range
     * check happens here, and empty or null values pass through unchanged.
     */
    private String year;//年款
    private String price;//指导价
    private String gearType;//变速箱
    private String emissionStandard;//排放标准
    private String brandId;//品牌ID
    private String brandName;//品牌name
    private String seriesId;//车系ID
    private String seriesName;//车系name
    /**
     * Displacement is split into a value and a type, kept as two independent Strings that this
     * class never combines.
     */
    private String displacementValue;
    private String displacementType;
    private String seatCount;//座位数

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setGearType(String gearType) {
        this.gearType = gearType;
    }

    public String getGearType() {
        return gearType;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public String getEmissionStandard() {
        return emissionStandard;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setDisplacementValue(String displacementValue) {
        this.displacementValue = displacementValue;
    }

    public String getDisplacementValue() {
        return displacementValue;
    }

    public void setDisplacementType(String displacementType) {
        this.displacementType = displacementType;
    }

    public String getDisplacementType() {
        return displacementType;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public String getSeatCount() {
        return seatCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so any field left unset is written and restored as null. The read
     * order below must mirror this write order or values land in the wrong fields; for example,
     * year would receive the price text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.modelId);
        dest.writeString(this.modelName);
        dest.writeString(this.year);
        dest.writeString(this.price);
        dest.writeString(this.gearType);
        dest.writeString(this.emissionStandard);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.seriesId);
        dest.writeString(this.seriesName);
        dest.writeString(this.displacementValue);
        dest.writeString(this.displacementType);
        dest.writeString(this.seatCount);
    }

    /**
     * A model created with this constructor has every field null until setters run.
     */
    public VehicleModel() {
    }

    /**
     * Reads the thirteen Strings back in the order writeToParcel wrote them and is reached through
     * CREATOR.
     */
    protected VehicleModel(Parcel in) {
        this.modelId = in.readString();
        this.modelName = in.readString();
        this.year = in.readString();
        this.price = in.readString();
        this.gearType = in.readString();
        this.emissionStandard = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.seriesId = in.readString();
        this.seriesName = in.readString();
        this.displacementValue = in.readString();
        this.displacementType = in.readString();
        this.seatCount = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a VehicleModel and newArray to size arrays when
     * reading typed arrays.
     */
    public static final Parcelable.Creator<VehicleModel> CREATOR = new Parcelable.Creator<VehicleModel>() {
        @Override
        public VehicleModel createFromParcel(Parcel source) {
            return new VehicleModel(source);
        }

        @Override
        public VehicleModel[] newArray(int size) {
            return new VehicleModel[size];
        }
    };
}
