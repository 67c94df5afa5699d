/*
 * Hosts two tabbed pages of car wish lists in a ViewPager2, and a TabLayoutMediator links each tab
 * title to its page.
 */
package com.qualatix.measuring.ui.activitys.wish

import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.ui.adapters.wish.CarWishPagerAdapter

class CarWishActivity : MyBaseActivity() {

    /**
     * Lazy lookups run on first access, which comes after setContentView in onCreate, so the views
     * already exist.
     */
    private val tabLayout:TabLayout by lazy { findViewById(R.id.tab_car_wish_top) }
    private val pager:ViewPager2 by lazy { findViewById(R.id.pager_car_wish_content) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_wish)

        // The adapter must be set before attach, because TabLayoutMediator requires one.
        pager.adapter = CarWishPagerAdapter(this)
        TabLayoutMediator(tabLayout,pager,object : TabLayoutMediator.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // Position 0 gets the first title, and every other position gets the second.
                if (position == 0){
                    tab.text = "求购清单"
                }else{
                    tab.text = "卖车清单"
                }
            }
        }).attach()
        initView()
    }
    private fun initView(){
        setTitle(getString(R.string.car_deal))
        initBackImage()
    }
}
