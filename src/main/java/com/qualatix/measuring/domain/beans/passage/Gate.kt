package com.qualatix.measuring.domain.beans.passage

/**
 * 道闸（市场的出入口闸机）。
 */
data class Gate(
    var id: Long? = null,
    var name: String? = null,
    var type: String? = null
)
