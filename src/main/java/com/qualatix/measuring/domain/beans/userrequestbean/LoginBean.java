/*
 * Carries a user's login request so it can travel between Android components as a Parcel. The
 * request holds credentials, a login type, an optional nested verification code, creation and
 * update times, and an initiator id, user name and market name. writeToParcel and the Parcel
 * constructor walk the same thirteen fields in the same order, because a Parcel has no field names
 * and is read back purely by position. CREATOR is the hook the framework calls to rebuild an
 * instance. Every other method is plain get/set access with no checks, so any reference field may
 * be null and the time stamps may be 0.
 */
package com.qualatix.measuring.domain.beans.userrequestbean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginBean  implements Parcelable
{
    /**
     * Boxed so it can be null, which is why it is written with writeValue rather than writeLong.
     */
    private Long dbid;
    /**
     * These package-private fields can be read and set directly by other classes in this package,
     * bypassing the accessors.
     */
    String name;
    String password;
    String originalPassword;
    String loginType;
    /**
     * Primitive long, so it is 0 until set and can never be null; it travels with writeLong.
     */
    long creatTimeStamp;
    String creatTime;
    long updateTimeStamp;
    String updateTime;
    private Long initiatorId;
    private String userName;
    private String marketName;
    VerifyCodeBean verifyCode;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public VerifyCodeBean getVerifyCode() {
        return verifyCode;
    }

    public String getOriginalPassword() {
        return originalPassword;
    }

    public void setOriginalPassword(String originalPassword) {
        this.originalPassword = originalPassword;
    }

    public Long getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(Long initiatorId) {
        this.initiatorId = initiatorId;
    }

    public Long getDbid() {
        return dbid;
    }


    public void setVerifyCode(VerifyCodeBean verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public long getCreatTimeStamp() {
        return creatTimeStamp;
    }

    public void setCreatTimeStamp(long creatTimeStamp) {
        this.creatTimeStamp = creatTimeStamp;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }



    /**
     * Leaves every reference field null and both time stamps at 0.
     */
    public LoginBean() {
    }

    /**
     * Parameters follow parcel order rather than declaration order: verifyCode comes right after
     * loginType.
     */
    public LoginBean(Long dbid, String name, String password, String originalPassword, String loginType, VerifyCodeBean verifyCode, long creatTimeStamp, String creatTime, long updateTimeStamp, String updateTime, Long initiatorId, String userName, String marketName) {
        this.dbid = dbid;
        this.name = name;
        this.password = password;
        this.originalPassword = originalPassword;
        this.loginType = loginType;
        this.verifyCode = verifyCode;
        this.creatTimeStamp = creatTimeStamp;
        this.creatTime = creatTime;
        this.updateTimeStamp = updateTimeStamp;
        this.updateTime = updateTime;
        this.initiatorId = initiatorId;
        this.userName = userName;
        this.marketName = marketName;
    }

    @Override
    public int describeContents() {
        // 0 means none of the written contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null dbid comes back as null through the
        // matching readValue and cast to Long.
        dest.writeValue(this.dbid);
        dest.writeString(this.name);
        dest.writeString(this.password);
        dest.writeString(this.originalPassword);
        dest.writeString(this.loginType);
        // Writes the nested bean's class name and then its own contents; a null verifyCode is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.verifyCode, flags);
        // This order must mirror the Parcel constructor read for read: for example, swapping this
        // writeLong with the next writeString would make the reader take string bytes as the time
        // stamp.
        dest.writeLong(this.creatTimeStamp);
        dest.writeString(this.creatTime);
        dest.writeLong(this.updateTimeStamp);
        dest.writeString(this.updateTime);
        dest.writeValue(this.initiatorId);
        dest.writeString(this.userName);
        dest.writeString(this.marketName);
    }

    /**
     * Reads fields in exactly the sequence writeToParcel wrote them, so a new field must be added
     * at the same position in both methods.
     */
    protected LoginBean(Parcel in) {
        this.dbid = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.password = in.readString();
        this.originalPassword = in.readString();
        this.loginType = in.readString();
        // The class loader is used to resolve the written class name to VerifyCodeBean and find
        // its CREATOR.
        this.verifyCode = in.readParcelable(VerifyCodeBean.class.getClassLoader());
        this.creatTimeStamp = in.readLong();
        this.creatTime = in.readString();
        this.updateTimeStamp = in.readLong();
        this.updateTime = in.readString();
        this.initiatorId = (Long) in.readValue(Long.class.getClassLoader());
        this.userName = in.readString();
        this.marketName = in.readString();
    }

    /**
     * The framework looks this up by this exact name when unparcelling; newArray only allocates
     * the array and leaves each slot null.
     */
    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel source) {
            return new LoginBean(source);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };
}
