/*
 * Shows the exit-trip screen, opened from the audit screen, as two tabs: unfinished (status "0")
 * and all (""), each backed by an InventoryExitTripListFragment. It reuses the audit screen's
 * layout, so it needs the same tab_strip and view_pager ids. initView builds the tab list, passes
 * it to the TabPresenter and fetches the counts once. The screen has no event subscription, so the
 * counts are not refreshed while it is open.
 */
package com.qualatix.measuring.ui.activitys.inventory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.domain.beans.customer.InventoryExitTripStatusBean
import com.qualatix.measuring.other.slidetab.NumberPagerSlidingTabStrip
import com.qualatix.measuring.other.slidetab.PagerSlidingTabStrip
import com.qualatix.measuring.other.slidetab.TabPresenter
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.ui.fragments.inventory.InventoryExitTripListFragment
import kotlin.LazyThreadSafetyMode

/**
 * 出场行程
 *
 */
class InventoryExitTripActivity : MyBaseActivity() {
    /**
     * Built without synchronization; this one list feeds the presenter callbacks, the count update
     * and the selection colouring.
     */
    internal val orderStatusTabs by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<InventoryExitTripStatusBean>()
    }
    /**
     * findViewById runs on first access, so this must not be used before setContentView.
     */
    private val tabPresenter by lazy {
        object : TabPresenter<InventoryExitTripStatusBean>(
            findViewById<NumberPagerSlidingTabStrip>(R.id.tab_strip),
            findViewById<ViewPager>(R.id.view_pager)) {

            override fun getTabNumber(position: Int,
                tabEntity: InventoryExitTripStatusBean?): String {
                // Tabs show "-" until a count is written into the bean.
                return tabEntity?.number ?: "-"
            }

            override fun getTabColor(position: Int, tabEntity: InventoryExitTripStatusBean): Int {
                return tabEntity.color
            }

            override fun getContent(position: Int,
                tabEntity: InventoryExitTripStatusBean?): Fragment? {
                return getTabFragment(tabEntity)
            }

            /**
             * All tabs turn grey and then only the selected one turns blue; getTabColor reads
             * these values back.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for (exitTab in orderStatusTabs) {
                    exitTab.color = resources.getColor(R.color.color_23242E)
                }
                orderStatusTabs[position].color = resources.getColor(R.color.color_4880F7)
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    InventoryExitTripActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inventory_exit_audit)
        initView()
    }

    private fun initView() {
        setTitle("出场行程")
        initBackImage()

        // Index 0 is the unfinished tab and starts blue to match the first page; "0" is its key in
        // the count map.
        orderStatusTabs.add(
            InventoryExitTripStatusBean("未结束", "0", "-",
                resources.getColor(R.color.color_4880F7))
        )
        orderStatusTabs.add(
            InventoryExitTripStatusBean("全部", "", "-",
                resources.getColor(R.color.color_23242E))
        )

        tabPresenter.initTabs(supportFragmentManager, orderStatusTabs,PagerSlidingTabStrip.TabAddWay.ITEM_MATCH)
        requestExitTripNumber()
    }

    private fun requestExitTripNumber() {
        CarService.newInstance()
            .getOutsideTripStatusNumber(
                getMarketId().toString(),
                object : OnBaseResultClick<HashMap<String, Int>> {
                    override fun success(bean: BaseHttpBean<HashMap<String, Int>>) {
                        // The loop stops at the smaller of the map size and the tab count: with a
                        // one-entry map only the unfinished tab is updated and the all tab keeps
                        // its old text.
                        for (i in 0 until minOf(bean.data.size, orderStatusTabs.size)) {
                            // A status missing from the map gives the text "null".
                            orderStatusTabs[i].number = (bean.data[orderStatusTabs[i].status.toString()]).toString()
                        }
                        tabPresenter.notifyTab()
                    }

                    // On failure the tabs are redrawn with their existing numbers.
                    override fun fail(throwable: Throwable) {
                        tabPresenter.notifyTab()
                    }
                }
            )
    }

    /**
     * 获取fragment
     */
    private fun getTabFragment(tabEntity: InventoryExitTripStatusBean?): Fragment? {
        tabEntity ?: return null
        // Status "0" passes the number 0 to newInstance, while every other status, including the
        // all tab's "", passes an empty string.
        return if (tabEntity.status == "0") {
            InventoryExitTripListFragment.newInstance(0)
        } else {
            InventoryExitTripListFragment.newInstance("")
        }
    }

}
