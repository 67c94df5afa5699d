/*
 * Carries one name string read from a business-licence recognition result; it stays null until a
 * caller or mapper sets it.
 */
package com.qualatix.measuring.domain.beans.ocrbean;

/**
 * 营业执照识别结果。
 */
public class BusinessOcrResult {

    private String name;

    public BusinessOcrResult() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
