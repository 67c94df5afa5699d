/*
 * One table column header: its title, its changeable sort state and an id.
 */
package com.qualatix.measuring.databoard

data class TableData(
    var title: String,
    var isSort: String = "",
    var id: String = ""
) {
}
