/*
 * A selectable option showing its name, where equality depends on instance identity rather than on
 * content.
 */
package com.qualatix.measuring.ui.activitys.passage

import com.qualatix.measuring.domain.beans.SingleChooseInterface

import java.util.UUID

class Choice(val tag: String?, val name: String) : SingleChooseInterface {

    /**
     * Each instance gets a random id, so two Choices with the same tag and name are still unequal.
     */
    private val uuid = UUID.randomUUID().toString()

    override fun getShowText(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return if (other is Choice) {
            uuid == other.uuid
        } else false
    }
}
