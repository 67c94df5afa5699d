/*
 * Extends the reader library's Success response with one settable string field, interfaceBoardSn.
 */
package com.qualatix.measuring.rfid;

import com.payne.reader.bean.receive.Success;

public class SnNumber extends Success {

	private String interfaceBoardSn;

	public String getInterfaceBoardSn() {
		return this.interfaceBoardSn;
	}

	public void setInterfaceBoardSn(String interfaceBoardSn) {
		this.interfaceBoardSn = interfaceBoardSn;
	}
}
