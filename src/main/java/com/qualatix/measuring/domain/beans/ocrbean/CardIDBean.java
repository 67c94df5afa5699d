/*
 * Holds a flat record of string fields plus an int id and a boolean success flag, each reachable
 * through a plain setter and getter, and is Serializable so the whole object can go through Java
 * serialization. It also implements OssUrlInterface, whose getUploadOssUrl and setUploadedOssUrl
 * read and write the same ossUrl field as getOssUrl and setOssUrl, so both routes see one shared
 * value. toString prints every field through its getter.
 */
package com.qualatix.measuring.domain.beans.ocrbean;

import com.qualatix.measuring.utils.upload.ocr.OssUrlInterface;

import java.io.Serializable;

public class CardIDBean implements Serializable, OssUrlInterface {

    /**
     * Primitive fields take defaults when never set: id reads 0 and success reads false, so a
     * caller cannot tell an unset value from a real zero or false.
     */
    private int id;
    private String address;
    private String birth;
    private String config_str;
    private String name;
    private String nationality;
    private String num;
    private String request_id;
    private String sex;
    private boolean success;
    private String font;
    private String back;
    /**
     * endDate/startDate and end_date/start_date are separate fields with no code linking them;
     * setting one pair leaves the other untouched, and toString prints all four.
     */
    private String endDate;
    private String issue;
    private String startDate;
    private String start_date;
    private String end_date;

    private String ossUrl;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // String concatenation turns any unset reference field into the text null, so a bean with
        // only name set prints ossUrl=null, id=0, address=null and so on, with success=false.
        return "CardIDBean(ossUrl=" + getOssUrl() + ", id=" + getId() + ", address=" + getAddress()
                + ", birth=" + getBirth() + ", config_str=" + getConfig_str() + ", name=" + getName()
                + ", nationality=" + getNationality() + ", num=" + getNum() + ", request_id=" + getRequest_id()
                + ", sex=" + getSex() + ", success=" + isSuccess() + ", font=" + getFont() + ", back=" + getBack()
                + ", endDate=" + getEndDate() + ", issue=" + getIssue() + ", startDate=" + getStartDate()
                + ", start_date=" + getStart_date() + ", end_date=" + getEnd_date() + ")";
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getBirth() {
        return birth;
    }

    public String getConfig_str() {
        return config_str;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNum() {
        return num;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getSex() {
        return sex;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getFont() {
        return font;
    }

    public String getBack() {
        return back;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIssue() {
        return issue;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    @Override
    public String getUploadOssUrl() {
        return ossUrl;
    }

    /**
     * Overwrites any value set earlier through setOssUrl, and getOssUrl returns this new value
     * afterwards.
     */
    @Override
    public void setUploadedOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }
}
