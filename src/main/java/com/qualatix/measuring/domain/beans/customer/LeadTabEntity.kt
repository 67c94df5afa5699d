/*
 * Supplies a tab title with an optional count and no icons.
 */
package com.qualatix.measuring.domain.beans.customer

import com.flyco.tablayout.listener.CustomTabEntity

class LeadTabEntity @JvmOverloads constructor(val title: String, val num: Int = 0) : CustomTabEntity {
    private var tabTitle: String? = null
    override fun getTabTitle(): String {
        return tabTitle ?: ""
    }

    /**
     * A nonzero num is added in brackets, so title "A" with num 3 gives "A(3)"; zero leaves the
     * title alone.
     */
    fun updateTitleNum(num: Int) {
        if (num != 0) {
            tabTitle = "$title($num)"
        } else {
            tabTitle = title
        }
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }

    /**
     * Must stay below tabTitle's null initializer, or that initializer would wipe the title.
     */
    init {
        updateTitleNum(num)
    }
}
