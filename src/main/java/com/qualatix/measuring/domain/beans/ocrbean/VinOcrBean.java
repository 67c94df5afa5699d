/*
 * Holds flat recognition output, which is either a VIN alone or the full set of vehicle-licence
 * fields, plus the source image address and an address stored after upload. It implements
 * OssUrlInterface by reading and writing the single ossUrl field. The interface methods and
 * getOssUrl/setOssUrl are therefore two views of one value, and whichever setter is called last
 * wins.
 */
package com.qualatix.measuring.domain.beans.ocrbean;

import com.qualatix.measuring.utils.upload.ocr.OssUrlInterface;

/**
 * OCR 识别结果（VIN 或行驶证字段）。
 */
public class VinOcrBean implements OssUrlInterface {

    /**
     * A new instance starts at false, so a bean never explicitly marked successful reads as
     * failed.
     */
    private boolean success;
    private String vin;
    private String model;
    /**
     * Underscored field and accessor names give reflection-based mappers property names like
     * plate_num. Renaming these fields changes which input keys fill them.
     */
    private String plate_num;
    private String register_date;
    private String use_character;
    private String engine_num;
    private String addr;
    private String issue_date;
    private String owner;
    private String vehicle_type;
    private String imageUrl;
    private String ossUrl;

    public VinOcrBean() {
    }

    /**
     * Upload-side hook that writes the same field as setOssUrl, so the uploaded address replaces
     * any earlier value.
     */
    @Override
    public void setUploadedOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    @Override
    public String getUploadOssUrl() {
        return ossUrl;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public String getRegister_date() {
        return register_date;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public String getUse_character() {
        return use_character;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public String getEngine_num() {
        return engine_num;
    }

    public void setEngine_num(String engine_num) {
        this.engine_num = engine_num;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    /**
     * Shares its field with setUploadedOssUrl, so calling this after an upload overwrites the
     * uploaded address.
     */
    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }
}
