/*
 * Groups a user's data: two ids, an employee, the current account identity, a list of further
 * identities, identification data, and the user's market and merchant. It moves between Android
 * components as a Parcel. writeToParcel writes the eight fields in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR is the framework's entry point. Each
 * nested bean is flattened by its own Parcelable code, so a change to any of them must keep its
 * own write and read in step.
 */
package com.qualatix.measuring.domain.beans.userresultbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualatix.measuring.domain.beans.marketbean.MarketBean;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;
import com.qualatix.measuring.domain.entity.BaseEntityBean;

import java.util.ArrayList;
import java.util.List;

public class UserBean extends BaseEntityBean implements  Parcelable{
    private Long id;
    private Long dbid;
    private Employee employee;
    private AccountIdentity accountIdentity;
    private List<AccountIdentityList> accountIdentityList;
    private Identification identification;
    private MarketBean market;
    private MerchantBean merchant;


    @Override
    public String toString() {
        // Built from the getters, so nested beans and the list print through their own toString,
        // and null fields print as "null".
        return "UserBean(dbid=" + this.getDbid() +
                ", id=" + this.getId() +
                ", employee=" + this.getEmployee() +
                ", accountIdentity=" + this.getAccountIdentity() +
                ", accountIdentityList=" + this.getAccountIdentityList() +
                ", identification=" + this.getIdentification() +
                ", market=" + this.getMarket() +
                ", merchant=" + this.getMerchant() + ")";
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setAccountIdentity(AccountIdentity accountIdentity) {
        this.accountIdentity = accountIdentity;
    }

    public AccountIdentity getAccountIdentity() {
        return accountIdentity;
    }

    public void setAccountIdentityList(List<AccountIdentityList> accountIdentityList) {
        this.accountIdentityList = accountIdentityList;
    }

    public List<AccountIdentityList> getAccountIdentityList() {
        return accountIdentityList;
    }

    public void setIdentification(Identification identification) {
        this.identification = identification;
    }

    public Identification getIdentification() {
        return identification;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDbid() {
        return dbid;
    }

    public MarketBean getMarket() {
        return market;
    }

    public void setMarket(MarketBean market) {
        this.market = market;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the eight fields declared in this class are written here, with nothing from
        // BaseEntityBean. dbid precedes id in both writer and reader, the reverse of their
        // declaration order, and writeValue lets either be null.
        dest.writeValue(this.dbid);
        dest.writeValue(this.id);
        dest.writeParcelable(this.employee, flags);
        dest.writeParcelable(this.accountIdentity, flags);
        // writeList writes the size and then each element by value; the reader needs the
        // AccountIdentityList class loader to restore them as that type.
        dest.writeList(this.accountIdentityList);
        dest.writeParcelable(this.identification, flags);
        dest.writeParcelable(this.market, flags);
        dest.writeParcelable(this.merchant, flags);
    }

    protected UserBean(Parcel in) {
        this.dbid = (Long) in.readValue(Long.class.getClassLoader());
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.employee = in.readParcelable(Employee.class.getClassLoader());
        this.accountIdentity = in.readParcelable(AccountIdentity.class.getClassLoader());
        // readList fills an existing list rather than returning one, so a fresh ArrayList is
        // created first; after unparcelling this field therefore always refers to that list,
        // possibly empty.
        this.accountIdentityList = new ArrayList<AccountIdentityList>();
        in.readList(this.accountIdentityList, AccountIdentityList.class.getClassLoader());
        this.identification = in.readParcelable(Identification.class.getClassLoader());
        this.market = in.readParcelable(MarketBean.class.getClassLoader());
        this.merchant = in.readParcelable(MerchantBean.class.getClassLoader());
    }

    /**
     * Stores the given list reference as is, so later changes to the caller's list show through
     * getAccountIdentityList.
     */
    public UserBean(Long dbid, Long id, Employee employee, AccountIdentity accountIdentity, List<AccountIdentityList> accountIdentityList, Identification identification, MarketBean market, MerchantBean merchant) {
        this.dbid = dbid;
        this.id = id;
        this.employee = employee;
        this.accountIdentity = accountIdentity;
        this.accountIdentityList = accountIdentityList;
        this.identification = identification;
        this.market = market;
        this.merchant = merchant;
    }

    /**
     * Leaves every field declared here null.
     */
    public UserBean() {
    }

    /**
     * The framework finds this by name to rebuild a UserBean, including when one is nested in
     * another parcel.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
