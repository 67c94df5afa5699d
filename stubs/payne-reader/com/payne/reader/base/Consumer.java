// Stand-in for the UHF RFID handheld SDK (com.payne.reader): the callback type of its results.
package com.payne.reader.base;

public interface Consumer<T> {
    void accept(T t);
}
