/*
 * Wraps vehicle-licence recognition output as an outer object with one nested FontBean holding ten
 * string fields. The outer constructor leaves font null, so callers must null-check getFont before
 * reading any field. The nested bean can also be filled on its own and attached through setFont.
 */
package com.qualatix.measuring.domain.beans.ocrbean;

/**
 * 行驶证识别结果，font 为正页。
 */
public class VehicleOcrResult {

    private FontBean font;

    public VehicleOcrResult() {
    }

    public FontBean getFont() {
        return font;
    }

    public void setFont(FontBean font) {
        this.font = font;
    }

    /**
     * Static nested, so it can be created without a VehicleOcrResult instance. All values,
     * including issueDate and registerDate, stay as raw strings with no parsing or validation, so
     * comparing or sorting dates needs conversion by the caller.
     */
    public static class FontBean {

        /**
         * Field names form the property names seen by reflection-based mapping, so renaming one,
         * such as vin or plateNum, changes which input key fills it.
         */
        private String vin;
        private String addr;
        private String engineNum;
        private String issueDate;
        private String model;
        private String owner;
        private String plateNum;
        private String registerDate;
        private String useCharacter;
        private String vehicleType;

        public FontBean() {
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public void setUseCharacter(String useCharacter) {
            this.useCharacter = useCharacter;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }
    }
}
