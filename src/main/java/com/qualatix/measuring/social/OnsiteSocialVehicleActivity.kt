/*
 * Shows the social vehicles currently on site for the signed-in user's market and lets an operator
 * search, remove, relicense, add coupons or create parking orders for them. init fills the
 * search-type options, wires the back and search listeners and starts the first refresh. Each list
 * load goes through getList into getVehicleBySearch, which reads the filter view's fields and
 * passes the result to the refresh base class's loadingSuccess or loadingError. The removal menu
 * calls updateSocialVehicleStatus, and a successful removal reloads the list. A VIN scan returns
 * through onActivityResult into uploadVinImage, and the OCR result is written back into the filter
 * view. Every network call shows WaitDialog first and dismisses it in each of its callbacks.
 */
package com.qualatix.measuring.social

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat

import com.base.library.utils.app.Sharedpreferences_Utils
import com.base.library.utils.app.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseRefreshActivity
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.ConfigConsts
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.TipDialog
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.SingleChooseImpl
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.LoginResultBeanDao
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.ui.activitys.coupon.CouponActivity
import com.qualatix.measuring.ui.activitys.order.ParkingOrderActivity
import com.qualatix.measuring.ui.activitys.tools.VinCameraActivity
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory
import com.qualatix.measuring.ui.views.filter.VinLicenseFilterViewV2
import com.qualatix.measuring.utils.db.DbUtils
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener

