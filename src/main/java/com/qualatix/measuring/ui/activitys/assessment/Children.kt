/*
 * Immutable record of one assessment child entry whose equality, hashing and copy come from all
 * eleven constructor properties, and which can be Java-serialized.
 */
package com.qualatix.measuring.ui.activitys.assessment

import java.io.Serializable

data class Children(
    val assessInfo: String?,
    val childId: String?,
    val del: Int,
    val groupId: Int,
    val id: Int,
    val level: Int,
    val marketId: Int,
    val name: String?,
    val serialNumber: String?,
    val type: Int,
    val value: Int
) : Serializable {
    override fun toString(): String {
        // Same format as the data class's generated output, with null strings printed as "null".
        return "Children(assessInfo=$assessInfo, childId=$childId, del=$del, groupId=$groupId, id=$id, level=$level, marketId=$marketId, name=$name, serialNumber=$serialNumber, type=$type, value=$value)"
    }
}
