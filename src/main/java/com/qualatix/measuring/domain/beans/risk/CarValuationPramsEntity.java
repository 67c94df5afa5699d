/*
 * Collects the inputs for a vehicle valuation as strings and carries them between Android
 * components as a Parcelable. Brand, series and model ids and names can only be set together
 * through setModelInfo, and city id and name only together through setCityInfo. VIN, register time
 * and mileage each have their own setter. writeToParcel and the Parcel constructor move the eleven
 * strings in one shared order, which differs from the field declaration order.
 */
package com.qualatix.measuring.domain.beans.risk;

import android.os.Parcel;
import android.os.Parcelable;

public class CarValuationPramsEntity implements Parcelable {

    private String vin;
    private String modelId;
    private String modelName;
    private String seriseId;
    private String seriseName;
    private String brandId;
    private String brandName;
    private String registerTime;
    /**
     * Kept as text; nothing here parses or checks it, and the same holds for registerTime.
     */
    private String mileage;
    private String cityId;
    private String cityName;

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Parameters come in brand, series, model order, not field order; since all six are Strings, a
     * swapped argument still compiles. Every call overwrites all six, including with null.
     */
    public void setModelInfo(String brandId, String brandName, String seriseId, String seriseName, String modelId, String modelName) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.seriseId = seriseId;
        this.seriseName = seriseName;
        this.modelId = modelId;
        this.modelName = modelName;
    }

    /**
     * Sets both city values in one call, so the id and the name come from the same caller.
     */
    public void setCityInfo(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }


    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getVin() {
        return vin;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSeriseId() {
        return seriseId;
    }

    public String getSeriseName() {
        return seriseName;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getMileage() {
        return mileage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vin);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.seriseId);
        dest.writeString(this.seriseName);
        dest.writeString(this.modelId);
        dest.writeString(this.modelName);
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        dest.writeString(this.registerTime);
        dest.writeString(this.mileage);
    }

    /**
     * Empty instance for filling through the setters; declared because the Parcel constructor
     * would otherwise remove the implicit default.
     */
    public CarValuationPramsEntity() {
    }

    /**
     * Reads the eleven strings back in exactly the order writeToParcel wrote them.
     */
    protected CarValuationPramsEntity(Parcel in) {
        this.vin = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.seriseId = in.readString();
        this.seriseName = in.readString();
        this.modelId = in.readString();
        this.modelName = in.readString();
        this.cityId = in.readString();
        this.cityName = in.readString();
        this.registerTime = in.readString();
        this.mileage = in.readString();
    }

    /**
     * Looked up by name by Android to rebuild instances from a Parcel; newArray returns an array
     * of nulls.
     */
    public static final Creator<CarValuationPramsEntity> CREATOR = new Creator<CarValuationPramsEntity>() {
        @Override
        public CarValuationPramsEntity createFromParcel(Parcel source) {
            return new CarValuationPramsEntity(source);
        }

        @Override
        public CarValuationPramsEntity[] newArray(int size) {
            return new CarValuationPramsEntity[size];
        }
    };
}
