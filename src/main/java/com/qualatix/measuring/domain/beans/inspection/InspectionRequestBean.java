/*
 * Request body for a vehicle inspection item, carried between Android components as a Parcelable.
 * Callers fill it through setters that each return the same instance, so calls can chain. The
 * setters shown here replace the ones Lombok would generate. Lombok `@Data` still adds getters,
 * `equals`, `hashCode` and `toString`. `writeToParcel` and the `Parcel` constructor form one pair:
 * each field is written and then read back in the same fixed order, and that order is the only
 * thing linking the two.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualatix.measuring.domain.beans.carrequestbean.Operation;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 车辆检测项接口请求实体类
 */
@Data
@Accessors(chain = true)
public class InspectionRequestBean  implements Parcelable {
    /**
     * Android looks up this static `CREATOR` to rebuild instances. `createFromParcel` hands the
     * `Parcel` to the protected constructor, and `newArray` returns an array of the requested size
     * filled with nulls.
     */
    public static final Creator<InspectionRequestBean> CREATOR = new Creator<InspectionRequestBean>() {
        @Override
        public InspectionRequestBean createFromParcel(Parcel source) {
            return new InspectionRequestBean(source);
        }

        @Override
        public InspectionRequestBean[] newArray(int size) {
            return new InspectionRequestBean[size];
        }
    };
    /**
     * 用户根据accountId为查询条件
     */

    private String accountId;
    /**
     * 附加信息 用户自己描述的文本
     */
    private String additionalInformation;
    /**
     * 检测项属性（例如：车辆基础信息项、车辆信息录入项、车辆结构部位完好）【数组】
     */
    private List<AttributeBean> attributeList;
    /**
     * 车身喷漆结构部位检测（例如：喷漆点/漆面点）【数组】
     */
    private List<PaintSurfaceAttributeBean> paintSurfaceAttributeList;
    /**
     * 证明图片（例如：VIN证明图片3.jpg）【数组】
     */
    private List<ImageListBean> defectImageList;
    /**
     * 主键：用户推送在我方的车辆基本信息返回的id
     */
    private int id;
    /**
     * 操作人/状态
     */
    private Operation operation;
    /**
     * 对应车辆基本信息id号，此处为车辆信息推送成功对方绑定给的id值
     */
    private Long vehicleBaseInfoId;

    /**
     * 检测编号
     */
    private String inspectionCode;
    /**
     * 预估维修费用（格式：XX元）【换算成元】（对方填写）
     */
    private String estimatePrice;
    /**
     * 综合评估（根据车辆检测完成的结果，生成的综合评估）(对方填写）
     */
    private String comprehensiveAssessment;
    /**
     * 检测视频（例如：1.mp4）(存储本地视频存放地址)【数组】
     */
    private List<VideoBean> videoList;

    /**
     * Setters are hand-written to return `this`, so a request can be built in one expression, e.g.
     * `new InspectionRequestBean().setAccountId(a).setId(3).setVideoList(v)`. Lombok does not
     * generate a setter that already exists under the same name.
     */
    public InspectionRequestBean  setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public InspectionRequestBean  setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
        return this;
    }

    public InspectionRequestBean  setAttributeList(List<AttributeBean> attributeList) {
        this.attributeList = attributeList;
        return this;
    }

    public InspectionRequestBean  setComprehensiveAssessment(String comprehensiveAssessment) {
        this.comprehensiveAssessment = comprehensiveAssessment;
        return this;
    }

    public InspectionRequestBean  setDefectImageList(List<ImageListBean> defectImageList) {
        this.defectImageList = defectImageList;
        return this;
    }

    public InspectionRequestBean  setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
        return this;
    }

    public InspectionRequestBean  setId(int id) {
        this.id = id;
        return this;
    }

    public InspectionRequestBean  setInspectionCode(String inspectionCode) {
        this.inspectionCode = inspectionCode;
        return this;
    }

    public InspectionRequestBean  setOperation(Operation operation) {
        this.operation = operation;
        return this;
    }

    public InspectionRequestBean  setPaintSurfaceAttributeList(List<PaintSurfaceAttributeBean> paintSurfaceAttributeList) {
        this.paintSurfaceAttributeList = paintSurfaceAttributeList;
        return this;
    }

    public InspectionRequestBean  setVehicleBaseInfoId(Long vehicleBaseInfoId) {
        this.vehicleBaseInfoId = vehicleBaseInfoId;
        return this;
    }

    public InspectionRequestBean  setVideoList(List<VideoBean> videoList) {
        this.videoList = videoList;
        return this;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the `Parcel` constructor exactly. `videoList` is written after
     * `vehicleBaseInfoId` and before `inspectionCode`, not in declaration order. Adding, removing
     * or moving a field means editing both methods the same way, or every later field is read from
     * the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountId);
        dest.writeString(this.additionalInformation);
        // `writeTypedList` writes a count and then each element's own parcel data. A null list is
        // written as count -1, and `createTypedArrayList` turns that back into null.
        dest.writeTypedList(this.attributeList);
        dest.writeTypedList(this.paintSurfaceAttributeList);
        dest.writeTypedList(this.defectImageList);
        // `id` is a primitive `int`, so it goes through `writeInt`. If it was never set, it
        // travels as 0.
        dest.writeInt(this.id);
        // `writeParcelable` records the class name before the contents, so the reader can find
        // `Operation`'s `CREATOR` through the class loader. A null operation is written as a null
        // marker and read back as null.
        dest.writeParcelable(this.operation, flags);
        // `writeValue` stores a type tag with the value, so a null `Long` survives the round trip;
        // `writeLong` would fail on null when unboxing.
        dest.writeValue(this.vehicleBaseInfoId);
        dest.writeTypedList(this.videoList);
        dest.writeString(this.inspectionCode);
        dest.writeString(this.estimatePrice);
        dest.writeString(this.comprehensiveAssessment);
    }

    /**
     * No-argument constructor used when building a request in code. Every field starts as null,
     * except `id`, which starts at 0.
     */
    public InspectionRequestBean () {
    }

    /**
     * Used only through `CREATOR`. It reads the fields in exactly the order `writeToParcel` wrote
     * them.
     */
    protected InspectionRequestBean (Parcel in) {
        this.accountId = in.readString();
        this.additionalInformation = in.readString();
        this.attributeList = in.createTypedArrayList(AttributeBean.CREATOR);
        this.paintSurfaceAttributeList = in.createTypedArrayList(PaintSurfaceAttributeBean.CREATOR);
        this.defectImageList = in.createTypedArrayList(ImageListBean.CREATOR);
        this.id = in.readInt();
        this.operation = in.readParcelable(Operation.class.getClassLoader());
        // `readValue` returns the boxed `Long`, or null when null was written. The cast relies on
        // the matching `writeValue` call.
        this.vehicleBaseInfoId = (Long) in.readValue(Long.class.getClassLoader());
        this.videoList = in.createTypedArrayList(VideoBean.CREATOR);
        this.inspectionCode = in.readString();
        this.estimatePrice = in.readString();
        this.comprehensiveAssessment = in.readString();
    }
}
