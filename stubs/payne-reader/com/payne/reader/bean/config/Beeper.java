// Stand-in for the UHF RFID handheld SDK (com.payne.reader): beeper modes.
package com.payne.reader.bean.config;

public enum Beeper {
    QUIET, PER_INVENTORY_BEEP, PER_TAG_BEEP
}
