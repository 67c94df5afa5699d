/*
 * Hosts a two-page bill screen: a ViewPager2 shows MonthBillFragment and MerchantBillFragment, and
 * a TabLayout linked by TabLayoutMediator labels them from the same label list. onCreate sets the
 * layout, then initView builds the pager, tabs and tab styling, then setListener wires the back
 * button. Tab styling is split between createTextView, which sets each tab's starting look, and a
 * selection listener that restyles tabs when the selection changes.
 */
package com.qualatix.measuring.bill

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity

class BillActivity : MyBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill)
        initView()
        setListener()
    }

    private fun setListener() {
        val ivBillBack = findViewById<AppCompatImageView>(R.id.iv_bill_back)
        // 点击后短时间内不可再次点击，防止重复触发
        ivBillBack.setOnClickListener {
            // Disabling the button before finish() and re-enabling it 500 ms later drops extra
            // taps that arrive while the activity is closing.
            ivBillBack.isClickable = false
            finish()
            ivBillBack.postDelayed({
                ivBillBack.isClickable = true
            }, 500)
        }
    }

    private fun initView() {
        val list = listOf(
            "月度账单", "商户账单"
        )
        // The fragments are created once here, and createFragment hands back these same instances
        // by position, so their order must match the label order in list.
        val fragments = ArrayList<Fragment>()
        fragments.add(MonthBillFragment.newInstance())
        fragments.add(MerchantBillFragment.newInstance())
        // The adapter gets its own LifecycleRegistry, set straight to RESUMED, instead of this
        // activity's lifecycle.
        findViewById<ViewPager2>(R.id.vp_bill).adapter = object : FragmentStateAdapter(
            supportFragmentManager, LifecycleRegistry(this)
                .also { it.currentState = Lifecycle.State.RESUMED }) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // With the limit equal to the page count (2), both pages stay created while swiping.
        findViewById<ViewPager2>(R.id.vp_bill).offscreenPageLimit = list.size
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tl_bill),
            findViewById<ViewPager2>(R.id.vp_bill)
        ) { tab, position ->
            tab.customView = createTextView(list, position)
            // Long-press is turned off, and on API levels above O the tooltip text is cleared as
            // well.
            tab.view.isLongClickable = false
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                tab.view.tooltipText = ""
            }
        }.attach()
        findViewById<TabLayout>(R.id.tl_bill).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The cast expects every tab to carry the TextView from createTextView; a tab without
            // it would throw here.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as TextView).run {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(Color.parseColor("#445EE0"))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as TextView).run {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setTextColor(Color.parseColor("#23242E"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun createTextView(list: List<String>, position: Int): TextView {
        return TextView(this).apply {
            // Position 0 starts bold and in the selected color because tab 0 is selected at attach
            // time, and the listener only reacts to later changes.
            setTextColor(Color.parseColor(if (position == 0) "#445EE0" else "#23242E"))
            text = list[position]
            textSize = 16f
            typeface = Typeface.defaultFromStyle(if (position == 0) Typeface.BOLD else Typeface.NORMAL)
            this.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
