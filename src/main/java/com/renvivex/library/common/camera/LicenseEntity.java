/*
 * Carries one recognised licence between screens as nine nullable strings. An Intent or Bundle
 * moves it through Parcel: writeToParcel writes the fields in one fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR is what the framework uses to
 * rebuild an instance. The getters and setters only copy values, so screens edit an instance in
 * place.
 */
package com.renvivex.library.common.camera;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A driving licence as read by the OCR: the cropped picture (path), the full picture (filepath)
 * and the recognised fields. Passed to TravelBookInfoActivity under "license".
 */
public class LicenseEntity implements Parcelable {

    private String path;
    private String filepath;
    private String vin;
    private String carNo;
    private String engineNo;
    private String firstRegDate;
    private String issueDate;
    private String useName;
    private String operation;

    /**
     * Every field starts null; TravelBookInfoActivity creates one this way when the bundle brings
     * no licence, and the form then starts empty.
     */
    public LicenseEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must be added at the same
     * position in both methods, or every value after it shifts into the wrong field.
     */
    protected LicenseEntity(Parcel in) {
        path = in.readString();
        filepath = in.readString();
        vin = in.readString();
        carNo = in.readString();
        engineNo = in.readString();
        firstRegDate = in.readString();
        issueDate = in.readString();
        useName = in.readString();
        operation = in.readString();
    }

    /**
     * Parcelable requires a public static field with this name; getParcelable uses it to rebuild
     * the object on the receiving side.
     */
    public static final Creator<LicenseEntity> CREATOR = new Creator<LicenseEntity>() {
        @Override
        public LicenseEntity createFromParcel(Parcel in) {
            return new LicenseEntity(in);
        }

        @Override
        public LicenseEntity[] newArray(int size) {
            // The slots start null and are filled by the caller.
            return new LicenseEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a field that was not recognised is sent as null and read
        // back as null.
        dest.writeString(path);
        dest.writeString(filepath);
        dest.writeString(vin);
        dest.writeString(carNo);
        dest.writeString(engineNo);
        dest.writeString(firstRegDate);
        dest.writeString(issueDate);
        dest.writeString(useName);
        dest.writeString(operation);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getFirstRegDate() {
        return firstRegDate;
    }

    public void setFirstRegDate(String firstRegDate) {
        this.firstRegDate = firstRegDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getUseName() {
        return useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
