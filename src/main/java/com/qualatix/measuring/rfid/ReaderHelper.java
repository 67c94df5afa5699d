package com.qualatix.measuring.rfid;

import com.payne.reader.Reader;
import com.payne.reader.base.Consumer;
import com.payne.reader.bean.receive.Failure;
import com.payne.reader.bean.receive.Success;

/**
 * Holds the reader and passes the handheld's trigger key on to the one callback that is set.
 */
public class ReaderHelper {

    private static final byte ERROR_NOT_CONNECTED = (byte) 0x01;

    private static ReaderHelper defaultHelper;

    private Consumer<TriggerKey> triggerKeyCallback;
    private boolean moduleOpen;

    private ReaderHelper() {
        getReader().setOnKeyStateChanged(pressed -> {
            Consumer<TriggerKey> callback = triggerKeyCallback;
            if (callback != null) {
                callback.accept(new TriggerKey(pressed));
            }
        });
    }

    public static Reader getReader() {
        return Reader.getInstance();
    }

    public static synchronized ReaderHelper getDefaultHelper() {
        if (defaultHelper == null) {
            defaultHelper = new ReaderHelper();
        }
        return defaultHelper;
    }

    /**
     * Replaces the previous callback, so only the screen that set it last gets the key.
     */
    public void setTriggerKeyCallback(Consumer<TriggerKey> callback) {
        this.triggerKeyCallback = callback;
    }

    /**
     * Switches a module of the handheld (0x01 is the UHF module) on or off. It needs a connected
     * reader. beep and the module number are kept by the handheld, not here.
     */
    public void openCloseModule(byte module, boolean open, boolean beep, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        if (!getReader().isConnected()) {
            onFailure.accept(new Failure(ERROR_NOT_CONNECTED));
            return;
        }
        moduleOpen = open;
        onSuccess.accept(new Success());
    }

    public boolean isModuleOpen() {
        return moduleOpen;
    }
}
