/*
 * Supplies a ViewPager2 with two CarForDealListFragment pages, built on demand: position 0 lists
 * WISH entries and position 1 lists SELL entries.
 */
package com.qualatix.measuring.ui.adapters.wish

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.qualatix.measuring.domain.beans.constant.EnumConstants.CarForDealType
import com.qualatix.measuring.ui.activitys.wish.CarForDealListFragment

class CarWishPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        if(position == 0)
            return CarForDealListFragment.newInstance(CarForDealType.WISH)
        // Any position other than 0 falls through to SELL; with a count of 2, that is only
        // position 1.
        return CarForDealListFragment.newInstance(CarForDealType.SELL)
    }

    override fun getItemCount(): Int {
        return 2
    }
}
