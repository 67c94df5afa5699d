/*
 * Describes one home-page list entry and lets it travel in an Android Parcel. An entry has a key,
 * title, icon resource id or image URL, English title, text colour string, permission string, a
 * flag and a target class. Each constructor fills a different subset of fields and leaves the rest
 * null, zero or false. writeToParcel and the Parcel constructor must keep the same field order,
 * and CREATOR joins them for the framework.
 */
package com.qualatix.measuring.domain.beans.homebean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe:首页List bean
 */
public class HomeListBean implements Parcelable {

    private String mKey;
    //标题
    private String mTitle;
    //icon
    private int mImageId;
    private String mImageUrl;
    private String mTitleEng;
    private String mGotoTextColor;
    //权限
    private String mPermissionString;
    /**
     * No constructor sets this flag, so it is false until setmHaveThis is called or it is read
     * back from a Parcel.
     */
    private boolean mHaveThis;
    /**
     * Stores a class object rather than an instance. It goes into the Parcel through
     * writeSerializable, which works because Class implements Serializable.
     */
    private Class<?> cls;

    public String getKey() {
        return mKey;
    }

    public void setKey(String mKey) {
        this.mKey = mKey;
    }

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public String getPermissionString() {
        return mPermissionString;
    }

    public void setPermissionString(String mPermissionString) {
        this.mPermissionString = mPermissionString;
    }

    public boolean ismHaveThis() {
        return mHaveThis;
    }

    public void setmHaveThis(boolean mHaveThis) {
        this.mHaveThis = mHaveThis;
    }

    public String getGotoTextColor() {
        return mGotoTextColor;
    }

    public void setGotoTextColor(String mGotoTextColor) {
        this.mGotoTextColor = mGotoTextColor;
    }

    public String getTitleEng() {
        return mTitleEng;
    }

    public void setTitleEng(String mTitleEng) {
        this.mTitleEng = mTitleEng;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    /**
     * Entry backed by an image URL rather than a resource id, so mImageId stays 0.
     */
    public HomeListBean(String mTitle, String mImageUrl) {
        this.mTitle = mTitle;
        this.mImageUrl = mImageUrl;
    }

    public HomeListBean(String mTitle, String mTitleEng, int mImageId, String mGotoTextColor) {
        this.mTitle = mTitle;
        this.mTitleEng = mTitleEng;
        this.mImageId = mImageId;
        this.mGotoTextColor = mGotoTextColor;
    }

    /**
     * Takes the title, icon id and permission. The key and class stay null.
     */
    public HomeListBean(String mTitle, int mImageId, String mPermissionString) {
        this.mTitle = mTitle;
        this.mImageId = mImageId;
        this.mPermissionString = mPermissionString;
    }

    /**
     * Takes the key first and the icon id last, unlike the three-argument form. The argument order
     * alone picks the overload, so swapping the types at a call site selects a different
     * constructor.
     */
    public HomeListBean(String mKey, String mTitle, String mPermissionString, int mImageId) {
        this.mKey = mKey;
        this.mTitle = mTitle;
        this.mImageId = mImageId;
        this.mPermissionString = mPermissionString;
    }

    /**
     * Like the three-argument form but also records a target class. The key stays null.
     */
    public HomeListBean(String mTitle, int mImageId, String mPermissionString, Class<?> cls) {
        this.mTitle = mTitle;
        this.mImageId = mImageId;
        this.mPermissionString = mPermissionString;
        this.cls = cls;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public int getImageId() {
        return mImageId;
    }

    public void setImageId(int mImageId) {
        this.mImageId = mImageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mKey);
        dest.writeString(this.mTitle);
        dest.writeInt(this.mImageId);
        dest.writeString(this.mImageUrl);
        dest.writeString(this.mTitleEng);
        dest.writeString(this.mGotoTextColor);
        dest.writeString(this.mPermissionString);
        dest.writeByte(this.mHaveThis ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.cls);
    }

    /**
     * Reads in exactly the writeToParcel order, since a Parcel holds no field names; reordering
     * either side shifts every later value. Any nonzero byte counts as true.
     */
    protected HomeListBean(Parcel in) {
        this.mKey = in.readString();
        this.mTitle = in.readString();
        this.mImageId = in.readInt();
        this.mImageUrl = in.readString();
        this.mTitleEng = in.readString();
        this.mGotoTextColor = in.readString();
        this.mPermissionString = in.readString();
        this.mHaveThis = in.readByte() != 0;
        this.cls = (Class<?>) in.readSerializable();
    }

    /**
     * The Parcelable machinery finds this static field by name to rebuild single instances and
     * sized arrays of this type.
     */
    public static final Creator<HomeListBean> CREATOR = new Creator<HomeListBean>() {
        @Override
        public HomeListBean createFromParcel(Parcel source) {
            return new HomeListBean(source);
        }

        @Override
        public HomeListBean[] newArray(int size) {
            return new HomeListBean[size];
        }
    };
}
