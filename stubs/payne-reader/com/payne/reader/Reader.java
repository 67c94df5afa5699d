// Stand-in for the UHF RFID handheld SDK (com.payne.reader): the reader itself. There is no radio here:
// the tags in the antenna's field and the handheld's trigger key are given to it by a test or a run
// (setTagsInField, setTriggerKey); inventory rounds report those tags, writes change their EPCs.
package com.payne.reader;

import android.os.Handler;
import android.os.Looper;

import com.payne.reader.base.Consumer;
import com.payne.reader.bean.config.Beeper;
import com.payne.reader.bean.config.MemBank;
import com.payne.reader.bean.receive.Failure;
import com.payne.reader.bean.receive.InventoryTag;
import com.payne.reader.bean.receive.InventoryTagEnd;
import com.payne.reader.bean.receive.OperationTag;
import com.payne.reader.bean.receive.Success;
import com.payne.reader.bean.send.InventoryConfig;
import com.payne.reader.bean.send.MatchConfig;
import com.payne.reader.bean.send.WriteConfig;
import com.payne.reader.communication.ConnectHandle;
import com.payne.reader.util.ArrayUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Reader {

    /** How long one inventory round takes. */
    public static final long ROUND_MILLIS = 50;
    public static final int ANTENNA_COUNT = 4;

    public static final byte ERROR_NO_TAG = (byte) 0x36;
    /** The data given does not fill the word length asked for. */
    public static final byte ERROR_WORD_LENGTH = (byte) 51;
    public static final byte ERROR_PARAMETER = (byte) 0x41;

    private static Reader instance;
    /** EPCs (upper-case hex) of the tags in the field, in the order they answer. */
    private static final List<String> field = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ConnectHandle connectHandle;
    private boolean connected;
    private Consumer<Boolean> keyListener;
    private Beeper beeper = Beeper.QUIET;
    private InventoryConfig inventoryConfig;
    private int workAntenna = -1;
    private String matchMask;
    private boolean running;
    private boolean fastSwitch;

    private final Runnable round = this::runRound;

    public static synchronized Reader getInstance() {
        if (instance == null) {
            instance = new Reader();
        }
        return instance;
    }

    // ---- input from a test or a run ----

    public static void setTagsInField(Collection<String> epcs) {
        synchronized (field) {
            field.clear();
            for (String epc : epcs) {
                field.add(epc.replace(" ", "").toUpperCase());
            }
        }
    }

    public static List<String> getTagsInField() {
        synchronized (field) {
            return new ArrayList<>(field);
        }
    }

    /** The handheld's trigger key went down (true) or up (false). */
    public static void setTriggerKey(boolean pressed) {
        Consumer<Boolean> listener = getInstance().keyListener;
        if (listener != null) {
            listener.accept(pressed);
        }
    }

    // ---- the SDK ----

    public boolean connect(ConnectHandle handle) {
        connectHandle = handle;
        connected = handle.onConnect() && handle.isConnected();
        if (connected) {
            // Frames from the link carry no commands the stand-in needs; they are read and dropped.
            handle.onReceive(bytes -> { });
        }
        return connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        stopInventory();
        if (connectHandle != null) {
            connectHandle.onDisconnect();
        }
        connectHandle = null;
        connected = false;
    }

    public void setOnKeyStateChanged(Consumer<Boolean> listener) {
        this.keyListener = listener;
    }

    public void setBeeperMode(Beeper beeper, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        this.beeper = beeper;
        onSuccess.accept(new Success());
    }

    public Beeper getBeeperMode() {
        return beeper;
    }

    public void setInventoryConfig(InventoryConfig config) {
        this.inventoryConfig = config;
    }

    public int getCacheWorkAntenna() {
        return workAntenna;
    }

    public void setWorkAntenna(int antennaId, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        if (antennaId < 0 || antennaId >= ANTENNA_COUNT) {
            onFailure.accept(new Failure(ERROR_PARAMETER));
            return;
        }
        workAntenna = antennaId;
        onSuccess.accept(new Success());
    }

    /**
     * Starts a round on the work antenna; it reports after ROUND_MILLIS. With fastSwitch the
     * reader goes on with round after round until stopInventory, otherwise it stops after one.
     */
    public void startInventory(boolean fastSwitch) {
        if (inventoryConfig == null) {
            return;
        }
        this.fastSwitch = fastSwitch;
        running = true;
        handler.removeCallbacks(round);
        handler.postDelayed(round, ROUND_MILLIS);
    }

    public void stopInventory() {
        running = false;
        handler.removeCallbacks(round);
    }

    public boolean isInventoryRunning() {
        return running;
    }

    private void runRound() {
        if (!running || inventoryConfig == null) {
            return;
        }
        InventoryConfig config = inventoryConfig;
        int antenna = Math.max(workAntenna, 0);
        List<String> seen = getTagsInField();
        int repeat = config.getInventory() == null ? 1 : config.getInventory().getRepeat();
        if (!fastSwitch) {
            running = false;
        }
        if (config.getOnInventoryTagSuccess() != null) {
            for (int i = 0; i < repeat; i++) {
                for (String epc : seen) {
                    config.getOnInventoryTagSuccess().accept(new InventoryTag(epc, antenna));
                }
            }
        }
        if (config.getOnInventoryTagEndSuccess() != null) {
            config.getOnInventoryTagEndSuccess().accept(new InventoryTagEnd(antenna, seen.size()));
        }
        if (fastSwitch && running) {
            handler.postDelayed(round, ROUND_MILLIS);
        }
    }

    public void clearEpcMatch(Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        matchMask = null;
        onSuccess.accept(new Success());
    }

    public void setEpcMatch(MatchConfig config, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        if (config.getMaskValue().isEmpty()) {
            onFailure.accept(new Failure(ERROR_PARAMETER));
            return;
        }
        matchMask = config.getMaskValue();
        onSuccess.accept(new Success());
    }

    /**
     * Writes to every selected tag (all tags in the field when no match is set). In the EPC bank,
     * word 1 is the PC word and the EPC starts at word 2; data written from word 2 becomes the
     * tag's EPC. writeData must fill wordLength words. The project passes false for option; the
     * stand-in does not use it.
     */
    public void writeTag(WriteConfig config, boolean option, Consumer<OperationTag> onSuccess, Consumer<Failure> onFailure) {
        byte[] data = config.getWriteData() == null ? new byte[0] : config.getWriteData();
        if (data.length != config.getWordLength() * 2) {
            onFailure.accept(new Failure(ERROR_WORD_LENGTH));
            return;
        }
        List<String> written = new ArrayList<>();
        synchronized (field) {
            for (int i = 0; i < field.size(); i++) {
                String epc = field.get(i);
                if (matchMask != null && !matchMask.equals(epc)) {
                    continue;
                }
                String newEpc = epc;
                if (config.getMemBank() == MemBank.EPC && config.getWordStartAddress() >= 2) {
                    String hex = ArrayUtils.bytesToHexString(data);
                    int start = (config.getWordStartAddress() - 2) * 4;
                    String head = epc.length() >= start ? epc.substring(0, start) : epc;
                    String tail = epc.length() > start + hex.length() ? epc.substring(start + hex.length()) : "";
                    newEpc = head + hex + tail;
                    field.set(i, newEpc);
                }
                written.add(newEpc);
            }
        }
        if (written.isEmpty()) {
            onFailure.accept(new Failure(ERROR_NO_TAG));
            return;
        }
        for (String epc : written) {
            onSuccess.accept(new OperationTag(epc));
        }
    }
}
