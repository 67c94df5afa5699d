package com.qualatix.measuring.rfid;

import com.payne.reader.bean.send.Inventory;

/**
 * Inventory settings of the handheld: the antennas taken in turn and the round settings. The
 * handheld has one antenna, so every round runs on antenna 0.
 */
public class InventoryParam {

    private final int[] antennas = {0};
    private int antennaIndex;
    private boolean fastSwitch;
    private Inventory inventory = new Inventory(1);

    /**
     * The antenna for the next round: next=false gives the current one, next=true moves on to the
     * following antenna first.
     */
    public int getAntennaId(boolean next) {
        if (next) {
            antennaIndex = (antennaIndex + 1) % antennas.length;
        }
        return antennas[antennaIndex];
    }

    public boolean isFastSwitch() {
        return fastSwitch;
    }

    public void setFastSwitch(boolean fastSwitch) {
        this.fastSwitch = fastSwitch;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }
}
