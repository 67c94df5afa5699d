/*
 * Shows the assessment rules of one group passed in the launching Intent. Header fields come from
 * the serialized Group, and the rule list is fetched by group id through the refresh base class's
 * getList and loadingSuccess cycle. init must store groupId and planId before calling onRefresh,
 * because the request, the record button and item taps all read them. initPullRefresh installs the
 * adapter over the shared list and shows a wait dialog, which both request callbacks dismiss. Item
 * taps open the assessment screen only when the stored permission string contains the view
 * permission.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import cn.hutool.core.util.StrUtil

import com.base.library.utils.app.Sharedpreferences_Utils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseRefreshActivity
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.adapters.assessment.AssessmentRulesAdapter
import com.qualatix.measuring.utils.db.DbUtils

class AssessmentRulesActivity: BaseRefreshActivity() {

    private val rlBack by lazy{ findViewById<RelativeLayout>(R.id.rl_Back) }
    private val tvTitle by lazy{ findViewById<TextView>(R.id.TitleText) }
    private val tvContentText by lazy{ findViewById<TextView>(R.id.tv_assessment_rules_title) }
    private val tvScore by lazy{ findViewById<TextView>(R.id.tv_assessment_rules_score) }
    private val tvRecord by lazy{ findViewById<TextView>(R.id.tv_assessment_rules_record) }
    private val tvCycle by lazy{ findViewById<TextView>(R.id.tv_assessment_rules_cycle) }

    private var groupId = 0
    private var planId = 0

    override fun init() {
        super.init()
        tvTitle.text = "考核条例"
        rlBack.visibility = View.VISIBLE

        val data = intent.getSerializableExtra("groupData") as Group

        if(data.name.isNullOrEmpty()){
            tvContentText.text = "-"
        }else{
            tvContentText.text = data.name
        }

        tvScore.text = "总分值："+data.score.toString()+"分"

        //考核周期  1-周，2-月,3-3个月,4-半年,5-年
        when(data.assessRule){
            1-> tvCycle.text = "考核周期：1周"
            2-> tvCycle.text = "考核周期：1月"
            3-> tvCycle.text = "考核周期：3月"
            4-> tvCycle.text = "考核周期：6月"
            5-> tvCycle.text = "考核周期：1年"
        }

        setListener()

        // Both ids must be set before onRefresh, since getList leads to getAssessRules, which
        // queries by groupId.
        groupId = data.id
        planId = data.planId
        onRefresh(refreshLayout)

    }

    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "未查询到记录～"
    }

    private fun setListener(){
        rlBack.setOnClickListener {
            // Turning off clicks for 500 ms keeps a double tap from firing the action twice.
            rlBack.isClickable = false
            finish()
            rlBack.postDelayed({rlBack.isClickable=true}, 500)
        }
        tvRecord.setOnClickListener {
            // Same 500 ms guard; the record screen receives planId and groupId as strings.
            tvRecord.isClickable = false
            MarketRecordActivity.launch(this, planId.toString(), groupId.toString())
            tvRecord.postDelayed({tvRecord.isClickable=true}, 500)
        }
    }

    override fun getList(page: Int) {
        getAssessRules(page)
    }

    /**
     * 查询考核条例列表
     */
    private fun getAssessRules(page: Int){
        // The page number is only passed through to loadingSuccess; the query itself sends just
        // groupId.
        MarketService.newInstance().queryAssessRules(groupId, object : OnBaseResultClick<List<AssessmentRules>> {
            override fun success(bean: BaseHttpBean<List<AssessmentRules>>) {
                // Only a successful response with non-empty data yields items; a failed flag, null
                // data or an empty list all report an empty page.
                if (bean.isSucess&&null!=bean.data) {
                    if (bean.data.isNotEmpty()){
                        loadingSuccess(page, bean.data as MutableList<*>)
                    }else{
                        loadingSuccess(page, emptyList<Any>())
                    }
                } else {
                    loadingSuccess(page, emptyList<Any>())
                }
                WaitDialog.dismiss()
            }

            // Network failures report loadingError instead of an empty page, and the wait dialog
            // is dismissed on this path too.
            override fun fail(throwable: Throwable?) {
                super.fail(throwable)
                loadingError()
                WaitDialog.dismiss()
            }
        })
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        list = ArrayList<Any>()
        // The adapter gets the same list instance the base class fills, so loaded pages appear
        // without handing the adapter new data.
        mAdapter = AssessmentRulesAdapter(this, list as List<AssessmentRules>){data->
            if(hasPermission("assessment_plan:appView"))
                AssessmentActivity.launch(this, data, groupId, planId)

        }
        rcvList.adapter = mAdapter
        WaitDialog.show(this, "加载中")
    }


    override fun getLayoutResID(): Int {
        return R.layout.activity_assessment_rules
    }

    /**
     * Loaded once on first use from the database by the userId kept in shared preferences.
     */
    private val userBean by lazy{
        DbUtils.getDbData(UserBean::class.java, UserBeanDao.Properties.Id.eq(Sharedpreferences_Utils.getInstance(applicationContext).getLong("userId"))) as com.qualatix.measuring.domain.beans.userresultbean.UserBean
    }

    /**
     * The market id comes from the employee's market first, then the user's own market, then the
     * merchant's marketId, and 0 if none of them is set.
     */
    fun getMarketId(): Long {
        return if (ObjectUtils.isNotEmpty(userBean.employee)) {
            userBean.employee.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.market)) {
            userBean.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.merchant)) {
            userBean.merchant.marketId
        } else {
            0
        }
    }

    fun hasPermission(permission: String?): Boolean {
        // A null or empty permission always grants access; otherwise it is a substring check, so
        // "assessment_plan:appView" passes if it appears anywhere in the stored string, and a
        // missing stored string gives false.
        return if (StrUtil.isEmpty(permission)) true else getPermissionString(applicationContext)
            ?.contains(permission!!) == true
    }

    /**
     * 权限
     * @return 获取权限
     */
    fun getPermissionString(context: Context): String? {
        return Sharedpreferences_Utils.getInstance(context).getString("permissionString")
    }

    companion object {
        /**
         * Stores the Group under "groupData", the key init reads back.
         */
        fun launch(activity: Activity, data: Group) {
            val intent = Intent(activity, AssessmentRulesActivity::class.java)
            intent.putExtra("groupData", data)
            activity.startActivity(intent)
        }
    }

}
