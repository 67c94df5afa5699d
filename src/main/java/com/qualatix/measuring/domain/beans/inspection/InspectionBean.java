/*
 * Full detail of one inspection order: identifiers, business type, price estimate, free-text
 * assessments, the vehicle's base record, and four lists of attribute results, paint-surface
 * results, defect pictures and videos. It travels as a Parcelable, and each nested object is
 * restored through its own CREATOR or class loader, so a single parcel carries the whole tree.
 * writeToParcel and the protected constructor must keep the same twelve-step order, with the
 * nested lists handled after the scalar fields.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;

import java.util.List;

/**
 * 检测单详情。
 */
public class InspectionBean implements Parcelable {

    /**
     * Boxed Long so it can be null; the parcel code uses writeValue and readValue to keep that
     * null.
     */
    private Long id;
    private String inspectionCode;
    private String businessType;
    private Long vehicleBaseInfoId;
    private String estimatePrice;
    private String additionalInformation;
    private String comprehensiveAssessment;
    /**
     * Sent as a nested Parcelable rather than flattened, so its own writeToParcel decides its
     * layout.
     */
    private CarBaseBean vehicleBaseInfo;
    private List<AttributeBean> attributeList;
    private List<PaintSurfaceAttributeBean> paintSurfaceAttributeList;
    private List<ImageListBean> defectImageList;
    private List<VideoBean> videoList;

    public InspectionBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInspectionCode() {
        return inspectionCode;
    }

    public void setInspectionCode(String inspectionCode) {
        this.inspectionCode = inspectionCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Long getVehicleBaseInfoId() {
        return vehicleBaseInfoId;
    }

    public void setVehicleBaseInfoId(Long vehicleBaseInfoId) {
        this.vehicleBaseInfoId = vehicleBaseInfoId;
    }

    public String getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public String getComprehensiveAssessment() {
        return comprehensiveAssessment;
    }

    public void setComprehensiveAssessment(String comprehensiveAssessment) {
        this.comprehensiveAssessment = comprehensiveAssessment;
    }

    public CarBaseBean getVehicleBaseInfo() {
        return vehicleBaseInfo;
    }

    public void setVehicleBaseInfo(CarBaseBean vehicleBaseInfo) {
        this.vehicleBaseInfo = vehicleBaseInfo;
    }

    public List<AttributeBean> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<AttributeBean> attributeList) {
        this.attributeList = attributeList;
    }

    public List<PaintSurfaceAttributeBean> getPaintSurfaceAttributeList() {
        return paintSurfaceAttributeList;
    }

    public void setPaintSurfaceAttributeList(List<PaintSurfaceAttributeBean> paintSurfaceAttributeList) {
        this.paintSurfaceAttributeList = paintSurfaceAttributeList;
    }

    public List<ImageListBean> getDefectImageList() {
        return defectImageList;
    }

    public void setDefectImageList(List<ImageListBean> defectImageList) {
        this.defectImageList = defectImageList;
    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoBean> videoList) {
        this.videoList = videoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both Long fields are written with writeValue, which stores a type tag before the number,
        // so null and 0 stay distinct.
        dest.writeValue(this.id);
        dest.writeString(this.inspectionCode);
        dest.writeString(this.businessType);
        dest.writeValue(this.vehicleBaseInfoId);
        dest.writeString(this.estimatePrice);
        dest.writeString(this.additionalInformation);
        dest.writeString(this.comprehensiveAssessment);
        // The flags are passed on so the nested object sees the same write context, and a null
        // vehicle is read back as null.
        dest.writeParcelable(this.vehicleBaseInfo, flags);
        // The four lists are written in a fixed order: attributes, paint surfaces, defect images,
        // videos. The constructor reads them in the same order, each with its element type's
        // CREATOR.
        dest.writeTypedList(this.attributeList);
        dest.writeTypedList(this.paintSurfaceAttributeList);
        dest.writeTypedList(this.defectImageList);
        dest.writeTypedList(this.videoList);
    }

    protected InspectionBean(Parcel in) {
        // readValue returns Object, hence the casts; a value written as null comes back as null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.inspectionCode = in.readString();
        this.businessType = in.readString();
        this.vehicleBaseInfoId = (Long) in.readValue(Long.class.getClassLoader());
        this.estimatePrice = in.readString();
        this.additionalInformation = in.readString();
        this.comprehensiveAssessment = in.readString();
        // Loads the nested object with CarBaseBean's class loader, which must be able to find
        // whatever concrete class was written.
        this.vehicleBaseInfo = in.readParcelable(CarBaseBean.class.getClassLoader());
        this.attributeList = in.createTypedArrayList(AttributeBean.CREATOR);
        this.paintSurfaceAttributeList = in.createTypedArrayList(PaintSurfaceAttributeBean.CREATOR);
        this.defectImageList = in.createTypedArrayList(ImageListBean.CREATOR);
        this.videoList = in.createTypedArrayList(VideoBean.CREATOR);
    }

    public static final Creator<InspectionBean> CREATOR = new Creator<InspectionBean>() {
        @Override
        public InspectionBean createFromParcel(Parcel source) {
            return new InspectionBean(source);
        }

        @Override
        public InspectionBean[] newArray(int size) {
            return new InspectionBean[size];
        }
    };
}
