/*
 * Shows two InsuranceQuotePriceFragment pages in a ViewPager under a tab strip, where each tab
 * carries a title and a count. startActivity passes the first page to show and both start-up
 * counts as intent extras. onCreate reads the counts before initView builds the fragments, tab
 * entities and adapter. Two listeners mirror tab taps and page swipes, so the strip and the pager
 * stay in step. updateTabLayout lets a page change its tab's count later, chosen by its type code.
 */
package com.qualatix.measuring.ui.activitys.mortgage_insurance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.customer.LeadTabEntity
import com.qualatix.measuring.ui.adapters.MyPagerAdapter
import com.qualatix.measuring.ui.fragments.clue_customer.InsuranceQuotePriceFragment
import kotlinx.android.synthetic.main.activity_insurance_quote_price.*
import kotlin.LazyThreadSafetyMode

/**
 * 保险报价管理列表的容器
 */
class InsuranceQuotePriceListActivity : MyBaseActivity() {

    /**
     * initView fills this list before pageAdapter is first read, so the lazily built adapter gets
     * both fragments.
     */
    private val fragmentList: MutableList<MyBaseFragment> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf()
    }
    private var fragmentManager: FragmentManager? = null
    private val tabTitles = arrayListOf("待报价", "已报价")
    private val mTabEntitys = mutableListOf<CustomTabEntity>()
    private var insuranceNotQuoteCount: Int = 0
    private var insuranceQuoteCount: Int = 0
    /**
     * Lazy so it is built only after initView has set fragmentManager; created earlier, it would
     * receive null.
     */
    private val pageAdapter: MyPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MyPagerAdapter(fragmentManager, fragmentList)
    }

    companion object {
        //startActivity
        fun startActivity(activity: Activity, currentItem: Int, insuranceNotQuoteCount: Int, insuranceQuoteCount: Int) {
            val intent = Intent(activity, InsuranceQuotePriceListActivity::class.java)
            // These extra keys must match the ones read in onCreate and initView, or the screen
            // falls back to the defaults.
            intent.putExtra("currentItem", currentItem)
            intent.putExtra("insuranceNotQuoteCount", insuranceNotQuoteCount)
            intent.putExtra("insuranceQuoteCount", insuranceQuoteCount)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_quote_price)
        val intent: Intent = intent
        // A missing extra defaults to 0, so that tab shows a zero count.
        insuranceNotQuoteCount = intent.getIntExtra("insuranceNotQuoteCount",0)
        insuranceQuoteCount = intent.getIntExtra("insuranceQuoteCount",0)
        initBackImage()
        setTitle("保险报价")
        initView()
    }

    private fun initView() {
        fragmentManager = supportFragmentManager
        fragmentList.add(InsuranceQuotePriceFragment.getInstance(4112))//待报价
        fragmentList.add(InsuranceQuotePriceFragment.getInstance(4113))//已报价
        mTabEntitys.add(LeadTabEntity(tabTitles[0], insuranceNotQuoteCount))
        mTabEntitys.add(LeadTabEntity(tabTitles[1], insuranceQuoteCount))
        // The limit equals the tab count (2), so both pages stay in memory and neither is rebuilt
        // on a swipe.
        view_pager.offscreenPageLimit = mTabEntitys.size
        view_pager.adapter = pageAdapter
        // The copied list holds the same entity objects that updateTabLayout later changes in
        // place.
        tab_layout.setTabData(ArrayList(mTabEntitys))
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                view_pager.setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the highlighted tab in step when the user swipes instead of tapping.
                tab_layout.currentTab = position
            }
        })
        val currentItem = intent.getIntExtra("currentItem", 0)
        // ViewPager clamps the value to its pages, so for example 1 opens the second page and 5
        // opens the last one.
        view_pager.currentItem = currentItem
    }

    /**
     * 更新tabLayout显示
     */
    fun updateTabLayout(type: Int, total: Int) {
        // Any type other than 4112 updates the second tab, so type 4113 with total 7 sets that
        // tab's count to 7. Both casts hold because initView adds only LeadTabEntity objects.
        if (type == 4112) (mTabEntitys[0] as LeadTabEntity).updateTitleNum(total)
        else (mTabEntitys[1] as LeadTabEntity).updateTitleNum(total)
        tab_layout.notifyDataSetChanged()
    }
}
