/*
 * Lists the filter kinds, each paired with the holder class whose bindFilter casts to the matching
 * model.
 */
package com.qualatix.measuring.ui.activitys.passage.filter

import com.qualatix.measuring.ui.activitys.passage.filter.holder.ChipsFilterHolder
import com.qualatix.measuring.ui.activitys.passage.filter.holder.TimeFilterHolder
import kotlin.reflect.KClass

enum class FilterType(val clazz: KClass<*>) {
    TIME(TimeFilterHolder::class),
    CHIPS(ChipsFilterHolder::class);


    companion object {
        /**
         * Scans by ordinal, so an out-of-range value such as -1 or 2 yields null instead of
         * throwing.
         */
        fun from(ordinal: Int): FilterType? {
            for (type in values()) {
                if (type.ordinal == ordinal) {
                    return type
                }
            }
            return null
        }
    }
}
