/*
 * Holds one PageBean as the bill info payload.
 */
package com.qualatix.measuring.bill

data class BillInfoData(val pageBean: PageBean)
