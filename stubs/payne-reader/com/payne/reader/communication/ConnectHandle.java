// Stand-in for the UHF RFID handheld SDK (com.payne.reader): the link (e.g. Bluetooth) the reader talks over.
package com.payne.reader.communication;

import com.payne.reader.base.Consumer;

public interface ConnectHandle {
    boolean onConnect();

    boolean isConnected();

    void onSend(byte[] bytes);

    void onReceive(Consumer<byte[]> consumer);

    void onDisconnect();
}
