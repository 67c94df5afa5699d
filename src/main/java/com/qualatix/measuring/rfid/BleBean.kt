/*
 * Holds a BLE device's name, address and connection flag.
 */
package com.qualatix.measuring.rfid

data class BleBean(
    val name: String,
    val address: String,
    var connect: Boolean
)
