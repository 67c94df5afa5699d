/*
 * Hosts the passage-record screen: a two-tab pager whose first page shows all records and second
 * the error records, both driven by one shared PassageRecordsViewModel. onCreate obtains the view
 * model before the adapter needs it, pads the root below the system bars, then asks the view model
 * to load the gate list for the current market id.
 */
package com.qualatix.measuring.ui.activitys.passage

import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.databinding.ActivityPassageRecordsBinding

class PassageRecordsActivity : MyBaseActivity() {
    lateinit var  viewModel: PassageRecordsViewModel
    private lateinit var binding: ActivityPassageRecordsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPassageRecordsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[PassageRecordsViewModel::class.java]

        // 适配沉浸式状态栏
        val pt = binding.root.paddingTop
        // The original top padding is captured once, outside the listener, so each inset dispatch
        // sets pt + inset instead of stacking insets on padding that already includes them.
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            val inset =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    insets.getInsets(WindowInsets.Type.systemBars()).top
                } else {
                    insets.systemWindowInsetTop
                }
            v.setPadding(v.paddingLeft, pt + inset, v.paddingRight, v.paddingBottom)
            insets
        }

        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return if (position == 0)
                    // Both pages get the same view model instance, so filter state changed on one
                    // page is seen by the other.
                    AllPassageRecordsFragment(viewModel)
                else ErrorPassageRecordsFragment(viewModel)
            }
        }

        // Tab positions must match createFragment: position 0 is all records, any other position
        // is errors.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = if (position == 0) "通行记录" else "异常记录"
        }.attach()

        // 在这里与服务器交互，拉取道闸列表
        viewModel.requestListGate(getMarketId())
    }
}
