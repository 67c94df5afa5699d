/*
 * Shows contract details as two swipeable pages with a matching tab bar. onCreate sets the layout
 * and title, then wires the pages, tabs and refresh, then the back button. Tab titles and
 * fragments are paired by index, so the title list and the fragment list must stay in the same
 * order. Selecting a tab moves the ViewPager, and settling on a page highlights the matching tab,
 * which keeps the two in step both ways.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.customer.LeadTabEntity
import com.qualatix.measuring.ui.adapters.MyPagerAdapter

class AgreementDetailsActivity : MyBaseActivity() {
    /**
     * Must be assigned before pageAdapter is first read, because the lazy adapter captures
     * whatever value this holds at creation.
     */
    private var fragmentManager: FragmentManager? = null
    private val tabTitles = arrayListOf("基础信息", "文件资料")
    private val mTabEntitys: MutableList<CustomTabEntity> = ArrayList()

    /**
     * Lazy with no locking, so these delegates must only be touched from the main thread, as
     * onCreate does.
     */
    private val fragmentList by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<MyBaseFragment>()
    }

    private val pageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MyPagerAdapter(fragmentManager, fragmentList)
    }

    //每个子项fragment
    private val agreementInfoFragment by lazy(LazyThreadSafetyMode.NONE) {
        AgreementInfoFragment.getInstance()
    }
    private val agreementDocumentFragment by lazy(LazyThreadSafetyMode.NONE) {
        AgreementDocumentFragment.getInstance()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement_details)

        title = "合同详情"

        initView()

        initTagFragment()

        setListener()
    }

    private fun initTagFragment() {
        // Pull-to-refresh only ends the animation after a 1000 ms delay. No data is reloaded.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setOnRefreshListener { refreshLayout: RefreshLayout ->
            refreshLayout.finishRefresh(1000)
        }
        fragmentManager = supportFragmentManager

        // Order fixes page indexes: 0 is the info page and 1 is the document page, matching
        // tabTitles.
        fragmentList.add(agreementInfoFragment)
        fragmentList.add(agreementDocumentFragment)

        for (i in tabTitles) {
            mTabEntitys.add(LeadTabEntity(i))
        }

        // With two pages, a limit of 2 keeps both fragments alive, so swiping never recreates
        // either one.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = mTabEntitys.size
        // First access to pageAdapter happens here, after fragmentManager was set.
        findViewById<ViewPager>(R.id.view_pager).adapter = pageAdapter
        findViewById<CommonTabLayout>(R.id.tab_layout).setTabData(ArrayList(mTabEntitys.toList()))
        findViewById<CommonTabLayout>(R.id.tab_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                findViewById<ViewPager>(R.id.view_pager).setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                findViewById<CommonTabLayout>(R.id.tab_layout).currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Opens on the first page, the basic-info tab.
        findViewById<ViewPager>(R.id.view_pager).currentItem = 0
    }

    private fun setListener() {
        initBackImage()
    }

    private fun initView() {

    }

    companion object {

        /**
         * A null context starts nothing.
         */
        fun launch(activity: Context?) {
            activity?.run {
                startActivity(Intent(this, AgreementDetailsActivity::class.java))
            }
        }

    }
}
