/*
 * Carries one inspection defect picture (remote url, local path, category, description, a
 * camera-placeholder flag and a list of marked points) across Android components as a Parcelable.
 * Point is a nested Parcelable holding two double coordinates and a note. The outer writeToParcel
 * ends with the point list as a typed list, and the protected constructor rebuilds it through
 * Point.CREATOR. Both classes rely on their constructor reading fields in the order writeToParcel
 * wrote them.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 检测缺陷图片：url 为上传后的地址，path 为本地路径，typeCamera 表示“拍照”占位项。
 */
public class ImageListBean implements Parcelable {

    private String url;
    private String path;
    private String category;
    private String description;
    /**
     * True when the entry was built by the boolean constructor as the take-a-photo placeholder
     * rather than a real picture.
     */
    private boolean typeCamera;
    private List<Point> list;

    public ImageListBean() {
    }

    public ImageListBean(boolean typeCamera) {
        this.typeCamera = typeCamera;
    }

    public ImageListBean(String path) {
        this.path = path;
    }

    /**
     * Writes the same field as setList, so the two setters are interchangeable.
     */
    public void setPoints(List<Point> points) {
        this.list = points;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isTypeCamera() {
        return typeCamera;
    }

    public void setTypeCamera(boolean typeCamera) {
        this.typeCamera = typeCamera;
    }

    public List<Point> getList() {
        return list;
    }

    public void setList(List<Point> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.path);
        dest.writeString(this.category);
        dest.writeString(this.description);
        // The flag goes out as one byte, 1 or 0, and reads back as true for any non-zero byte.
        dest.writeByte(this.typeCamera ? (byte) 1 : (byte) 0);
        // A null point list round-trips as null, because writeTypedList records its absence and
        // createTypedArrayList returns null for it.
        dest.writeTypedList(this.list);
    }

    protected ImageListBean(Parcel in) {
        this.url = in.readString();
        this.path = in.readString();
        this.category = in.readString();
        this.description = in.readString();
        this.typeCamera = in.readByte() != 0;
        this.list = in.createTypedArrayList(Point.CREATOR);
    }

    public static final Creator<ImageListBean> CREATOR = new Creator<ImageListBean>() {
        @Override
        public ImageListBean createFromParcel(Parcel source) {
            return new ImageListBean(source);
        }

        @Override
        public ImageListBean[] newArray(int size) {
            return new ImageListBean[size];
        }
    };

    /**
     * One marked spot on the picture: x and y are doubles, and description labels the spot.
     */
    public static class Point implements Parcelable {

        private double x;
        private double y;
        private String description;

        public Point() {
        }

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two doubles, then the string; the Point constructor reads them back in this order.
            dest.writeDouble(this.x);
            dest.writeDouble(this.y);
            dest.writeString(this.description);
        }

        protected Point(Parcel in) {
            this.x = in.readDouble();
            this.y = in.readDouble();
            this.description = in.readString();
        }

        public static final Creator<Point> CREATOR = new Creator<Point>() {
            @Override
            public Point createFromParcel(Parcel source) {
                return new Point(source);
            }

            @Override
            public Point[] newArray(int size) {
                return new Point[size];
            }
        };
    }
}
