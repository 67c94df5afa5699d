/*
 * Carries seven string values and lets them travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor, reached through CREATOR, handle the fields in one
 * fixed order, and that order is all that ties a written Parcel to its reader.
 */
package com.qualatix.measuring.domain.beans.marketbean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class ImageOssBean implements Parcelable {
    private String accessid;
    private String policy;
    private String signature;
    private String dir;
    private String fileName;
    private String host;
    private String expire;

    public String getAccessid() {
        return accessid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setAccessid(String accessid) {
        this.accessid = accessid;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is accessid, policy, signature, dir, fileName, host, expire; the readString calls
        // in the Parcel constructor must match it one for one, since a Parcel stores no field
        // names.
        dest.writeString(this.accessid);
        dest.writeString(this.policy);
        dest.writeString(this.signature);
        dest.writeString(this.dir);
        dest.writeString(this.fileName);
        dest.writeString(this.host);
        dest.writeString(this.expire);
    }

    public ImageOssBean() {
    }

    protected ImageOssBean(Parcel in) {
        this.accessid = in.readString();
        this.policy = in.readString();
        this.signature = in.readString();
        this.dir = in.readString();
        this.fileName = in.readString();
        this.host = in.readString();
        this.expire = in.readString();
    }

    /**
     * CREATOR is the static field the Android framework looks up by name to rebuild instances from
     * a Parcel, so it has to stay public static final.
     */
    public static final Creator<ImageOssBean> CREATOR = new Creator<ImageOssBean>() {
        @Override
        public ImageOssBean createFromParcel(Parcel source) {
            return new ImageOssBean(source);
        }

        @Override
        public ImageOssBean[] newArray(int size) {
            return new ImageOssBean[size];
        }
    };
}
