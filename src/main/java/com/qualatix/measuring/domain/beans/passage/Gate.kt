package com.qualatix.measuring.domain.beans.passage

/**
 * 道闸（市场的出入口闸机），gateName 为显示名称。
 */
data class Gate(
    var id: Long? = null,
    var gateName: String = ""
)
