/*
 * Describes a market employee and makes the record Parcelable, including its nested Market and a
 * list of KeyValueData entries in fileList. writeToParcel and the Parcel constructor handle the
 * eight fields in one shared order, so adding a field means editing both at the same position.
 * Market and KeyValueData must themselves be Parcelable for the nested writes to work.
 */
package com.qualatix.measuring.domain.beans.userresultbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualatix.measuring.domain.beans.marketbean.KeyValueData;

import java.util.List;

/**
 * 员工信息（市场员工）。
 */
public class Employee implements Parcelable {

    private Long id;
    private Long accountId;
    private String name;
    private String phoneNumber;
    private String position;
    private Long departmentId;
    private Market market;
    private List<KeyValueData> fileList;

    public Employee() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public Market getMarket() {
        return market;
    }

    public void setMarket(Market market) {
        this.market = market;
    }

    public List<KeyValueData> getFileList() {
        return fileList;
    }

    public void setFileList(List<KeyValueData> fileList) {
        this.fileList = fileList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three Long ids use writeValue so that null values survive. writeParcelable stores
        // Market with its class name, while writeTypedList writes the list items without class
        // names and relies on KeyValueData.CREATOR when reading.
        dest.writeValue(this.id);
        dest.writeValue(this.accountId);
        dest.writeString(this.name);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.position);
        dest.writeValue(this.departmentId);
        dest.writeParcelable(this.market, flags);
        dest.writeTypedList(this.fileList);
    }

    protected Employee(Parcel in) {
        // Reads mirror the write order exactly: id, accountId, name, phoneNumber, position,
        // departmentId, market, fileList. createTypedArrayList returns null when a null list was
        // written; otherwise it returns a new ArrayList built with KeyValueData.CREATOR.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.accountId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.phoneNumber = in.readString();
        this.position = in.readString();
        this.departmentId = (Long) in.readValue(Long.class.getClassLoader());
        this.market = in.readParcelable(Market.class.getClassLoader());
        this.fileList = in.createTypedArrayList(KeyValueData.CREATOR);
    }

    /**
     * Rebuilds an Employee through the protected Parcel constructor; newArray lets the framework
     * allocate typed arrays.
     */
    public static final Creator<Employee> CREATOR = new Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel source) {
            return new Employee(source);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };
}
