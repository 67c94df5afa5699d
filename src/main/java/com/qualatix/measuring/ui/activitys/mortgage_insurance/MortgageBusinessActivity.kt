/*
 * Shows a mortgage summary with two counts fetched from MarketService and two tappable areas that
 * open MortgageSecondsLoanActivity in one of two modes. onCreate sets the layout before initData
 * and initView because both use its views. Each tap checks a permission string first, then either
 * opens the screen or shows a toast.
 */
package com.qualatix.measuring.ui.activitys.mortgage_insurance

import android.os.Bundle
import com.base.library.utils.app.ToastUtils
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.serviers.MarketService
import kotlinx.android.synthetic.main.activity_mortgage_business.*

class MortgageBusinessActivity : MyBaseActivity(){
    companion object;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mortgage_business)
        setTitle("按揭管理")
        initBackImage()
        initData()
        initView()
    }

    private fun initData() {
        MarketService.newInstance().getMortgageStatistical(marketId.toString()){
            // The views are set inside the callback, and when data is null both counts keep their
            // layout text.
            it.data?.let {
                tv_mortgage_seconds_num.text = "${it.mortgageTryCount}"
                tv_mortgage_loan_num.text = "${it.mortgageLoanCount}"
            }
        }
    }

    private fun initView() {
        cl_mortgage_seconds.setOnClickListener{
            // The view stays unclickable for 500 ms, so a fast double tap cannot open the screen
            // twice.
            it.isClickable = false
            if (hasPermission("try_second:view")){
                MortgageSecondsLoanActivity.startActivity(this,MortgageSecondsLoanActivity.TYPE_MORTGAGE_SECONDS)
            }else{
                ToastUtils.showShort("暂无操作权限，请联系管理员开通")
            }
            // This runs whether or not the permission check passed, so the area always becomes
            // usable again.
            it.postDelayed({
                it.isClickable = true
            },500)
        }
        cl_mortgage_loan.setOnClickListener {
            it.isClickable = false
            // This area uses its own permission key and mode, separate from the first area.
            if (hasPermission("lend_money:view")){
                MortgageSecondsLoanActivity.startActivity(this,MortgageSecondsLoanActivity.TYPE_MORTGAGE_LOAN)
            }else{
                ToastUtils.showShort("暂无操作权限，请联系管理员开通")
            }
            it.postDelayed({
                it.isClickable = true
            },500)
        }
    }

}
