// Stand-in for the UHF RFID handheld SDK (com.payne.reader): selects the tags later operations act on, by EPC.
package com.payne.reader.bean.send;

public class MatchConfig {
    private final String maskValue;

    private MatchConfig(String maskValue) {
        this.maskValue = maskValue;
    }

    /** The EPC (hex) a tag must have to be selected. */
    public String getMaskValue() {
        return maskValue;
    }

    public static class Builder {
        private String maskValue;

        public Builder setMaskValue(String maskValue) {
            this.maskValue = maskValue;
            return this;
        }

        public MatchConfig build() {
            return new MatchConfig(maskValue == null ? "" : maskValue.replace(" ", "").toUpperCase());
        }
    }
}
