// Stand-in for the UHF RFID handheld SDK (com.payne.reader): what a tag write puts where.
package com.payne.reader.bean.send;

import com.payne.reader.bean.config.MemBank;

public class WriteConfig {
    private final String passwords;
    private final MemBank memBank;
    private final byte wordStartAddress;
    private final byte wordLength;
    private final byte[] writeData;

    private WriteConfig(Builder b) {
        this.passwords = b.passwords;
        this.memBank = b.memBank;
        this.wordStartAddress = b.wordStartAddress;
        this.wordLength = b.wordLength;
        this.writeData = b.writeData;
    }

    public String getPasswords() {
        return passwords;
    }

    public MemBank getMemBank() {
        return memBank;
    }

    public byte getWordStartAddress() {
        return wordStartAddress;
    }

    public byte getWordLength() {
        return wordLength;
    }

    public byte[] getWriteData() {
        return writeData;
    }

    public static class Builder {
        private String passwords = "00000000";
        private MemBank memBank = MemBank.EPC;
        private byte wordStartAddress;
        private byte wordLength;
        private byte[] writeData = new byte[0];

        public Builder setPasswords(String passwords) {
            this.passwords = passwords;
            return this;
        }

        public Builder setMemBank(MemBank memBank) {
            this.memBank = memBank;
            return this;
        }

        public Builder setWordStartAddress(byte wordStartAddress) {
            this.wordStartAddress = wordStartAddress;
            return this;
        }

        public Builder setWordLength(byte wordLength) {
            this.wordLength = wordLength;
            return this;
        }

        public Builder setWriteData(byte[] writeData) {
            this.writeData = writeData;
            return this;
        }

        public WriteConfig build() {
            return new WriteConfig(this);
        }
    }
}
