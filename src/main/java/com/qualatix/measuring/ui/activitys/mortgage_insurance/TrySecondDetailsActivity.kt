/*
 * Shows one customer business record, loaded by id through MarketService, in one of three layouts
 * picked by an integer type passed in the launching intent. initView reads the id and type, then
 * sets the title, which sections are visible, the delete prompt and the form type. setData fills
 * the text fields, using "-" for missing values, and rebuilds the picture lists used by the image
 * previews. setListener wires the back, edit, delete, preview and contact actions. Deleting or a
 * successful return from the edit form sets RESULT_OK so the caller can refresh.
 */
package com.qualatix.measuring.ui.activitys.mortgage_insurance

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.base.library.utils.app.ToastUtils
import com.base.library.utils.app.image.ImageLoadRequest
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.util.DialogSettings
import com.luck.picture.lib.entity.LocalMedia
import com.qualatix.measuring.PdiApplication
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory
import com.qualatix.measuring.ui.views.CommonDialog
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView
import com.qualatix.measuring.utils.setOnSingleClickListener

class TrySecondDetailsActivity : MyBaseActivity() {

    companion object {
        /**
         * This value is also the type for the loan-details layout in initView, and one of the
         * request codes onActivityResult accepts, so it must stay distinct from the other two
         * constants.
         */
        const val REQUEST_FORM_INPUT = 102
        //按揭试秒
        const val TYPE_MORTGAGE_SECONDS = 85

        //按揭保单
        const val TYPE_MORTGAGE_POLICY = 869
        /**
         * Stores type and id under the "type" and "id" extras that initView reads. A type other
         * than the three constants matches no layout branch, leaving the delete prompt and form
         * type empty.
         */
        fun startActivityForResult(
            activity: Activity,
            type: Int,
            id: String,
            requestCode: Int,
        ) {
            val intent = Intent(activity, TrySecondDetailsActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Stays 0 until initView copies the intent extra. It is also forwarded to the edit form.
     */
    var type :Int = 0;
    private val rlBack: RelativeLayout by lazy { findViewById(R.id.rl_Back) }
    private val tvTitle: TextView by lazy { findViewById(R.id.TitleText) }

    /**
     * Record key for both the load and the delete calls. It must be set by initView before getData
     * runs.
     */
    private var id = ""
    private val tvCustomerName: TextView by lazy { findViewById(R.id.tv_try_second_customer_name) }
    private val tvCustomerPhone: TextView by lazy { findViewById(R.id.tv_try_second_customer_phone) }
    private val tvCustomerWechat: TextView by lazy { findViewById(R.id.tv_try_second_customer_wechat) }
    private val tvCarType: TextView by lazy { findViewById(R.id.tv_try_second_car_type) }
    private val tvCarVin: TextView by lazy { findViewById(R.id.tv_try_second_car_vin) }
    private val tvProductName: TextView by lazy { findViewById(R.id.tv_try_second_product_name) }
    private val tvResult: TextView by lazy { findViewById(R.id.tv_try_second_result) }
    private val tvTime: TextView by lazy { findViewById(R.id.tv_try_second_time) }
    private val tvSalesmanName: TextView by lazy { findViewById(R.id.tv_try_second_salesman_name) }
    private val tvSalesmanCome: TextView by lazy { findViewById(R.id.tv_try_second_salesman_come) }
    private val llTrySecond: LinearLayout by lazy { findViewById(R.id.ll_try_second_details) }

    private val llLoansPic: LinearLayout by lazy { findViewById(R.id.ll_mortgage_loans_pic) }
    private val llLoans: LinearLayout by lazy { findViewById(R.id.ll_mortgage_loans) }
    private val llPolicy: LinearLayout by lazy { findViewById(R.id.ll_mortgage_policy) }

    private val tvLoansProductName: TextView by lazy { findViewById(R.id.tv_mortgage_loans_product_name) }
    private val tvLoansMoney: TextView by lazy { findViewById(R.id.tv_mortgage_loans_money) }
    private val tvLoansIsInsurance: TextView by lazy { findViewById(R.id.tv_mortgage_loans_isinsurance) }
    private val tvLoansSyxdq: TextView by lazy { findViewById(R.id.tv_mortgage_loans_syxdq) }
    private val tvSyxdqMoney: TextView by lazy { findViewById(R.id.tv_mortgage_loans_syxdq_money) }
    private val tvLoansJqxdq: TextView by lazy { findViewById(R.id.tv_mortgage_loans_jqxdq) }
    private val tvJqxdqMoney: TextView by lazy { findViewById(R.id.tv_mortgage_loans_jqxdq_money) }
    private val ivPolicy: RoundImageView by lazy { findViewById(R.id.iv_mortgage_loans_policy) }
    private val tvPolicy: TextView by lazy { findViewById(R.id.tv_mortgage_loans_policy_count) }
    private val ivIdCard: RoundImageView by lazy { findViewById(R.id.iv_mortgage_loans_idcard) }
    private val tvIdCard: TextView by lazy { findViewById(R.id.tv_mortgage_loans_idcard_count) }
    private val ivLicense: RoundImageView by lazy { findViewById(R.id.iv_mortgage_loans_license) }
    private val tvLicense: TextView by lazy { findViewById(R.id.tv_mortgage_loans_license_count) }
    private val tvLink: TextView by lazy { findViewById(R.id.tv_try_second_link) }
    private val tvDelete: TextView by lazy { findViewById(R.id.tv_try_second_delete) }
    private val tvEdit: TextView by lazy { findViewById(R.id.tv_try_second_edit) }
    /**
     * These three lists back the image previews. setData clears and refills them on every load, so
     * after a reload they only hold the latest server pictures.
     */
    val idCardPic = mutableListOf<LocalMedia>()
    val licensedPic = mutableListOf<LocalMedia>()
    val policyPic = mutableListOf<LocalMedia>()
    /**
     * Null-free copies of the customer's phone and WeChat taken in setData. They stay empty until
     * a load succeeds, so the contact menu shows a toast instead of acting.
     */
    var phone = ""
    var weChat = ""
    /**
     * Delete-confirmation text and form type chosen in initView from the screen type. formType is
     * passed to the edit form.
     */
    var content = ""
    var formType = ""
    /**
     * initView must run before getData, because getData sends the id that initView reads from the
     * intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_try_second_details)
        initView()
        setListener()
        getData()
    }

    /**
     * Fetches the record. A successful response goes to setData. A non-success response shows
     * "status message", for example "500 error", and a transport failure shows the throwable's
     * message. A null bean or throwable is ignored silently. onActivityResult calls this again
     * after an edit.
     */
    private fun getData() {
        MarketService.newInstance()
            .getCustomerBusinessById(id, object : OnBaseResultClick<CustomerCluesEntity> {
                override fun success(bean: BaseHttpBean<CustomerCluesEntity>?) {
                    bean?.run {
                        if (bean.isSucess) {
                            this@TrySecondDetailsActivity.setData(bean.data)
                        } else {
                            showHintErrorDialog(bean.status.toString() + " " + bean.message)
                        }
                    }
                }

                override fun fail(throwable: Throwable?) {
                    throwable?.run {
                        showHintErrorDialog(throwable.message.toString())
                    }

                }
            })
    }

    /**
     * Runs only from the confirm callback of the delete dialog set up in setListener.
     */
    fun deteleData() {
        MarketService.newInstance()
            .deleteCustomerBusinessById(
                id,
                object : OnBaseResultClick<Any> {
                    override fun success(bean: BaseHttpBean<Any>?) {
                        bean?.run {
                            // Only success closes the screen, with RESULT_OK so the caller can
                            // refresh. A non-success response shows the status code and message
                            // and the screen stays open.
                            if (bean.isSucess) {
                                setResult(RESULT_OK)
                                finish()
                            } else {
                                showHintErrorDialog(bean.status.toString() + " " + bean.message)
                            }
                        }
                    }

                    override fun fail(throwable: Throwable?) {
                        throwable?.run {
                            showHintErrorDialog(throwable.message.toString())
                        }
                    }

                }
            )
    }

    /**
     * Keeps the entity for the edit button, then fills every field. Multi-part text replaces each
     * empty part separately, so a null brand, series "X" and null model show as "- X -". The photo
     * counters print the list size over a fixed limit, so two licence pictures show "(2/4)"; the
     * limit is text only and is not enforced here.
     */
    private fun setData(data: CustomerCluesEntity) {
        this.data = data;
        //客户姓名
        tvCustomerName.text = if (data.customerName.isNullOrEmpty()) "-" else data.customerName
        // These raw values feed the contact menu, while the text views below show "-" when they
        // are empty.
        phone = data.customerPhone ?: ""
        weChat = data.customerWechat ?: ""
        //客户电话
        tvCustomerPhone.text = if (data.customerPhone.isNullOrEmpty()) "-" else data.customerPhone
        //客户微信
        tvCustomerWechat.text = if (data.customerWechat.isNullOrEmpty()) "-" else data.customerWechat
        //车型
        tvCarType.text =
            "${if (data.brandName.isNullOrEmpty()) "-" else data.brandName} ${if (data.seriesName.isNullOrEmpty()) "-" else data.seriesName} ${if (data.modelName.isNullOrEmpty()) "-" else data.modelName}"
        //车架号
        tvCarVin.text = if (data.vin.isNullOrEmpty()) "-" else data.vin
        //方案名称
        tvProductName.text = if (data.mortgageName.isNullOrEmpty()) "-" else data.mortgageName
        //审核结果
        tvResult.text = if (data.mortgageTryResult == 1) "审核通过" else "审核失败"
        //试秒时间
        tvTime.text = if (data.mortgageTryDate.isNullOrEmpty()) "-" else data.mortgageTryDate
        //业务员姓名
        tvSalesmanName.text = if (data.salesmanName.isNullOrEmpty()) "-" else data.salesmanName
        //业务员门店
        tvSalesmanCome.text =
            if (data.businessForm.isNullOrEmpty()) "-" else data.businessForm

        //-------------------按揭放款----------------------
        //产品名称
        tvLoansProductName.text =
            if (data.mortgageName.isNullOrEmpty()) "-" else data.mortgageName
        //放款主体金额（元）
        tvLoansMoney.text =
            if (data.mortgageMoney.isNullOrEmpty()) "-" else data.mortgageMoney
        //是否保险公司代垫
        tvLoansIsInsurance.text = if (data.insuranceCompanyPay == 1) "是" else "否"
        //商业险到期日
        tvLoansSyxdq.text =
            if (data.commercialInsuranceDate.isNullOrEmpty()) "-" else data.commercialInsuranceDate
        //商业险金额(元)
        tvSyxdqMoney.text =
            if (data.commercialInsuranceMoney.isNullOrEmpty()) "-" else data.commercialInsuranceMoney
        //交强险到期日
        tvLoansJqxdq.text =
            if (data.compulsoryInsuranceDate.isNullOrEmpty()) "-" else data.compulsoryInsuranceDate
        //交强险金额(元)
        tvJqxdqMoney.text =
            if (data.compulsoryInsuranceMoney.isNullOrEmpty()) "-" else data.compulsoryInsuranceMoney

        //行驶证
        tvLicense.text = "(" + data.drivingLicensePics.size + "/4)"//最多四张
        //身份证
        tvIdCard.text = "(" + data.idCardPics.size + "/4)"//最多四张
        //保单照片
        tvPolicy.text = "(" + data.insurancePics.size + "/10)"//最多十张

        /**
         * 行驶证
         */
        licensedPic.clear()
        // For a non-empty licence list, each entry becomes a LocalMedia for the preview and the
        // first entry becomes the thumbnail. For an empty list the thumbnail is not reloaded, but
        // the cleared list makes a tap show the no-image toast.
        if (data.drivingLicensePics.isNotEmpty()) {
            for (s in data.drivingLicensePics) {
                val localMedia = LocalMedia()
                // The preview path is the result of getDomainUrlForce, while the thumbnail below
                // is requested with the unconverted first entry through newOnlineRequest.
                localMedia.path = ImageLoadRequest.getDomainUrlForce(s)
                licensedPic.add(localMedia)
            }
            ImageLoadRequest.newOnlineRequest(mContext, data.drivingLicensePics[0])
                .errorImage(R.drawable.ic_pub_default_car)
                .loadingImage(R.drawable.ic_pub_default_car)
                .into(ivLicense)
        }

        /**
         * 身份证
         */
        idCardPic.clear()
        // Same pattern as the licence block, with the thumbnail requested before the list is
        // filled; the order does not affect the result.
        if (data.idCardPics.isNotEmpty()) {
            ImageLoadRequest.newOnlineRequest(mContext, data.idCardPics[0])
                .errorImage(R.drawable.ic_pub_default_car)
                .loadingImage(R.drawable.ic_pub_default_car)
                .into(ivIdCard)
            for (s in data.idCardPics) {
                val localMedia = LocalMedia()
                localMedia.path = ImageLoadRequest.getDomainUrlForce(s)
                idCardPic.add(localMedia)
            }
        }

        /**
         * 保单
         */
        policyPic.clear()
        // Policy pictures follow the same steps and feed ivPolicy and policyPic.
        if (data.insurancePics.isNotEmpty()) {
            ImageLoadRequest.newOnlineRequest(mContext, data.insurancePics[0])
                .errorImage(R.drawable.ic_pub_default_car)
                .loadingImage(R.drawable.ic_pub_default_car)
                .into(ivPolicy)
            for (s in data.insurancePics) {
                val localMedia = LocalMedia()
                localMedia.path = ImageLoadRequest.getDomainUrlForce(s)
                policyPic.add(localMedia)
            }
        }

    }

    /**
     * Assigned only in setData after a successful load. Tapping edit before that does nothing.
     */
    private lateinit var data :CustomerCluesEntity;
    /**
     * Shows the back button and reads the intent extras before choosing a layout.
     */
    private fun initView() {
        rlBack.visibility = View.VISIBLE
        id = intent.getStringExtra("id").toString();
        type = intent.getIntExtra("type", 0);
        // Each branch sets the visibility of all four sections. For example, type 869 shows the
        // picture and policy sections and hides the loan and trial sections. The empty else branch
        // leaves the layout's own visibility and keeps content and formType empty.
        when (type) {
            TYPE_MORTGAGE_SECONDS -> {
                tvTitle.text = "按揭试秒详情"
                llLoans.visibility = View.GONE
                llLoansPic.visibility = View.GONE
                llTrySecond.visibility = View.VISIBLE
                llPolicy.visibility = View.GONE
                content="确认删除该试秒信息？"
                formType="MORTGAGE_TRY"
            }
            // The value 102 is matched here as a screen type, the loan-details layout.
            REQUEST_FORM_INPUT -> {
                tvTitle.text = "按揭放款详情"
                llLoans.visibility = View.VISIBLE
                llLoansPic.visibility = View.VISIBLE
                llTrySecond.visibility = View.GONE
                llPolicy.visibility = View.VISIBLE
                content="确认删除该按揭放款信息？"
                formType="MORTGAGE_LOAN"
            }
            TYPE_MORTGAGE_POLICY -> {
                tvTitle.text = "保单详情"
                llLoans.visibility = View.GONE
                llLoansPic.visibility = View.VISIBLE
                llTrySecond.visibility = View.GONE
                llPolicy.visibility = View.VISIBLE
                content="确认删除该保单信息？"
                formType="INSURANCE_ENTRY"

            }
            else->{

            }
        }

    }

    /**
     * Every handler uses setOnSingleClickListener rather than a plain click listener.
     */
    private fun setListener() {
        rlBack.setOnSingleClickListener { finish() }
        tvEdit.setOnSingleClickListener {
            if (::data.isInitialized) {
                // Sends the form type, the screen type and the loaded entity, so the form opens
                // for the same record and kind of entry.
                InsuranceMortgageFormInputActivity.startActivityForResult(
                    this@TrySecondDetailsActivity,
                    formType,type,data
                )
            }
        }
        // Each preview opens at the first picture of its list; an empty list shows the no-image
        // toast instead.
        ivIdCard.setOnSingleClickListener {
            if (idCardPic.isEmpty()) {
                ToastUtils.showShort(getString(R.string.no_image))
            } else {
                showPhoto(0, idCardPic)
            }
        }
        ivPolicy.setOnSingleClickListener {
            if (policyPic.isEmpty()) {
                ToastUtils.showShort(getString(R.string.no_image))
            } else {
                showPhoto(0, policyPic)
            }
        }
        ivLicense.setOnSingleClickListener {
            if (licensedPic.isEmpty()) {
                ToastUtils.showShort(getString(R.string.no_image))
            } else {
                showPhoto(0, licensedPic)
            }
        }
        tvDelete.setOnSingleClickListener {
            // Uses the prompt chosen in initView; the trailing lambda starts the delete request.
            CommonDialog.showCenterDialog(
                this, "温馨提示", content
            ) {
                deteleData();
            }
        }
        tvLink.setOnSingleClickListener {
            // Menu index 0 is the phone call and index 1 is WeChat, matching the order of the text
            // list.
            BottomMenuFactory.buildCustomMenu(this, R.color.color_445EE0)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(listOf("拨打电话", "微信联系"))
                .setOnMenuItemClickListener { _, which ->
                    if (which == 0) {
                        if (phone.isNullOrEmpty()) {
                            ToastUtils.showShort("暂无电话信息")
                        } else {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call.
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                        }
                    } else if (which == 1) {
                        if (weChat.isNullOrEmpty()) {
                            ToastUtils.showShort("暂无微信信息")
                        } else {
                            // The WeChat id is copied to the clipboard before the install check,
                            // so it is copied even when WeChat is missing.
                            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            val mClipData = ClipData.newPlainText("wechat", weChat)
                            cm.setPrimaryClip(mClipData);
                            ToastUtils.showShort("已复制微信号")
                            // Uses the application-wide WeChat SDK handle to check the install and
                            // open the app; the user then pastes the copied id there.
                            if (PdiApplication.api.isWXAppInstalled) {
                                PdiApplication.api.openWXApp()
                            } else {
                                ToastUtils.showShort("您没有安装微信，请先安装")
                            }
                        }
                    }
                }
                .show()
        }

    }

    /**
     * Handles the return from the edit form started in setListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result with one of the three known request codes triggers a reload. RESULT_OK
        // is passed on so the screen that opened this one also refreshes when this screen closes.
        if (resultCode == RESULT_OK && (requestCode == TYPE_MORTGAGE_SECONDS || requestCode == REQUEST_FORM_INPUT || requestCode == TYPE_MORTGAGE_POLICY)) {
            getData()
            setResult(RESULT_OK)
        }
    }
}
