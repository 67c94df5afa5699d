/*
 * Bean for the authentication pop-up settings and their list of rights, filled from JSON by field
 * name and writable to an Android Parcel. The outer class writes its four boxed fields and then
 * the list. Its protected constructor reads them back in that same order, rebuilding each list
 * element through RightBean.CREATOR. RightBean does the same with its four strings. The platform
 * builds instances from a Parcel through the CREATOR fields, so their names and types must stay as
 * they are.
 */
package com.renvivex.library.constants.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthInfoEntity implements Parcelable {
    /**
     * 是否显示去认证
     */
    private Boolean showAuthenticate;
    /**
     * 是否弹窗
     */
    private Boolean popUpFlag;
    /**
     * 弹窗类型 1.用户信息填写页面弹窗 （2.个人中心页面弹窗 ）3.首页弹窗
     */
    private Integer popUpType;
    /**
     * 认证状态 1.未认证,2.待审核(已经认证但未审核通过) 3.认证通过
     */
    private Integer authenticate;
    /**
     * 认证的权益列表
     */
    private List<RightBean> list;

    public Boolean getShowAuthenticate() {
        return showAuthenticate;
    }

    public void setShowAuthenticate(Boolean showAuthenticate) {
        this.showAuthenticate = showAuthenticate;
    }

    public Boolean getPopUpFlag() {
        return popUpFlag;
    }

    public void setPopUpFlag(Boolean popUpFlag) {
        this.popUpFlag = popUpFlag;
    }

    public Integer getPopUpType() {
        return popUpType;
    }

    public void setPopUpType(Integer popUpType) {
        this.popUpType = popUpType;
    }

    public Integer getAuthenticate() {
        return authenticate;
    }

    public void setAuthenticate(Integer authenticate) {
        this.authenticate = authenticate;
    }

    public List<RightBean> getList() {
        return list;
    }

    public void setList(List<RightBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field survives the round trip; a
        // missing popUpType comes back as null, not 0. The write order here must match the
        // constructor exactly, or values shift into the wrong fields.
        dest.writeValue(this.showAuthenticate);
        dest.writeValue(this.popUpFlag);
        dest.writeValue(this.popUpType);
        dest.writeValue(this.authenticate);
        // writeTypedList writes a count and then each RightBean through its own writeToParcel. A
        // null list is written as -1 and read back as null.
        dest.writeTypedList(this.list);
    }

    public AuthInfoEntity() {
    }

    protected AuthInfoEntity(Parcel in) {
        this.showAuthenticate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.popUpFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.popUpType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.authenticate = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList reads the count and calls RightBean.CREATOR once per entry,
        // returning a new ArrayList. A list written empty comes back empty, not null.
        this.list = in.createTypedArrayList(RightBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<AuthInfoEntity> CREATOR = new Parcelable.Creator<AuthInfoEntity>() {
        @Override
        public AuthInfoEntity createFromParcel(Parcel source) {
            return new AuthInfoEntity(source);
        }

        @Override
        public AuthInfoEntity[] newArray(int size) {
            return new AuthInfoEntity[size];
        }
    };

    /**
     * One entry of the rights list, parcelled as four nullable strings with no nested objects.
     */
    public static class RightBean implements Parcelable {
        /**
         * 权益图标
         */
        private String img;
        /**
         * 权益标题
         */
        private String title;
        /**
         * 权益描述
         */
        private String message;
        private String showTitle;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The strings are written and read in the order img, title, message, showTitle. A new
            // field must go at the same position in both this method and the constructor.
            dest.writeString(this.img);
            dest.writeString(this.title);
            dest.writeString(this.message);
            dest.writeString(this.showTitle);
        }

        public RightBean() {
        }

        protected RightBean(Parcel in) {
            this.img = in.readString();
            this.title = in.readString();
            this.message = in.readString();
            this.showTitle = in.readString();
        }

        public static final Parcelable.Creator<RightBean> CREATOR = new Parcelable.Creator<RightBean>() {
            @Override
            public RightBean createFromParcel(Parcel source) {
                return new RightBean(source);
            }

            @Override
            public RightBean[] newArray(int size) {
                return new RightBean[size];
            }
        };
    }
}
