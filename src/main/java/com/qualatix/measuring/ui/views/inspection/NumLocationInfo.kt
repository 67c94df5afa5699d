/*
 * Holds one marker's label, its scaled view position and abnormal flag.
 */
package com.qualatix.measuring.ui.views.inspection

data class NumLocationInfo(val num: String, val locationX: Float, val locationY: Float, val abnormal: Boolean)
