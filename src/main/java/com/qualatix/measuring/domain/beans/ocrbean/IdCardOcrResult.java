/*
 * Wraps identity-card recognition output. The outer object holds only a FontBean, and all six text
 * fields live in that nested bean. Nothing here creates the nested bean, so readers must check
 * getFont for null before reading any field.
 */
package com.qualatix.measuring.domain.beans.ocrbean;

/**
 * 身份证识别结果，font 为人像面。
 */
public class IdCardOcrResult {

    private FontBean font;

    public IdCardOcrResult() {
    }

    public FontBean getFont() {
        return font;
    }

    public void setFont(FontBean font) {
        this.font = font;
    }

    /**
     * Static nested, so it can be built without an outer instance. Every field is a plain string,
     * so birth and num keep whatever text formatting the source supplied and are never parsed or
     * checked here.
     */
    public static class FontBean {

        private String address;
        private String birth;
        private String name;
        private String nationality;
        private String num;
        private String sex;

        public FontBean() {
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
