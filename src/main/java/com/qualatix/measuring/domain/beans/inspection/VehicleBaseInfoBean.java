/*
 * Holds a vehicle's basic data: an id, VIN, display name, registerTime, productionTime and
 * motExpired strings, mileage, color, price and drivingLicense strings, a nested
 * VehicleInspectionInfoBean and a CarModelBean model. Setters and getters share these fields
 * without checks or conversion. writeToParcel and the Parcel constructor must process all twelve
 * fields in the same order. The two nested beans write and read themselves through writeParcelable
 * and readParcelable.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualatix.measuring.domain.beans.carresultbean.CarModelBean;

public class VehicleBaseInfoBean implements Parcelable {
    /**
     * An id that is never set stays at 0, and 0 is also what the parcel then carries for it.
     */
    private int id;
    private String vin;
    private String showName;
    private String registerTime;
    private String productionTime;
    private String motExpired;
    /**
     * Stored as a double and written with writeDouble, so fractional mileage survives the parcel
     * round trip unchanged.
     */
    private double apparentMileage;
    private String color;
    private VehicleInspectionInfoBean vehicleInspectionInfo;
    private CarModelBean vehicleModel;
    /**
     * Price is kept as a string, not a number, and this class never parses it.
     */
    private String price;//价格
    private String drivingLicense;//行驶本
    public void setApparentMileage(double apparentMileage) {
        this.apparentMileage = apparentMileage;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMotExpired(String motExpired) {
        this.motExpired = motExpired;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setVehicleInspectionInfo(VehicleInspectionInfoBean vehicleInspectionInfo) {
        this.vehicleInspectionInfo = vehicleInspectionInfo;
    }

    public void setVehicleModel(CarModelBean vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getId() {
        return id;
    }

    public String getVin() {
        return vin;
    }

    public String getShowName() {
        return showName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public String getMotExpired() {
        return motExpired;
    }

    public double getApparentMileage() {
        return apparentMileage;
    }

    public String getColor() {
        return color;
    }

    public VehicleInspectionInfoBean getVehicleInspectionInfo() {
        return vehicleInspectionInfo;
    }

    public CarModelBean getVehicleModel() {
        return vehicleModel;
    }

    public String getPrice() {
        return price;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public VehicleBaseInfoBean() {}


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order is id, vin, showName, registerTime, productionTime, motExpired,
        // apparentMileage, color, vehicleInspectionInfo, vehicleModel, price, drivingLicense. The
        // constructor below reads the same sequence. A mismatch at the int or double fields would
        // shift every later read, because they take a fixed number of bytes.
        dest.writeInt(this.id);
        dest.writeString(this.vin);
        dest.writeString(this.showName);
        dest.writeString(this.registerTime);
        dest.writeString(this.productionTime);
        dest.writeString(this.motExpired);
        dest.writeDouble(this.apparentMileage);
        dest.writeString(this.color);
        // writeParcelable records the class name before the object's data, so a null nested bean
        // is allowed and comes back as null.
        dest.writeParcelable(this.vehicleInspectionInfo, flags);
        dest.writeParcelable(this.vehicleModel, flags);
        dest.writeString(this.price);
        dest.writeString(this.drivingLicense);
    }

    protected VehicleBaseInfoBean(Parcel in) {
        this.id = in.readInt();
        this.vin = in.readString();
        this.showName = in.readString();
        this.registerTime = in.readString();
        this.productionTime = in.readString();
        this.motExpired = in.readString();
        this.apparentMileage = in.readDouble();
        this.color = in.readString();
        // Each nested bean is loaded with the class loader of its own type, which readParcelable
        // needs to find the class name recorded at write time.
        this.vehicleInspectionInfo = in.readParcelable(VehicleInspectionInfoBean.class.getClassLoader());
        this.vehicleModel = in.readParcelable(CarModelBean.class.getClassLoader());
        this.price = in.readString();
        this.drivingLicense = in.readString();
    }

    public static final Creator<VehicleBaseInfoBean> CREATOR = new Creator<VehicleBaseInfoBean>() {
        @Override
        public VehicleBaseInfoBean createFromParcel(Parcel source) {
            return new VehicleBaseInfoBean(source);
        }

        @Override
        public VehicleBaseInfoBean[] newArray(int size) {
            return new VehicleBaseInfoBean[size];
        }
    };

    /**
     * A nested holder whose only state is an int id. It parcels as that single int and is stored
     * in the parent's vehicleInspectionInfo field.
     */
    public static class VehicleInspectionInfoBean implements Parcelable {

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
        }

        public VehicleInspectionInfoBean() {}

        protected VehicleInspectionInfoBean(Parcel in) {
            // Reads exactly the one int that writeToParcel wrote. The parent's readParcelable
            // relies on this to leave the stream positioned at the vehicleModel data.
            this.id = in.readInt();
        }

        public static final Creator<VehicleInspectionInfoBean> CREATOR = new Creator<VehicleInspectionInfoBean>() {
            @Override
            public VehicleInspectionInfoBean createFromParcel(Parcel source) {
                return new VehicleInspectionInfoBean(source);
            }

            @Override
            public VehicleInspectionInfoBean[] newArray(int size) {
                return new VehicleInspectionInfoBean[size];
            }
        };
    }
}
