// Stand-in for the UHF RFID handheld SDK (com.payne.reader): a command that the reader carried out.
package com.payne.reader.bean.receive;

public class Success {
}
