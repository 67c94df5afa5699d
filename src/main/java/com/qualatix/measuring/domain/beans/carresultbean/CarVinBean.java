/*
 * Holds one VIN lookup result for a car as plain fields, each with a getter and setter, and prints
 * them all through toString. It implements only Serializable, unlike its Parcelable siblings, so
 * it passes between components through Java serialization rather than a Parcel. Identifiers and
 * price are kept as text while the year values are ints, and no method checks or converts any
 * value.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import java.io.Serializable;

//VIN配置result bean
public class CarVinBean implements Serializable {
    private String  series_group_name;//车系名称
    private String  color;
    private String  model_liter;//排量
    /**
     * Primitive int, so a result with no year reads back as 0 rather than null; the same holds for
     * min_reg_year, max_reg_year and ext_model_id below.
     */
    private int model_year;//年款
    private String brand_name;//品牌名称
    /**
     * Model, brand and series IDs are Strings while ext_model_id is an int, so the two model
     * identifiers cannot be compared without a conversion.
     */
    private String model_id;//车型ID
    private String brand_id;//品牌ID
    private String series_id;//车系ID
    private String model_name;//车型名称
    /**
     * Kept as a String, so the price is carried exactly as received and is never parsed or rounded
     * here.
     */
    private String    model_price;
    private String model_emission_standard;//排放标准
    private String model_gear;//变速箱
    private String series_name;//车系名称
    /**
     * Nothing ties this to max_reg_year; no setter checks that the minimum stays at or below the
     * maximum.
     */
    private int  min_reg_year ;//最小上线年份
    private int  max_reg_year;//最大上线年份
    private int  ext_model_id;//车型ext ID

    public String getSeries_group_name() {
        return series_group_name;
    }

    public void setSeries_group_name(String series_group_name) {
        this.series_group_name = series_group_name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getModel_liter() {
        return model_liter;
    }

    public void setModel_liter(String model_liter) {
        this.model_liter = model_liter;
    }

    public int getModel_year() {
        return model_year;
    }

    public void setModel_year(int model_year) {
        this.model_year = model_year;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getModel_price() {
        return model_price;
    }

    public void setModel_price(String model_price) {
        this.model_price = model_price;
    }

    public String getModel_emission_standard() {
        return model_emission_standard;
    }

    public void setModel_emission_standard(String model_emission_standard) {
        this.model_emission_standard = model_emission_standard;
    }

    public String getModel_gear() {
        return model_gear;
    }

    public void setModel_gear(String model_gear) {
        this.model_gear = model_gear;
    }


    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public int getMin_reg_year() {
        return min_reg_year;
    }

    public void setMin_reg_year(int min_reg_year) {
        this.min_reg_year = min_reg_year;
    }

    public int getMax_reg_year() {
        return max_reg_year;
    }

    public void setMax_reg_year(int max_reg_year) {
        this.max_reg_year = max_reg_year;
    }

    public int getExt_model_id() {
        return ext_model_id;
    }

    public void setExt_model_id(int ext_model_id) {
        this.ext_model_id = ext_model_id;
    }




        /**
         * Lists all sixteen fields in declaration order. Most String fields are wrapped in single
         * quotes, but model_id, brand_id, series_id and model_price are printed bare like the
         * ints. A null String appears as the word null, for example color='null' or model_id=null.
         */
        @Override
    public String toString() {
        return "CarVinBean{" +
                "series_group_name='" + series_group_name + '\'' +
                ", color='" + color + '\'' +
                ", model_liter='" + model_liter + '\'' +
                ", model_year=" + model_year +
                ", brand_name='" + brand_name + '\'' +
                ", model_id=" + model_id +
                ", brand_id=" + brand_id +
                ", series_id=" + series_id +
                ", model_name='" + model_name + '\'' +
                ", model_price=" + model_price +
                ", model_emission_standard='" + model_emission_standard + '\'' +
                ", model_gear='" + model_gear + '\'' +
                ", series_name='" + series_name + '\'' +
                ", min_reg_year=" + min_reg_year +
                ", max_reg_year=" + max_reg_year +
                ", ext_model_id=" + ext_model_id +
                '}';
    }
}
