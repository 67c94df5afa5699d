package com.qualatix.measuring.domain.beans.ocrbean;

/**
 * 营业执照识别结果。
 */
public class BusinessOcrResult {

    private String name;
    private String regNum;
    private String address;
    private String person;

    public BusinessOcrResult() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegNum() {
        return regNum;
    }

    public void setRegNum(String regNum) {
        this.regNum = regNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }
}
