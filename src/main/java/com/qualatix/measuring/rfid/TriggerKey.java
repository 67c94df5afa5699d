package com.qualatix.measuring.rfid;

/**
 * State of the handheld's trigger key: enable is true while the key is held down.
 */
public class TriggerKey {

    private final boolean enable;

    public TriggerKey(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
