// Stand-in for the UHF RFID handheld SDK (com.payne.reader): the memory banks of a tag.
package com.payne.reader.bean.config;

public enum MemBank {
    RESERVED, EPC, TID, USER;

    /** The bank with this number: 0 reserved, 1 EPC, 2 TID, 3 user. */
    public static MemBank valueOf(byte value) {
        return values()[value & 0x03];
    }
}
