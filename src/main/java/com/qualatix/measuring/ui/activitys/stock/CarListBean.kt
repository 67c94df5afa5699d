/*
 * Car record whose status alone is a var, so it can be changed in place.
 */
package com.qualatix.measuring.ui.activitys.stock

data class CarListBean(val carId: Int, val fragileLabel: String, val id: String, val license: String, val renewalId: Int
                       , val shopId: Int, val showName: String, var status: Int, val vin: String,val businessType:String)
