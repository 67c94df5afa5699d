/*
 * Pairs a field's display title with an optional id, empty by default.
 */
package com.qualatix.measuring.databoard

data class TableButtonData(
    val title: String, // 字段名
    val id: String = "", // 字段id
)
