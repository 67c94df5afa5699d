// Stand-in for the UHF RFID handheld SDK (com.payne.reader): a command that the reader refused, with its error code.
package com.payne.reader.bean.receive;

public class Failure {
    private final byte errorCode;

    public Failure(byte errorCode) {
        this.errorCode = errorCode;
    }

    public byte getErrorCode() {
        return errorCode;
    }
}
