/*
 * Holds a customer's materials for a financial risk order as a tree of Parcelable beans: identity
 * and business-licence details, a Filebean stored in back, and a vehicle holder with its own
 * agreement list and identity. Each level writes its fields in a fixed order, and its Parcel
 * constructor reads them back in that same order, so a change to one side of any bean must be
 * mirrored on the other. Nested beans travel through writeParcelable, which records their class
 * name, so each must keep its public static CREATOR.
 */
package com.qualatix.measuring.domain.beans.risk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 金融风控订单的客户资料：身份证、营业执照、银行卡及车主授权。
 */
public class RiskOrderCustomerEntity implements Parcelable {

    private String name;
    private IdentityBean identity;
    private BusinessLicenseBean businessLicense;
    /**
     * Typed as Filebean. IdentityBean also has a back field, but that one is a plain string.
     */
    private Filebean back;
    private VehicleHolderBean vehicleHolder;

    public RiskOrderCustomerEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public IdentityBean getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityBean identity) {
        this.identity = identity;
    }

    public BusinessLicenseBean getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(BusinessLicenseBean businessLicense) {
        this.businessLicense = businessLicense;
    }

    public Filebean getBack() {
        return back;
    }

    public void setBack(Filebean back) {
        this.back = back;
    }

    public VehicleHolderBean getVehicleHolder() {
        return vehicleHolder;
    }

    public void setVehicleHolder(VehicleHolderBean vehicleHolder) {
        this.vehicleHolder = vehicleHolder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeParcelable writes a null marker for a null nested bean, and readParcelable returns
        // null for it. Each nested bean's class name is written as well, so the matching CREATOR
        // can be found on read.
        dest.writeParcelable(this.identity, flags);
        dest.writeParcelable(this.businessLicense, flags);
        dest.writeParcelable(this.back, flags);
        dest.writeParcelable(this.vehicleHolder, flags);
    }

    protected RiskOrderCustomerEntity(Parcel in) {
        this.name = in.readString();
        // Each read passes the nested class's loader so readParcelable can resolve the class name
        // written earlier. The four nested reads must stay in the order identity, businessLicense,
        // back, vehicleHolder.
        this.identity = in.readParcelable(IdentityBean.class.getClassLoader());
        this.businessLicense = in.readParcelable(BusinessLicenseBean.class.getClassLoader());
        this.back = in.readParcelable(Filebean.class.getClassLoader());
        this.vehicleHolder = in.readParcelable(VehicleHolderBean.class.getClassLoader());
    }

    /**
     * Rebuilds instances from a parcel through the protected constructor; newArray lets the
     * framework allocate typed arrays.
     */
    public static final Creator<RiskOrderCustomerEntity> CREATOR = new Creator<RiskOrderCustomerEntity>() {
        @Override
        public RiskOrderCustomerEntity createFromParcel(Parcel source) {
            return new RiskOrderCustomerEntity(source);
        }

        @Override
        public RiskOrderCustomerEntity[] newArray(int size) {
            return new RiskOrderCustomerEntity[size];
        }
    };

    /**
     * Identity details used in two places, directly on the customer and inside VehicleHolderBean,
     * so a field change here alters both serialized layouts. Its font and back fields are plain
     * strings, unlike the outer back field.
     */
    public static class IdentityBean implements Parcelable {

        private String no;
        private String address;
        private String font;
        private String back;

        public IdentityBean() {
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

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
            // Writes four strings in the fixed order no, address, font, back. The Parcel
            // constructor must read in this same order, or values land in the wrong fields.
            dest.writeString(this.no);
            dest.writeString(this.address);
            dest.writeString(this.font);
            dest.writeString(this.back);
        }

        protected IdentityBean(Parcel in) {
            this.no = in.readString();
            this.address = in.readString();
            this.font = in.readString();
            this.back = in.readString();
        }

        public static final Creator<IdentityBean> CREATOR = new Creator<IdentityBean>() {
            @Override
            public IdentityBean createFromParcel(Parcel source) {
                return new IdentityBean(source);
            }

            @Override
            public IdentityBean[] newArray(int size) {
                return new IdentityBean[size];
            }
        };
    }

    /**
     * Business-licence details as five strings, including licensePic. Nothing checks that any of
     * them is set before parceling, and null strings come back as null after the round trip.
     */
    public static class BusinessLicenseBean implements Parcelable {

        private String no;
        private String name;
        private String address;
        private String person;
        private String licensePic;

        public BusinessLicenseBean() {
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getLicensePic() {
            return licensePic;
        }

        public void setLicensePic(String licensePic) {
            this.licensePic = licensePic;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order no, name, address, person, licensePic must match the Parcel constructor
            // below.
            dest.writeString(this.no);
            dest.writeString(this.name);
            dest.writeString(this.address);
            dest.writeString(this.person);
            dest.writeString(this.licensePic);
        }

        protected BusinessLicenseBean(Parcel in) {
            this.no = in.readString();
            this.name = in.readString();
            this.address = in.readString();
            this.person = in.readString();
            this.licensePic = in.readString();
        }

        public static final Creator<BusinessLicenseBean> CREATOR = new Creator<BusinessLicenseBean>() {
            @Override
            public BusinessLicenseBean createFromParcel(Parcel source) {
                return new BusinessLicenseBean(source);
            }

            @Override
            public BusinessLicenseBean[] newArray(int size) {
                return new BusinessLicenseBean[size];
            }
        };
    }

    /**
     * Minimal Parcelable pair of the no and name strings, attached to the customer through the
     * back field.
     */
    public static class Filebean implements Parcelable {

        private String no;
        private String name;

        public Filebean() {
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two strings written and read in the same order; null values come back as null after
            // the round trip.
            dest.writeString(this.no);
            dest.writeString(this.name);
        }

        protected Filebean(Parcel in) {
            this.no = in.readString();
            this.name = in.readString();
        }

        public static final Creator<Filebean> CREATOR = new Creator<Filebean>() {
            @Override
            public Filebean createFromParcel(Parcel source) {
                return new Filebean(source);
            }

            @Override
            public Filebean[] newArray(int size) {
                return new Filebean[size];
            }
        };
    }

    /**
     * Pairs a list of agreement strings with an IdentityBean, so identity data appears nested a
     * second level down inside the customer's parcel.
     */
    public static class VehicleHolderBean implements Parcelable {

        private List<String> agreement;
        private IdentityBean identity;

        public VehicleHolderBean() {
        }

        public List<String> getAgreement() {
            return agreement;
        }

        public void setAgreement(List<String> agreement) {
            this.agreement = agreement;
        }

        public IdentityBean getIdentity() {
            return identity;
        }

        public void setIdentity(IdentityBean identity) {
            this.identity = identity;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The agreement list goes first via writeStringList, which writes a null marker for a
            // null list, and the identity follows via writeParcelable. Swapping these two lines
            // without changing the constructor would corrupt the read.
            dest.writeStringList(this.agreement);
            dest.writeParcelable(this.identity, flags);
        }

        protected VehicleHolderBean(Parcel in) {
            // createStringArrayList returns a new ArrayList, or null when null was written. A list
            // passed to setAgreement before sending is therefore not the same instance after the
            // round trip.
            this.agreement = in.createStringArrayList();
            this.identity = in.readParcelable(IdentityBean.class.getClassLoader());
        }

        public static final Creator<VehicleHolderBean> CREATOR = new Creator<VehicleHolderBean>() {
            @Override
            public VehicleHolderBean createFromParcel(Parcel source) {
                return new VehicleHolderBean(source);
            }

            @Override
            public VehicleHolderBean[] newArray(int size) {
                return new VehicleHolderBean[size];
            }
        };
    }
}
