/*
 * Lets the user pick one unlicensed vehicle of the current market and returns its pass code to the
 * caller. initPullRefresh creates the adapter, shows a wait dialog and starts a refresh, and
 * getList loads the market's vehicles from BarrierService. Tapping a row stores that vehicle's
 * passCode and makes the Next button fully opaque. Next then finishes with result code 9898 and
 * the code in the "passCode" extra.
 */
package com.qualatix.measuring.ui.activitys.onsite

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.base.library.utils.app.Sharedpreferences_Utils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseRefreshActivity
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.utils.db.DbUtils
import com.base.library.utils.app.ToastUtils

/**
 * @Description:选择无牌车
 */
class ChoseUnlicensedCarActivity : BaseRefreshActivity() {
    private val rlBack by lazy {
        findViewById<RelativeLayout>(R.id.rl_Back)
    }
    private val tvTitle by lazy {
        findViewById<TextView>(R.id.TitleText)
    }
    private val tvNext by lazy {
        findViewById<TextView>(R.id.tv_chose_unlicensed_next)
    }

    /**
     * Loaded from the local database the first time it is used, looked up by the "userId" saved in
     * shared preferences; getMarketId depends on it.
     */
    private val userBean: UserBean by lazy {
        DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(
                Sharedpreferences_Utils.getInstance(applicationContext)
                    .getLong("userId")
            )
        ) as UserBean
    }

    override fun init() {
        super.init()

        tvTitle.text = "选择无牌车"
        rlBack.visibility = View.VISIBLE
        // Half alpha marks Next as not ready until the row callback raises it to 255.
        tvNext.background.alpha = 128
        setListener()

    }

    override fun loadingEmpty() {
        super.loadingEmpty()

        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "空空如也～"

    }

    private fun setListener() {
        rlBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Blocked for 500 ms so repeated taps do not call finish more than once.
                rlBack.isClickable = false
                finish()
                rlBack.postDelayed({ rlBack.isClickable = true }, 500)
            }
        })
        tvNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tvNext.isClickable = false
                // Only stops when no row has been chosen yet, or when the chosen vehicle has an
                // empty pass code.
                if (passCode.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择有通行码的车辆")
                } else {
                    val intent = Intent()
                    intent.putExtra("passCode", passCode)
                    // The caller is expected to check for result code 9898, not RESULT_OK.
                    setResult(9898, intent)
                    finish()
                }
                tvNext.postDelayed({ tvNext.isClickable = true }, 500)
            }
        })
    }

    /**
     * Holds the pass code of the most recently tapped row; a new tap replaces it.
     */
    var passCode = ""
    override fun getList(page: Int) {

        // Every call fetches the whole market list; page is only handed on to loadingSuccess.
        BarrierService.getInstance().getMarketUnlicensedVehicle(getMarketId(),
            object : OnBaseResultClick<List<UnlicensedCarBean>> {
                override fun success(bean: BaseHttpBean<List<UnlicensedCarBean>>) {
                    // An unsuccessful response and a null payload are both shown as an empty page
                    // instead of an error.
                    if (bean.isSucess) {
                        if (bean.data != null) {
                            loadingSuccess(page, bean.data)
                        } else {
                            loadingSuccess(page, emptyList<UnlicensedCarBean>())
                        }
                    } else {
                        loadingSuccess(page, emptyList<UnlicensedCarBean>())
                    }
                    // Dismissed on both the success and the failure path, closing the dialog shown
                    // in initPullRefresh.
                    WaitDialog.dismiss()
                }

                override fun fail(throwable: Throwable?) {
                    super.fail(throwable)
                    loadingError()
                    WaitDialog.dismiss()
                }
            })
    }


    override fun getLayoutResID(): Int {
        return R.layout.activity_chose_unlicensed_car
    }

    /**
     * Tries the employee's market first, then the user's own market, then the merchant's marketId,
     * and falls back to 0 when all three are empty.
     */
    fun getMarketId(): Long {
        return when {
            ObjectUtils.isNotEmpty(userBean.employee) -> userBean.employee.market.id
            ObjectUtils.isNotEmpty(userBean.market) -> userBean.market.id
            ObjectUtils.isNotEmpty(userBean.merchant) -> userBean.merchant.marketId
            else -> 0L
        }
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        // The list and adapter must exist before onRefresh, which is why they are created here
        // ahead of the first load.
        list = ArrayList<UnlicensedCarBean>()
        mAdapter = ChoseUnlicensedCarAdapter(this, list as MutableList<UnlicensedCarBean>,object : ((UnlicensedCarBean) -> Unit) {
                override fun invoke(carBean: UnlicensedCarBean) {
                    // Stores the chosen vehicleId in the adapter and redraws all rows, so the
                    // previously chosen row is updated too.
                    tvNext.background.alpha = 255
                    passCode = carBean.passCode
                    mAdapter.setTag(carBean.vehicleId)
                    mAdapter.notifyDataSetChanged()
                }
            })
        rcvList.adapter = mAdapter
        WaitDialog.show(this, "")
        onRefresh(refreshLayout)
    }
}
