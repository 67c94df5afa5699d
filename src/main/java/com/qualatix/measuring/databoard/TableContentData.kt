/*
 * One table cell: its column title, shown text (default "-"), and sort flag.
 */
package com.qualatix.measuring.databoard

data class TableContentData(
    val title: String,
    val content: String = "-",
    var isSort: String = ""
)
