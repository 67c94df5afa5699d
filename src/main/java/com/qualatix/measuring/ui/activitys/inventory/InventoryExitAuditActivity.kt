/*
 * Shows the exit-audit screen as two tabs, pending ("APPLY") and all (""), each backed by an
 * InventoryExitAuditListFragment and a count badge. onCreate sets the layout, registers with
 * EventBus, then initView fills orderStatusTabs, hands them to the TabPresenter and requests the
 * counts. That one list is shared by the presenter callbacks, the count request and the selection
 * colouring, so its order is the tab order. A REFRESH_PAGE event re-requests the counts, and the
 * EventBus registration is removed in onDestroy.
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
import com.qualatix.measuring.domain.beans.customer.EventData
import com.qualatix.measuring.domain.beans.customer.InventoryExitAuditStatusBean
import com.qualatix.measuring.other.slidetab.NumberPagerSlidingTabStrip
import com.qualatix.measuring.other.slidetab.PagerSlidingTabStrip
import com.qualatix.measuring.other.slidetab.TabPresenter
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.ui.fragments.inventory.InventoryExitAuditListFragment
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 出场审核
 *
 */
class InventoryExitAuditActivity : MyBaseActivity() {

    /**
     * Built without synchronization, so the list must first be reached from a single thread; the
     * presenter, the count callback and the page listener all read this same instance.
     */
    internal val orderStatusTabs by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<InventoryExitAuditStatusBean>()
    }
    /**
     * The lazy body calls findViewById on first access, so the presenter must not be touched
     * before setContentView has run in onCreate.
     */
    private val tabPresenter by lazy {
        object : TabPresenter<InventoryExitAuditStatusBean>(
            findViewById<NumberPagerSlidingTabStrip>(R.id.tab_strip),
            findViewById<ViewPager>(R.id.view_pager)) {

            override fun getTabNumber(position: Int,
                tabEntity: InventoryExitAuditStatusBean?): String {
                // A null entity shows "-", the same text each tab starts with until the counts
                // arrive.
                return tabEntity?.number ?: "-"
            }

            override fun getTabColor(position: Int, tabEntity: InventoryExitAuditStatusBean): Int {
                // Reads back the colour that onPageSelected writes into the bean.
                return tabEntity.color
            }

            override fun getContent(position: Int,
                tabEntity: InventoryExitAuditStatusBean?): Fragment? {
                return getTabFragment(tabEntity)
            }

            /**
             * Every tab is set to grey and then only the selected one to blue, so exactly one tab
             * is blue after any page change.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for (exitTab in orderStatusTabs) {
                    exitTab.color = resources.getColor(R.color.color_23242E)
                }
                orderStatusTabs[position].color = resources.getColor(R.color.color_4880F7)

            }

            /**
             * The empty body does not call super, so the presenter's own scroll handling does not
             * run here.
             */
            override fun onPageScrolled(position: Int, positionOffset: Float,positionOffsetPixels: Int) {
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    InventoryExitAuditActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inventory_exit_audit)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
    }

    private fun initView() {
        setTitle("出场审核")
        val rightText = setRightText("出场行程")
        // Clicks are blocked for 500 ms so a quick double tap cannot open the trip screen twice.
        rightText.setOnClickListener {
            rightText.isClickable = false
            InventoryExitTripActivity.startActivity(this)
            rightText.postDelayed({
                rightText.isClickable = true
            }, 500)
        }
        initBackImage()

        // Index 0 is the pending tab and starts blue to match the first page; "APPLY" is its
        // status key for both the count map and the fragment.
        orderStatusTabs.add(
            InventoryExitAuditStatusBean("待审核", "APPLY", "-",
                resources.getColor(R.color.color_4880F7))
        )
        // The empty status marks the all tab; it gets grey because it is not the initial page.
        orderStatusTabs.add(
            InventoryExitAuditStatusBean("全部", "", "-",
                resources.getColor(R.color.color_23242E))
        )

        tabPresenter.initTabs(supportFragmentManager, orderStatusTabs,PagerSlidingTabStrip.TabAddWay.ITEM_MATCH)
        requestExitAuditNumber()
    }

    /**
     * 获取单据数量
     */
    private fun requestExitAuditNumber() {
        CarService.newInstance()
            .getInventoryOutsideStatusNumber(
                getMarketId().toString(),
                object : OnBaseResultClick<HashMap<String, Int>> {
                    override fun success(bean: BaseHttpBean<HashMap<String, Int>>) {
                        // Every tab is filled from the map. Each
                        // tab's status is its key; a key missing from the map gives the text
                        // "null".
                        for (i in 0 until orderStatusTabs.size) {
                            orderStatusTabs[i].number = (bean.data[orderStatusTabs[i].status]).toString()
                        }
                        // Redraws the tabs so the new numbers appear.
                        tabPresenter.notifyTab()
                    }

                    override fun fail(throwable: Throwable) {
                        // On failure the tabs are still redrawn, but their numbers stay "-" or
                        // keep their last values.
                        tabPresenter.notifyTab()
                    }
                }
            )
    }

    /**
     * Delivered on the main thread, so the count request starts there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeExitAuditEvent(event: EventData) {
        // Only REFRESH_PAGE triggers a recount; other events are ignored.
        if (event.eventType == EventData.REFRESH_PAGE) {
            requestExitAuditNumber()
        }
    }

    /**
     * 获取fragment
     */
    private fun getTabFragment(tabEntity: InventoryExitAuditStatusBean?): Fragment? {
        // No entity means no fragment for that page.
        tabEntity ?: return null
        // Any status other than "APPLY", including the all tab's "", gets the unfiltered list.
        return if (tabEntity.status == "APPLY") {
            InventoryExitAuditListFragment.newInstance("APPLY")
        } else {
            InventoryExitAuditListFragment.newInstance("")
        }
    }

    override fun onDestroy() {
        // Unregistering before super stops refresh events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


}
