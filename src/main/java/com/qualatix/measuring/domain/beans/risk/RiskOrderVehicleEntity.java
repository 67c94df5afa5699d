/*
 * Holds the vehicle section of a risk order, with two nested Parcelable beans. RegistrationBean
 * stores a number and a list of picture strings. DrivingLicenseBean stores two strings, font and
 * back. Parceling nests: the outer writeToParcel hands each bean to writeParcelable, which calls
 * that bean's own writeToParcel. On reading, the class loader given to readParcelable finds the
 * bean's CREATOR. Each class writes and reads its fields in one fixed order.
 */
package com.qualatix.measuring.domain.beans.risk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 风控单-车辆信息
 */
public class RiskOrderVehicleEntity implements Parcelable {
    /**
     * 驾驶证
     */
    private DrivingLicenseBean drivingLicense;

    /**
     * 行驶证
     */
    private RegistrationBean registration;

    public DrivingLicenseBean getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(DrivingLicenseBean drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public RegistrationBean getRegistration() {
        return registration;
    }

    public void setRegistration(RegistrationBean registration) {
        this.registration = registration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The license is written first and the registration second. The Parcel constructor reads
        // them in that same order, so the two methods must change together.
        dest.writeParcelable(this.drivingLicense, flags);
        dest.writeParcelable(this.registration, flags);
    }

    public RiskOrderVehicleEntity() {
    }

    /**
     * Each class loader is the nested class's own, so readParcelable can find its CREATOR. A bean
     * written as null comes back as null.
     */
    protected RiskOrderVehicleEntity(Parcel in) {
        this.drivingLicense = in.readParcelable(DrivingLicenseBean.class.getClassLoader());
        this.registration = in.readParcelable(RegistrationBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RiskOrderVehicleEntity> CREATOR = new Creator<RiskOrderVehicleEntity>() {
        @Override
        public RiskOrderVehicleEntity createFromParcel(Parcel source) {
            return new RiskOrderVehicleEntity(source);
        }

        @Override
        public RiskOrderVehicleEntity[] newArray(int size) {
            return new RiskOrderVehicleEntity[size];
        }
    };

    /**
     * Holds the registration number and its picture strings. It has its own CREATOR, so it can
     * also be parceled apart from the outer class.
     */
    public static class RegistrationBean implements Parcelable {
        /**
         * 行驶证号
         */
        private String no;

        /**
         * 图片
         */
        private List<String> pics;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.no);
            // The number is written before the list. createStringArrayList in the constructor
            // returns null when a null list was written.
            dest.writeStringList(this.pics);
        }

        public RegistrationBean() {
        }

        protected RegistrationBean(Parcel in) {
            this.no = in.readString();
            this.pics = in.createStringArrayList();
        }

        public static final Creator<RegistrationBean> CREATOR = new Creator<RegistrationBean>() {
            @Override
            public RegistrationBean createFromParcel(Parcel source) {
                return new RegistrationBean(source);
            }

            @Override
            public RegistrationBean[] newArray(int size) {
                return new RegistrationBean[size];
            }
        };
    }

    /**
     * 驾驶证
     */
    public static class DrivingLicenseBean implements Parcelable {
        /**
         * 正面
         */
        private String font;

        /**
         * 反面
         */
        private String back;

        public String getFont() {
            return font;
        }

        public void setFont(String font) {
            this.font = font;
        }

        public String getBack() {
            return back;
        }

        public void setBack(String back) {
            this.back = back;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // font is written before back, and the Parcel constructor reads them in the same
            // order. Either string may be null, and writeString keeps it null.
            dest.writeString(this.font);
            dest.writeString(this.back);
        }

        public DrivingLicenseBean() {
        }

        protected DrivingLicenseBean(Parcel in) {
            this.font = in.readString();
            this.back = in.readString();
        }

        /**
         * The outer class's readParcelable reaches this CREATOR through the class loader it passes
         * in.
         */
        public static final Creator<DrivingLicenseBean> CREATOR = new Creator<DrivingLicenseBean>() {
            @Override
            public DrivingLicenseBean createFromParcel(Parcel source) {
                return new DrivingLicenseBean(source);
            }

            @Override
            public DrivingLicenseBean[] newArray(int size) {
                return new DrivingLicenseBean[size];
            }
        };
    }

}
