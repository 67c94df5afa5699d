/*
 * Shows a screen with three actions, each guarded against double taps: back closes it, return
 * opens MainActivity and closes it, and on-site stock entry opens InventoryCarEditActivityV2 in
 * SALE mode. Stock entry opens only when marketId is set and the stored permission string allows
 * it; otherwise the user sees a toast.
 */
package com.qualatix.measuring.ui.activitys.onsite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.base.library.utils.app.Sharedpreferences_Utils
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.ui.activitys.MainActivity
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2
import kotlinx.android.synthetic.main.activity_remove_vehicle.*

class RemoveVehicleActivity : MyBaseActivity() {

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, RemoveVehicleActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remove_vehicle)
        setTitle("场内入库")
        setOnListener()
    }

    private fun setOnListener() {
        iv_back.setOnClickListener {
            // The view is disabled before finish and re-enabled after 500 ms so that repeated taps
            // are dropped; every handler below follows the same pattern.
            it.isClickable = false
            finish()
            it.postDelayed(Runnable {
                it.isClickable = true
            }, 500)
        }
        tv_remove_vehicle_on_site.setOnClickListener {
            it.isClickable = false
            // marketId is inherited from MyBaseActivity; when it is empty the user only gets a
            // toast and nothing opens.
            if (ObjectUtils.isEmpty(marketId)) {
                ToastUtils.showShort(getString(R.string.no_use))
            } else {
                // Permissions are one string from shared preferences, checked by substring, so
                // this broader check also passes whenever the add permission is present.
                if (!Sharedpreferences_Utils.getInstance(this)
                        .getString("permissionString")
                        .contains("vehicle:vehicle_stock")
                ) {
                    com.base.library.utils.app.ToastUtils.showShort(getString(R.string.no_add_car))
                } else {
                    if (!Sharedpreferences_Utils.getInstance(this)
                            .getString("permissionString")
                            .contains("vehicle:vehicle_stock:add")
                    ) {
                        com.base.library.utils.app.ToastUtils.showShort(R.string.no_add_car)
                    } else {
                        // Only the mode and title are passed and the other arguments are null, so
                        // the editor opens empty; finishing afterwards means back skips this
                        // screen.
                        InventoryCarEditActivityV2.start(
                            this,
                            null,
                            "SALE",
                            null,
                            null,
                            null,
                            null,
                            getString(R.string.stock_registration)
                        )
                        finish()
                    }
                }
            }
            it.postDelayed(Runnable {
                it.isClickable = true
            }, 500)
        }

        tv_remove_vehicle_return.setOnClickListener {
            it.isClickable = false
            startActivity(MainActivity::class.java)
            finish()
            it.postDelayed(Runnable {
                it.isClickable = true
            }, 500)
        }
    }
}
