/*
 * Same paging shape as CarBean, but it holds ListBean entries instead.
 */
package com.qualatix.measuring.ui.activitys.stock

data class PageBean(val current: Int, val list: List<ListBean>, val total: Int)
