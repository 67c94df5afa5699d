/*
 * Shows the data board as three tab pages, each a fragment, fed by one shared board request.
 * onCreate builds the pager and tabs, opens a loading dialog and makes the first request; any page
 * can ask for a reload through the callback it was created with. Each reply goes out to all three
 * fragments: with data when the server reports success and returns a body, and through their
 * no-data overloads on any other reply or on network failure. A listener on the tab layout keeps
 * tab styling in step with the selection.
 */
package com.qualatix.measuring.databoard

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener

class DataBoardActivity : MyBaseActivity() {
    /**
     * Created on first use; the callback reruns getDataBoard with isRefresh = true, so a reload
     * asked for by one page refreshes all three.
     */
    private val bunkFragment by lazy { ShopInvestmentPromotionFragment.newInstance { getDataBoard(true) } }
    private val inventoryFragment by lazy { InventoryTurnsFragment.newInstance { getDataBoard(true) } }
    private val operateFragment by lazy { BusinessPortraitFragment.newInstance { getDataBoard(true) } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_board)
        initView()
        setListener()
        showDialog()
        // The first load passes false. Any reply from the server closes the dialog opened just
        // above.
        getDataBoard(false)
    }

    /**
     * 获取
     */
    fun getDataBoard(isRefresh: Boolean) {
        val service = MarketService()
        service.getDataBoard(
            getMarketId(),
            object : OnBaseResultClick<BoardBasisInfo> {
                override fun success(bean: BaseHttpBean<BoardBasisInfo>) {
                    // Data goes out only when both checks hold; a success flag with a null body
                    // takes the else branch.
                    if (bean.isSucess && bean.getData() != null) {
                        dismissDialogs()
                        if (bunkFragment != null) {
                            bunkFragment.setBoardData(isRefresh, bean.getData())
                        }
                        if (inventoryFragment != null) {
                            inventoryFragment.setBoardData(isRefresh, bean.getData())
                        }
                        if (operateFragment != null) {
                            // This fragment's setter takes no isRefresh flag.
                            operateFragment.setBoardData(bean.getData())
                        }
                    } else {
                        dismissDialogs()
                        // No-data calls hand each page an empty reply; isRefresh is still passed
                        // to the first two.
                        bunkFragment.setBoardData(isRefresh)
                        inventoryFragment.setBoardData(isRefresh)
                        operateFragment.setBoardData()
                    }
                }

                override fun fail(throwable: Throwable) {
                    // A network failure warns the user, then sends the same no-data calls as an
                    // unsuccessful reply.
                    showHintWarningDialog(getString(R.string.NetWorkExcept))
                    if (bunkFragment != null) {
                        bunkFragment.setBoardData(isRefresh)
                    }
                    if (inventoryFragment != null) {
                        inventoryFragment.setBoardData(isRefresh)
                    }
                    if (operateFragment != null) {
                        operateFragment.setBoardData()
                    }
                }
            })
    }

    /**
     * 监听
     */
    private fun setListener() {
        findViewById<ImageView>(R.id.iv_data_board_back).setOnSingleClickListener {
            finish()
        }
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        // Titles and fragmentList are read by the same position, so their orders must match.
        val titles = mutableListOf("铺位招商","库存周转","经营画像")
        val fragmentList = ArrayList<Fragment>().apply {
            add(bunkFragment)
            add(inventoryFragment)
            add(operateFragment)
        }
        // The adapter gets its own registry set to RESUMED instead of the activity's lifecycle, so
        // it treats its host as resumed from the start.
        val registry = LifecycleRegistry(this)
        registry.currentState = Lifecycle.State.RESUMED
        findViewById<ViewPager2>( R.id.vp_data_board).adapter = object:FragmentStateAdapter(supportFragmentManager,registry){
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Hands back the same lazy instance each time rather than a new fragment.
                return fragmentList[position]
            }
        }
        // With three titles the limit is 3, so no page is dropped while another is shown.
        findViewById<ViewPager2>( R.id.vp_data_board).offscreenPageLimit = titles.size
        TabLayoutMediator(findViewById(R.id.tl_data_board), findViewById(R.id.vp_data_board)){tab,position ->
            tab.customView = createTextView(titles,position)
            // Long-press is disabled and, above API level O, the tooltip is blanked, so holding a
            // tab shows nothing.
            tab.view.isLongClickable = false
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            }
        }.attach()
        // The listener is added after attach, so it misses the first selection; createTextView
        // gives tab 0 the selected look instead.
        findViewById<TabLayout>(R.id.tl_data_board).addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as TextView).apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(Color.parseColor("#445EE0"))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as TextView).apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setTextColor(Color.parseColor("#67676E"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun createTextView(titles: List<String>,position:Int) = TextView(this).apply {
        // Position 0 starts blue and bold to match the pager's initial page.
        setTextColor(Color.parseColor(if (position == 0) "#445EE0" else "#67676E"))
        text = titles[position]
        textSize = 14f
        typeface = Typeface.defaultFromStyle(if (position == 0) Typeface.BOLD else Typeface.NORMAL)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
