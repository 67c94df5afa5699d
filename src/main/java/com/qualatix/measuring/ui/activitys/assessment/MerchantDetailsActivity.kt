/*
 * Shows a merchant's details screen. On creation it sets the layout, stretches the top bar under a
 * transparent status bar, embeds an inventory list fragment created with "SALE" and two empty
 * strings, and then wires four click targets. The back icon closes the screen, and three text
 * links open the agreement, stock-taking and store cycle screens.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.base.library.utils.StatusBarUtil
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.ui.activitys.stock.StockTakingActivity
import com.qualatix.measuring.ui.fragments.inventory.InventoryListFragment

class MerchantDetailsActivity : MyBaseActivity() {

    companion object {
        /**
         * A null context is accepted, and then nothing is started.
         */
        fun launch(activity: Context?) {
            activity?.startActivity(Intent(activity, MerchantDetailsActivity::class.java))
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView and setListener look up views; otherwise every
        // findViewById returns null and each ?.let block is skipped silently.
        setContentView(R.layout.activity_merchant_details)
        initView()
        setListener()
    }

    // Each click disables the view for 500 ms to swallow repeated taps.
    private fun setListener() {
        findViewById<ImageView>(R.id.iv_merchant_details_back)?.let {
            it.setOnClickListener {
                it.isClickable = false
                finish()
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }
        findViewById<TextView>(R.id.tv_merchant_details_agreement)?.let {
            it.setOnClickListener {
                it.isClickable = false
                AgreementActivity.launch(this)
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }
        findViewById<TextView>(R.id.tv_merchant_details_stock)?.let {
            it.setOnClickListener {
                it.isClickable = false
                startActivity(StockTakingActivity::class.java)
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }
        findViewById<TextView>(R.id.tv_merchant_details_assessment)?.let {
            it.setOnClickListener {
                it.isClickable = false
                StoreCycleActivity.launch(this)
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }

    }

    private fun initView() {
        StatusBarUtil.setTransparent(this, false)
        findViewById<RelativeLayout>(R.id.rl_merchant_details_back)?.let {
            val params = it.layoutParams
            val statusBar = StatusBarUtil.getStatusBarHeight(this)
            // Negative heights are the MATCH_PARENT and WRAP_CONTENT markers, so only a fixed
            // height is grown. For example, 120 px with a 60 px status bar becomes 180 px, and the
            // 60 px top padding keeps the content below the bar.
            if (params.height >= 0) {
                params.height += statusBar
                it.layoutParams = params
                it.setPadding(0, statusBar, 0, 0)
            }
        }

        // After recreation the fragment manager restores the earlier fragment, so this check stops
        // a second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.fl_merchant_details) == null) {
            val fl = supportFragmentManager.beginTransaction()
            fl.add(
                R.id.fl_merchant_details,
                InventoryListFragment.newInstance("SALE", "", "")
            )
            fl.commit()
        }
    }
}
