/*
 * Shows clue leads on two pager pages, each a ClueToBeCompletedOrReviewedFragment of type 4112 or
 * 4113, under a tab bar whose titles carry counts. onCreate builds the tabs and pages in initView,
 * then getData asks MarketService for the audit counts and writes them into the tab titles through
 * updateTabLayout. The tab bar and the pager follow each other in both directions. The add button
 * opens ClueFormInputActivity for a result, and onActivityResult refreshes one or both fragments
 * when a result comes back as RESULT_OK.
 */
package com.qualatix.measuring.ui.activitys.clue_customer

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.base.library.utils.app.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.customer.LeadTabEntity
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.adapters.MyPagerAdapter
import com.qualatix.measuring.ui.fragments.clue_customer.ClueToBeCompletedOrReviewedFragment
import kotlinx.android.synthetic.main.activity_clue_management.*

class ClueManagementActivity : MyBaseActivity() {

    companion object {
        const val REQUEST_FORM_INPUT_CODE = 0x111
    }

    private var fragmentManager: FragmentManager? = null
    // This lazy and pageAdapter are built without locking; the shown code reaches them only from
    // activity callbacks.
    private val fragmentList: MutableList<MyBaseFragment> by lazy(LazyThreadSafetyMode.NONE) { return@lazy ArrayList<MyBaseFragment>() }
    private val tabTitles = arrayListOf("待审核", "待补全")
    private val mTabEntitys = ArrayList<CustomTabEntity>()

    // Reads fragmentManager and fragmentList on first access, so initView fills both before it
    // sets view_pager.adapter.
    private val pageAdapter: MyPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        return@lazy MyPagerAdapter(fragmentManager, fragmentList)
    }

    // A tab the system restored with the screen is the one the pager shows, so it is taken over.
    private val reviewedFragment: ClueToBeCompletedOrReviewedFragment by lazy {
        return@lazy supportFragmentManager.fragments.filterIsInstance<ClueToBeCompletedOrReviewedFragment>().find { it.type == 4112 }
            ?: ClueToBeCompletedOrReviewedFragment.getInstance(4112)
    }

    private val completedFragment: ClueToBeCompletedOrReviewedFragment by lazy {
        return@lazy supportFragmentManager.fragments.filterIsInstance<ClueToBeCompletedOrReviewedFragment>().find { it.type == 4113 }
            ?: ClueToBeCompletedOrReviewedFragment.getInstance(4113)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clue_management)
        initBackImage()
        setTitle("线索管理")
        initView()
        getData()
    }

    private fun getData(){
        showDialog()
        // The loading dialog opened here is closed in the callback, and if the response has no
        // data the tab counts stay as they were.
        MarketService.newInstance().auditCountQuery(getMarketId().toString()){ bean ->
            dismissDialogs()
            val data = bean.data
            data?.let {
                updateTabLayout(4112,data.applyCount)
                updateTabLayout(4113, data.failureCount)
            }
        }
    }

    private fun initView() {

        iv_add_more_clue.setOnClickListener {
            it.isClickable = false
            // Without the clue_manage:input permission only a toast is shown; in either case the
            // button is enabled again 500 ms later.
            if (hasPermission("clue_manage:input")) {

                ClueFormInputActivity.startActivityforResult(this@ClueManagementActivity, "", REQUEST_FORM_INPUT_CODE)
            } else {
                ToastUtils.showShort("暂无操作权限，请联系管理员开通")
            }

            it.postDelayed({ it.isClickable = true }, 500)
        }


        fragmentManager = supportFragmentManager
        fragmentList.add(reviewedFragment)
        fragmentList.add(completedFragment)
        tabTitles.forEach { title ->
            mTabEntitys.add(LeadTabEntity(title))
        }

        // The limit equals the two pages, so both fragments stay alive while the other one is
        // shown.
        view_pager.offscreenPageLimit = mTabEntitys.size
        view_pager.adapter = pageAdapter
        tab_layout.setTabData(ArrayList(mTabEntitys.toList()))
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
                // Keeps the tab bar in step when the page is swiped; onTabSelect covers the other
                // direction.
                tab_layout.currentTab = position
            }
        })


        view_pager.setCurrentItem(0)
    }


    /**
     * 更新状态条的数量
     */
    fun updateTabLayout(type:Int,total:Int) {
        // Type 4112 maps to the first tab and any other value to the second, matching the order of
        // tabTitles and fragmentList.
        if (type == 4112) {
            (mTabEntitys[0] as LeadTabEntity).updateTitleNum(total)
        } else {
            (mTabEntitys[1] as LeadTabEntity).updateTitleNum(total)
        }
        // Redraws the tab bar so the changed title counts show.
        tab_layout.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // A form input result refreshes only reviewedFragment, while a result under request
            // code 4114 refreshes both pages.
            when (requestCode) {
                REQUEST_FORM_INPUT_CODE -> {
                    reviewedFragment.refresh()
                }
                4114 -> {
                    reviewedFragment.refresh()
                    completedFragment.refresh()
                }
            }
        }
    }


}
