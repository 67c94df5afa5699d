/*
 * Describes one car model option with id, name, year, seat count, price, displacement, gear type
 * and emission standard, all kept as Strings, and exposes a display name and a group label through
 * AdapterNameInterface. writeToParcel and the Parcel constructor carry the eight fields in one
 * fixed order, and CREATOR rebuilds instances from that stream.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.domain.beans.AdapterNameInterface;

public class CarModelBean implements Parcelable, AdapterNameInterface {

    /**
     * All values, even numeric ones such as price and seat count, are Strings, so nothing is
     * parsed here and a non-numeric value is kept unchanged.
     */
    private String model_id;
    private String model_name;
    private String model_year;
    private String seat_number;
    private String model_price;
    private String liter;
    private String gear_type;
    private String discharge_standard;

    public String getLiter() {
        return liter;
    }

    public void setLiter(String liter) {
        this.liter = liter;
    }

    public String getGear_type() {
        return gear_type;
    }

    public void setGear_type(String gear_type) {
        this.gear_type = gear_type;
    }

    public String getDischarge_standard() {
        return discharge_standard;
    }

    public void setDischarge_standard(String discharge_standard) {
        this.discharge_standard = discharge_standard;
    }

    public String getModel_price() {
        return model_price;
    }

    public void setModel_price(String model_price) {
        this.model_price = model_price;
    }

    public String getSeat_number() {
        return seat_number;
    }

    public void setSeat_number(String seat_number) {
        this.seat_number = seat_number;
    }

    public String getModel_year() {
        return model_year;
    }

    public void setModel_year(String model_year) {
        this.model_year = model_year;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }


    /**
     * Field order here (id, name, year, seats, price, liter, gear, emission) must match the Parcel
     * constructor exactly, because the stream stores values only, with no names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.model_id);
        dest.writeString(this.model_name);
        dest.writeString(this.model_year);
        dest.writeString(this.seat_number);
        dest.writeString(this.model_price);
        dest.writeString(this.liter);
        dest.writeString(this.gear_type);
        dest.writeString(this.discharge_standard);
    }

    public CarModelBean() {
    }

    protected CarModelBean(Parcel in) {
        this.model_id = in.readString();
        this.model_name = in.readString();
        this.model_year = in.readString();
        this.seat_number = in.readString();
        this.model_price = in.readString();
        this.liter = in.readString();
        this.gear_type = in.readString();
        this.discharge_standard = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CarModelBean> CREATOR = new Creator<CarModelBean>() {
        @Override
        public CarModelBean createFromParcel(Parcel source) {
            return new CarModelBean(source);
        }

        @Override
        public CarModelBean[] newArray(int size) {
            return new CarModelBean[size];
        }
    };

    /**
     * Returns model_name unchanged, so the display name is null whenever the name was never set.
     */
    @Override
    public String getAdapterShowName() {
        return model_name;
    }

    /**
     * Uses a fixed fallback label when model_year is null or an empty string, so every model
     * without a year lands in one shared group; any non-empty year is used verbatim as the group
     * label.
     */
    @Override
    public String getAdapterShowGroup() {
        return ObjectUtils.isEmpty(model_year)?"其它年限":model_year;
    }
}
