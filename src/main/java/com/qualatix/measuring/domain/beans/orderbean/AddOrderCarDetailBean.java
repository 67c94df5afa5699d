/*
 * Holds the vehicle details an AddOrderBean carries as its extraData, and moves them through an
 * Android Parcel. Every value except the model id and the picture list is kept as text, with no
 * parsing or checks. writeToParcel and the protected constructor must list the fields in the same
 * sequence, because a Parcel stores values by position only.
 */
package com.qualatix.measuring.domain.beans.orderbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualatix.measuring.domain.beans.inspection.PicInfoBean;

import java.util.List;

public class AddOrderCarDetailBean implements Parcelable {

    private String drivingLicense;
    /**
     * The vin, customer and licence fields repeat ones on AddOrderBean, but nothing here copies
     * values between the two, so they are filled independently.
     */
    private String vin;
    private String customerName;
    private String customerPhone;
    private String showName;
    private String vehicleLicense;
    private String registerTime;
    private String locationIdOfLicense;
    private String licenseLocationName;
    private String vehicleUsage;
    /**
     * Mileage and registration time are strings, so their format and units are whatever the caller
     * supplied.
     */
    private String apparentMileage;
    private String color;
    /**
     * Two picture values kept as strings beside the picInfos list; this bean does not link the
     * two.
     */
    private String picLeftFront45;
    private String picRightBack45;
    /**
     * The field name starts with a capital letter, and the setter's parameter differs from it only
     * in case, which is why the setter's assignment works without this.
     */
    private Long VehicleModelId;
    private String seriesName;
    private String modelName;

    /**
     * May be null. It is parcelled with writeTypedList, so a null list comes back as null and an
     * empty list as empty.
     */
    private List<PicInfoBean> picInfos;

    public String getDrivingLicense()
    {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public Long getVehicleModelId() {
        return VehicleModelId;
    }

    public void setVehicleModelId(Long vehicleModelId) {
        VehicleModelId = vehicleModelId;
    }

    public String getLicenseLocationName() {
        return licenseLocationName;
    }

    public void setLicenseLocationName(String licenseLocationName) {
        this.licenseLocationName = licenseLocationName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public List<PicInfoBean> getPicInfos() {
        return picInfos;
    }

    public void setPicInfos(List<PicInfoBean> picInfos) {
        this.picInfos = picInfos;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public void setVehicleLicense(String vehicleLicense) {
        this.vehicleLicense = vehicleLicense;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getLocationIdOfLicense() {
        return locationIdOfLicense;
    }

    public void setLocationIdOfLicense(String locationIdOfLicense) {
        this.locationIdOfLicense = locationIdOfLicense;
    }

    public String getVehicleUsage() {
        return vehicleUsage;
    }

    public void setVehicleUsage(String vehicleUsage) {
        this.vehicleUsage = vehicleUsage;
    }

    public String getApparentMileage() {
        return apparentMileage;
    }

    public void setApparentMileage(String apparentMileage) {
        this.apparentMileage = apparentMileage;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPicLeftFront45() {
        return picLeftFront45;
    }

    public void setPicLeftFront45(String picLeftFront45) {
        this.picLeftFront45 = picLeftFront45;
    }

    public String getPicRightBack45() {
        return picRightBack45;
    }

    public void setPicRightBack45(String picRightBack45) {
        this.picRightBack45 = picRightBack45;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    /**
     * Public static field read by name when AddOrderBean calls readParcelable, so it must keep the
     * name CREATOR.
     */
    public static final Parcelable.Creator<AddOrderCarDetailBean> CREATOR = new Parcelable.Creator<AddOrderCarDetailBean>() {
        @Override
        public AddOrderCarDetailBean createFromParcel(Parcel source) {
            return new AddOrderCarDetailBean(source);
        }

        @Override
        public AddOrderCarDetailBean[] newArray(int size) {
            return new AddOrderCarDetailBean[size];
        }
    };

    public AddOrderCarDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings first, then the model id through writeValue so that a null Long survives,
     * then the typed picture list; the constructor below must read in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.drivingLicense);
        dest.writeString(this.vin);
        dest.writeString(this.customerName);
        dest.writeString(this.customerPhone);
        dest.writeString(this.showName);
        dest.writeString(this.vehicleLicense);
        dest.writeString(this.registerTime);
        dest.writeString(this.locationIdOfLicense);
        dest.writeString(this.licenseLocationName);
        dest.writeString(this.vehicleUsage);
        dest.writeString(this.apparentMileage);
        dest.writeString(this.color);
        dest.writeString(this.picLeftFront45);
        dest.writeString(this.picRightBack45);
        dest.writeValue(this.VehicleModelId);
        dest.writeString(this.seriesName);
        dest.writeString(this.modelName);
        // Each item is written by its own writeToParcel with no class name, so reading the list
        // back needs PicInfoBean.CREATOR.
        dest.writeTypedList(this.picInfos);
    }

    protected AddOrderCarDetailBean(Parcel in) {
        this.drivingLicense = in.readString();
        this.vin = in.readString();
        this.customerName = in.readString();
        this.customerPhone = in.readString();
        this.showName = in.readString();
        this.vehicleLicense = in.readString();
        this.registerTime = in.readString();
        this.locationIdOfLicense = in.readString();
        this.licenseLocationName = in.readString();
        this.vehicleUsage = in.readString();
        this.apparentMileage = in.readString();
        this.color = in.readString();
        this.picLeftFront45 = in.readString();
        this.picRightBack45 = in.readString();
        // The cast must match the writeValue at the same position: a Long written there comes back
        // as a Long, and null comes back as null.
        this.VehicleModelId = (Long) in.readValue(Long.class.getClassLoader());
        this.seriesName = in.readString();
        this.modelName = in.readString();
        // Last read, matching the last write; createTypedArrayList returns null when a null list
        // was written.
        this.picInfos = in.createTypedArrayList(PicInfoBean.CREATOR);
    }
}
