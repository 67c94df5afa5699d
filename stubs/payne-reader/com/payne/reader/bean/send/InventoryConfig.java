// Stand-in for the UHF RFID handheld SDK (com.payne.reader): an inventory's settings and its result callbacks.
package com.payne.reader.bean.send;

import com.payne.reader.base.Consumer;
import com.payne.reader.bean.receive.InventoryFailure;
import com.payne.reader.bean.receive.InventoryTag;
import com.payne.reader.bean.receive.InventoryTagEnd;

public class InventoryConfig {
    private final Inventory inventory;
    private final Consumer<InventoryTag> onInventoryTagSuccess;
    private final Consumer<InventoryTagEnd> onInventoryTagEndSuccess;
    private final Consumer<InventoryFailure> onFailure;

    private InventoryConfig(Builder builder) {
        this.inventory = builder.inventory;
        this.onInventoryTagSuccess = builder.onInventoryTagSuccess;
        this.onInventoryTagEndSuccess = builder.onInventoryTagEndSuccess;
        this.onFailure = builder.onFailure;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Consumer<InventoryTag> getOnInventoryTagSuccess() {
        return onInventoryTagSuccess;
    }

    public Consumer<InventoryTagEnd> getOnInventoryTagEndSuccess() {
        return onInventoryTagEndSuccess;
    }

    public Consumer<InventoryFailure> getOnFailure() {
        return onFailure;
    }

    public static class Builder {
        private Inventory inventory;
        private Consumer<InventoryTag> onInventoryTagSuccess;
        private Consumer<InventoryTagEnd> onInventoryTagEndSuccess;
        private Consumer<InventoryFailure> onFailure;

        public Builder setInventory(Inventory inventory) {
            this.inventory = inventory;
            return this;
        }

        public Builder setOnInventoryTagSuccess(Consumer<InventoryTag> onInventoryTagSuccess) {
            this.onInventoryTagSuccess = onInventoryTagSuccess;
            return this;
        }

        public Builder setOnInventoryTagEndSuccess(Consumer<InventoryTagEnd> onInventoryTagEndSuccess) {
            this.onInventoryTagEndSuccess = onInventoryTagEndSuccess;
            return this;
        }

        public Builder setOnFailure(Consumer<InventoryFailure> onFailure) {
            this.onFailure = onFailure;
            return this;
        }

        public InventoryConfig build() {
            return new InventoryConfig(this);
        }
    }
}
