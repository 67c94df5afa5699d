/*
 * Base for filter models: a tag, optional title, reset and type.
 */
package com.qualatix.measuring.ui.activitys.passage.filter

abstract class Filter(val tag: Any) {
    var title: String? = null
    abstract fun reset()
    abstract fun getFilterType(): FilterType
}