class OnsiteSocialVehicleActivity : BaseRefreshActivity() {
    /**
     * Loads the UserBean whose Id matches the "userId" long in shared preferences, on first access
     * only; marketId triggers that access during the first query, and the result is then kept for
     * the activity's life. If the lookup returns null, the non-null cast throws.
     */
    private val userBean by lazy {
        DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(
                Sharedpreferences_Utils.getInstance(applicationContext).getLong("userId")
            )
        ) as UserBean
    }
    /**
     * Assigned in init before it is handed to the filter view; reading it earlier throws, as the
     * property is lateinit.
     */
    private lateinit var searchTypeOptions: List<SingleChooseImpl>

    override fun init() {
        super.init()
        // The filter view receives the four labels in this order: car code, social car id, VIN,
        // passcode.
        searchTypeOptions = listOf(
            SingleChooseImpl(resources.getString(R.string.car_code)),
            SingleChooseImpl(resources.getString(R.string.social_car_id)),
            SingleChooseImpl(resources.getString(R.string.vin_upper)),
            SingleChooseImpl(resources.getString(R.string.passcode))
        )
        // Load-more stays off until a successful page with data turns it back on in
        // getVehicleBySearch.
        refreshLayout.setEnableLoadMore(false)
        findViewById<VinLicenseFilterViewV2>(R.id.cet_social).initSearchTypeOptions(
            searchTypeOptions
        )
        setListener()
        // Loads the first page as soon as the screen opens, without waiting for a search.
        onRefresh(refreshLayout)
    }

    override fun loadingEmpty() {
        super.loadingEmpty()
        // Replaces the base empty state with a placeholder image and a "no records found" message.
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "未查询到记录～"
    }

    private fun setListener() {
        val backView = findViewById<AppCompatImageView>(R.id.iv_social_back)
        backView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Disabling the button for 500 ms swallows a second tap while finish is in
                // progress; postDelayed restores it.
                backView.setClickable(false)
                this@OnsiteSocialVehicleActivity.finish()
                backView.postDelayed(Runnable { backView.setClickable(true) }, 500)
            }
        })

        findViewById<VinLicenseFilterViewV2>(R.id.cet_social)
            .setOnVinLicenseSearchListner(object : VinLicenseFilterViewV2.OnVinLicenseSearchListner {
                override fun onVinLicenseFresh() {
                    findViewById<VinLicenseFilterViewV2>(
                        R.id.cet_social
                    ).clearFocus()
                    // The wait dialog opened here is closed by the success or fail callback in
                    // getVehicleBySearch.
                    WaitDialog.show(this@OnsiteSocialVehicleActivity, "")
                    onRefresh(refreshLayout)
                }

                override fun openScan() {
                    // Request code 7191 is the value onActivityResult matches to route the
                    // captured image into VIN OCR; the other arguments are passed through as they
                    // are.
                    VinCameraActivity.start(
                        this@OnsiteSocialVehicleActivity,
                        7191,
                        6,
                        1,
                        true,
                        false
                    )
                }
            })
    }

    override fun getList(page: Int) {
        getVehicleBySearch(page)
    }

    /**
     * Sends the market, the user id, the vehicle's license, passcode and record id, the login
     * nickname and a cause code. The toast and the reload happen only when the response reports
     * success, but the wait dialog is dismissed in every case.
     */
    private fun updateSocialVehicleStatus(
        data: SocialData,
        removeCause: String
    ) {
        WaitDialog.show(this, "")
        BarrierService.getInstance().updateSocialVehicleStatus(
            marketId,
            userBean.id.toString(),
            data.license,
            data.passCode,
            data.id,
            getLoginUserNickName(),
            removeCause,
            object : OnBaseResultClick<Any?> {
                override fun success(bean: BaseHttpBean<Any?>) {
                    if (bean.isSucess) {
                        ToastUtils.showShort("车辆移除成功，若车辆还在场内则无法正常出场")
                        onRefresh(refreshLayout)
                    }
                    WaitDialog.dismiss()
                }

                override fun fail(throwable: Throwable) {
                    super.fail(throwable)
                    WaitDialog.dismiss()
                }
            })
    }

    /**
     * Re-reads all four filter fields on each page request. socialCarId goes through toIntOrNull,
     * so "" or "12a" become null and "12" becomes 12.
     */
    private fun getVehicleBySearch(page: Int) {
        BarrierService.getInstance().querySocialVehicleList(
            marketId,
            findViewById<VinLicenseFilterViewV2>(R.id.cet_social).passcode,
            findViewById<VinLicenseFilterViewV2>(R.id.cet_social).carCode,
            findViewById<VinLicenseFilterViewV2>(R.id.cet_social).socialCarId.toIntOrNull(),
            findViewById<VinLicenseFilterViewV2>(R.id.cet_social).vin,
            page,
            object :
                OnBaseResultClick<BaseList<SocialData>> {
                override fun success(bean: BaseHttpBean<BaseList<SocialData>>) {
                    // The success branch needs all three checks to pass; anything else counts as
                    // an empty result.
                    if (bean.isSucess && bean.data != null && bean.data.list != null) {
                        findViewById<TextView>(R.id.tv_social_count).visibility = View.VISIBLE
                        // The total is wrapped in a colored font tag and rendered by HtmlCompat.
                        // For example, a total of 37 shows "在场车辆总数：37辆" with 37 colored.
                        val countStr =
                            "<font color='#445EE0'>" + bean.data.total + "</font>"
                        findViewById<TextView>(R.id.tv_social_count).text =
                            HtmlCompat.fromHtml(
                                "在场车辆总数：${countStr}辆",
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        refreshLayout.setEnableRefresh(true) // 如果有数据则允许上下拉
                        refreshLayout.setEnableLoadMore(true)
                        // Passes a page size of 10 along with the page number and its rows.
                        loadingSuccess(page, 10, bean.data.list)
                    } else {
                        // Hides the count line and reports an empty page, so loadingEmpty's
                        // placeholder can show.
                        findViewById<TextView>(R.id.tv_social_count).visibility = View.GONE
                        loadingSuccess(page, emptyList<SocialData>())
                    }
                    WaitDialog.dismiss()
                }

                override fun fail(throwable: Throwable) {
                    super.fail(throwable)
                    loadingError()
                    WaitDialog.dismiss()
                }
            })
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        // Starts with a fresh empty list. The cast to List<SocialData> is unchecked, so only
        // SocialData rows may be added.
        list = ArrayList<Any>()
        // The click callback dispatches on the id of the tapped child view and receives that row's
        // SocialData.
        mAdapter = OnsiteSocialVehicleAdapter(
            this@OnsiteSocialVehicleActivity,
            list as List<SocialData>
        ) { viewId, item ->
            when (viewId) {
                R.id.tv_item_social_change -> {  // 更换车牌
                    // Null fields are replaced with "" before they are handed to the
                    // license-change screen.
                    ChangeLicenseActivity.comeSocial(
                        this,
                        item.passCode ?: "",
                        item.license ?: "",
                        item.vin ?: "",
                        item.id ?: ""
                    )
                }

                R.id.tv_item_social_coupon -> {
                    CouponActivity.launch(this@OnsiteSocialVehicleActivity, item.vin ?: "", item.license ?: "", item.passCode ?: "")
                }

                R.id.tv_item_social_out -> {
                    // Blocks removal only when license, passcode and id are all null or empty; any
                    // one of them present lets the menu open.
                    if (item.license.isNullOrEmpty() && item.passCode.isNullOrEmpty() && item.id.isNullOrEmpty()) {
                        ToastUtils.showShort("请选择有效的车辆")
                        return@OnsiteSocialVehicleAdapter
                    }
                    // 出场/转成商品车/其他未知原因
                    BottomMenuFactory.buildBlackTextMenu(this@OnsiteSocialVehicleActivity)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextList(
                            listOf(
                                "车辆已离场", "转为商品车", "其他未知原因"
                            )
                        )
                        .setOnMenuItemClickListener { text, index ->
                            when (text) {
                                "车辆已离场" -> {
                                    // Clicks are matched by label text, so these strings must
                                    // equal the setMenuTextList entries exactly or nothing
                                    // happens. The index is ignored. Cause codes: "1" left the
                                    // site, "2" converted to a commodity vehicle, "3" other
                                    // reason.
                                    updateSocialVehicleStatus(item, "1")
                                }

                                "转为商品车" -> {
                                    updateSocialVehicleStatus(item, "2")
                                }

                                "其他未知原因" -> {
                                    updateSocialVehicleStatus(item, "3")
                                }
                            }
                        }.show()
                }

                R.id.tv_item_generate_order -> {
                    // Hands the whole row to the order screen.
                    ParkingOrderActivity.start(this@OnsiteSocialVehicleActivity, item)
                }

            }
        }
        rcvList.adapter = mAdapter
    }

    /**
     * Uses the first non-empty source among employee.market.id, market.id and merchant.marketId,
     * and falls back to 0. For example, a user with no employee but a market with id 5 gets 5.
     */
    val marketId: Long
        get() = if (ObjectUtils.isNotEmpty(userBean.employee)) {
            userBean.employee.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.market)) {
            userBean.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.merchant)) {
            userBean.merchant.marketId
        } else 0


    /**
     * Looks up LoginResultBean with the same preference userId as userBean; a null lookup makes
     * the cast throw.
     */
    private fun getLoginUserNickName(): String {
        val userDto = DbUtils.getDbData(
            LoginResultBean::class.java,
            LoginResultBeanDao.Properties.Id.eq(
                Sharedpreferences_Utils.getInstance(this).getLong("userId")
            )
        ) as LoginResultBean

        return userDto.nickName
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            7191 -> {
                // The camera returns the image path under "image_path"; the request code is passed
                // on so uploadVinImage can choose the OCR type.
                val path = data?.getStringExtra("image_path")
                uploadVinImage(requestCode, path)
            }

            9999 -> {
                // A result with code 9999 only reloads the list.
                onRefresh(refreshLayout)
            }
        }
    }


    private fun uploadVinImage(requestCode: Int, imagePath: String?) {
        // Returns before the wait dialog is shown, so a missing path leaves no dialog open.
        if (imagePath == null) return
        WaitDialog.show(this, "")
        // One listener serves both OCR request types, and both of its methods dismiss the wait
        // dialog.
        val callback = object : OnOcrResultListener<VinOcrBean> {
            override fun onSuccess(r: VinOcrBean) {
                WaitDialog.dismiss()
                // When OCR reports failure, an error tip shows for ConfigConsts.hintTime instead
                // of a VIN.
                if (r.isSuccess) {
                    findViewById<VinLicenseFilterViewV2>(R.id.cet_social).setVinScanResult(r.vin)
                } else {
                    TipDialog.show(
                        this@OnsiteSocialVehicleActivity,
                        getString(R.string.ocr_fail),
                        TipDialog.TYPE.ERROR
                    )
                        .setTipTime(ConfigConsts.hintTime)
                }
            }

            override fun onFailed(throwable: Throwable) {
                LogUtils.e(throwable)
                WaitDialog.dismiss()
                TipDialog.show(
                    this@OnsiteSocialVehicleActivity,
                    getString(R.string.ocr_fail),
                    TipDialog.TYPE.ERROR
                )
                    .setTipTime(ConfigConsts.hintTime)
            }
        }
        // Codes 7189 and 7191 go to VIN OCR; codes 7190 and 7192 go to whole-vehicle OCR.
        when (requestCode) {
            7189,
            7191 -> {
                val ocrVinRequest = OcrVinRequest.newInstance()
                    .setFilePath(imagePath)
                ocrVinRequest.start(callback)
            }

            7190,
            7192 -> {
                val ocrBigVinRequest = OcrVehicleRequest.newInstance()
                    .setFilePath(imagePath)
                ocrBigVinRequest.start(callback)
            }
        }
    }

    override fun getLayoutResID(): Int = R.layout.activity_onsite_social_vehicle
}
