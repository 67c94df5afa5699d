/*
 * A single form screen records one customer business of three kinds, picked by the "formType"
 * extra: insurance entry, mortgage trial or mortgage loan. It either starts empty or edits a
 * CustomerCluesEntity passed as "data". onCreate reads the extras, and setInitData copies the
 * record into both the views and the shared cluesEntity. initView then hides the sections the type
 * does not use and wires every picker. Picker results come back through onDateSet and
 * onActivityResult and are written straight into cluesEntity. Photos are uploaded first, so only
 * remote paths are kept. submit copies the typed text fields, validates them with checkLegal and
 * sends the whole entity to MarketService as an add or an update.
 */
package com.qualatix.measuring.ui.activitys.mortgage_insurance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.base.library.utils.app.DateUtils
import com.base.library.utils.app.ToastUtils
import com.base.library.utils.app.VerdictUtil
import com.renvivex.library.common.model.ModelSelectActivity
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.jzxiang.pickerview.TimePickerDialog
import com.kongzue.dialog.util.DialogSettings
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.domain.beans.constant.EnumConstants
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivityV2
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory
import com.qualatix.measuring.ui.views.CarMsgTableItemView
import com.qualatix.measuring.ui.views.CluePictureEnterLayout
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView
import com.qualatix.measuring.utils.FormatUtils
import com.qualatix.measuring.utils.ViewKt
import com.qualatix.measuring.utils.upload.image.MultiImageUploadRequest
import java.io.Serializable

/**
 * Every picked value (dates, car, channel, yes/no menus, uploaded photos) lives only in
 * cluesEntity until submit, while typed values stay in the views until submit reads them back.
 */
class InsuranceMortgageFormInputActivity : MyBaseActivity() {

    /**
     * One of the companion's FORM_TYPE_* strings, or null when the extra is missing; in that case
     * no title is set and initView hides no section.
     */
    private var formType: String? = null

    /**
     * This is the single working copy of the form, created on first access with no locking, so it
     * must only be touched from the main thread; setInitData, both menus, onDateSet,
     * onActivityResult and submit all write to it.
     */
    internal val cluesEntity by lazy(LazyThreadSafetyMode.NONE) { CustomerCluesEntity() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_mortgage_form_input)
        formType = intent.getStringExtra("formType")
        // Only the edit launcher puts "data"; when it is present the record is copied into the
        // form before initView runs.
        intent.getSerializableExtra("data")?.let {
            setInitData(it as CustomerCluesEntity)
        }
        // The same "data" check picks the title: for example, a FORM_TYPE_MORTGAGE_LOAN launch
        // with a record gets "按揭放款编辑", and without one gets "按揭放款录入".
        formType?.let {
            when (it) {
                FORM_TYPE_INSURANCE -> setTitle(intent.getSerializableExtra("data")?.let { "保单编辑" }
                    ?: "保单录入")
                FORM_TYPE_MORTGAGE_SECONDS -> setTitle(intent.getSerializableExtra("data")
                    ?.let { "按揭试秒编辑" } ?: "按揭试秒录入")
                FORM_TYPE_MORTGAGE_LOAN -> setTitle(intent.getSerializableExtra("data")
                    ?.let { "按揭放款编辑" } ?: "按揭放款录入")
            }
        }
        // initView runs after setInitData, so sections it hides may already hold copied values;
        // submit still sends those values.
        initBackImage()
        initView()
    }

    /**
     * Copies each non-empty string field into both cluesEntity and its row; null or empty fields
     * leave the entity's default and the row untouched.
     */
    private fun setInitData(data: CustomerCluesEntity) {
        // The id is copied even when null or empty, and submit treats a non-empty id as an edit,
        // so the record's id decides between update and add.
        cluesEntity.id = data.id
        if (!data.customerName.isNullOrEmpty()) {
            cluesEntity.customerName = data.customerName
            findViewById<CarMsgTableItemView>(R.id.ctiv_customer_name).setEtInputMsg(data.customerName)
        }
        if (!data.customerPhone.isNullOrEmpty()) {
            cluesEntity.customerPhone = data.customerPhone
            findViewById<CarMsgTableItemView>(R.id.ctiv_contact_number).setEtInputMsg(data.customerPhone)
        }
        if (!data.customerWechat.isNullOrEmpty()) {
            cluesEntity.customerWechat = data.customerWechat
            findViewById<CarMsgTableItemView>(R.id.ctiv_wechat_number).setEtInputMsg(data.customerWechat)
        }
        if (!data.vin.isNullOrEmpty()) {
            cluesEntity.vin = data.vin
            findViewById<CarMsgTableItemView>(R.id.ctiv_vin).setEtInputMsg(data.vin)
        }
        if (!data.brandName.isNullOrEmpty()) {
            cluesEntity.brandName = data.brandName
            findViewById<CarMsgTableItemView>(R.id.ctiv_car_brand).setTvSelectMsg(data.brandName)
        }
        if (!data.seriesName.isNullOrEmpty()) {
            cluesEntity.seriesName = data.seriesName
            findViewById<CarMsgTableItemView>(R.id.ctiv_car_serise).setTvSelectMsg(data.seriesName)
        }
        if (!data.modelName.isNullOrEmpty()) {
            cluesEntity.modelName = data.modelName
            findViewById<CarMsgTableItemView>(R.id.ctiv_car_model).setTvSelectMsg(data.modelName)
        }
        if (!data.brandId.isNullOrEmpty()) {
            cluesEntity.brandId = data.brandId
        }
        if (!data.seriesId.isNullOrEmpty()) {
            cluesEntity.seriesId = data.seriesId
        }
        if (!data.modelId.isNullOrEmpty()) {
            cluesEntity.modelId = data.modelId
        }
        // The same mortgageName is shown in the trial-name row here and in the loan-product row
        // further down; submit reads back only the one that matches formType.
        if (!data.mortgageName.isNullOrEmpty()) {
            cluesEntity.mortgageName = data.mortgageName
            findViewById<CarMsgTableItemView>(R.id.ctiv_seconds_name).setEtInputMsg(data.mortgageName)
        }
        // The trial result is copied without a check; any value other than 1, including 0, is
        // shown as "审核不通过".
        cluesEntity.mortgageTryResult = data.mortgageTryResult
        findViewById<CarMsgTableItemView>(R.id.ctiv_seconds_examine_result)
            .setTvSelectMsg(
                if (data.mortgageTryResult == 1) {
                    "审核通过"
                } else {
                    "审核不通过"
                }
        )
        if (!data.mortgageTryDate.isNullOrEmpty()) {
            cluesEntity.mortgageTryDate = data.mortgageTryDate
            findViewById<CarMsgTableItemView>(R.id.ctiv_seconds_date).setTvSelectMsg(data.mortgageTryDate)
        }
        if (!data.salesmanName.isNullOrEmpty()) {
            cluesEntity.salesmanName = data.salesmanName
            findViewById<CarMsgTableItemView>(R.id.ctiv_salesman).setEtInputMsg(data.salesmanName)
        }
        if (!data.marketId.isNullOrEmpty()) {
            cluesEntity.marketId = data.marketId
        }
        if (!data.businessForm.isNullOrEmpty()) {
            cluesEntity.businessForm = data.businessForm
            findViewById<CarMsgTableItemView>(R.id.ctiv_business_source).setTvSelectMsg(data.businessForm)
        }

        if (!data.firstDate.isNullOrEmpty()) {
            cluesEntity.firstDate = data.firstDate
            findViewById<CarMsgTableItemView>(R.id.ctiv_date_origin_regist).setTvSelectMsg(data.firstDate)
        }

        if (!data.mortgageName.isNullOrEmpty()) {
            cluesEntity.mortgageName = data.mortgageName
            findViewById<CarMsgTableItemView>(R.id.ctiv_loan_product).setEtInputMsg(data.mortgageName)
        }
        if (!data.mortgageMoney.isNullOrEmpty()) {
            cluesEntity.mortgageMoney = data.mortgageMoney
            findViewById<CarMsgTableItemView>(R.id.ctiv_loan_money).setEtInputMsg(data.mortgageMoney)
        }
        // Shown as "是" only when the value is 1, and any other value shows "否"; this mirrors the
        // menu in initView, which stores 1 for "是" and 0 for "否".
        findViewById<CarMsgTableItemView>(R.id.ctiv_loan_insCom_pay).setTvSelectMsg(if (data.insuranceCompanyPay == 1) "是" else "否")
        cluesEntity.insuranceCompanyPay = data.insuranceCompanyPay

        if (!data.commercialInsuranceDate.isNullOrEmpty()) {
            findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_due).setTvSelectMsg(data.commercialInsuranceDate)
            cluesEntity.commercialInsuranceDate = data.commercialInsuranceDate
        }

        if (!data.commercialInsuranceMoney.isNullOrEmpty()) {
            cluesEntity.commercialInsuranceMoney = data.commercialInsuranceMoney
            findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_amount).setEtInputMsg(data.commercialInsuranceMoney)
        }
        if (!data.compulsoryInsuranceDate.isNullOrEmpty()) {
            findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_due).setTvSelectMsg(data.compulsoryInsuranceDate)
            cluesEntity.compulsoryInsuranceDate = data.compulsoryInsuranceDate
        }
        if (!data.compulsoryInsuranceMoney.isNullOrEmpty()) {
            cluesEntity.compulsoryInsuranceMoney = data.compulsoryInsuranceMoney
            findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_amount).setEtInputMsg(data.compulsoryInsuranceMoney)
        }

        // 图片位：4353 行驶证、4354 身份证、4355 保单
        if (!data.drivingLicensePics.isNullOrEmpty()) {
            // Each picture slot is shown by its first path and the list size only, so an edit
            // opens with one thumbnail and a count per slot.
            cluesEntity.drivingLicensePics = data.drivingLicensePics
            findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)
                .setShowPhotoPath(
                    data.drivingLicensePics[0],
                    data.drivingLicensePics.size,
                    4353
                )
        }
        if (!data.idCardPics.isNullOrEmpty()) {
            cluesEntity.idCardPics = data.idCardPics
            findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)
                .setShowPhotoPath(
                    data.idCardPics[0],
                    data.idCardPics.size,
                    4354
                )
        }
        if (!data.insurancePics.isNullOrEmpty()) {
            cluesEntity.insurancePics = data.insurancePics
            findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)
                .setShowPhotoPath(
                    data.insurancePics[0],
                    data.insurancePics.size,
                    4355
                )
        }
    }

    /**
     * Hides the sections by formType and binds every select row, picture slot and the submit
     * button.
     */
    private fun initView() {
        // Insurance hides the loan and trial sections; a mortgage trial hides pictures,
        // first-registration date, loan and insurance; a mortgage loan hides only the trial
        // section.
        formType?.let {
            when (it) {
                FORM_TYPE_INSURANCE -> {
                    findViewById<LinearLayout>(R.id.ll_loan).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_seconds).visibility = View.GONE
                }
                FORM_TYPE_MORTGAGE_SECONDS -> {
                    findViewById<LinearLayout>(R.id.ll_picture).visibility = View.GONE
                    findViewById<CarMsgTableItemView>(R.id.ctiv_date_origin_regist).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_loan).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_insurance).visibility = View.GONE
                }
                FORM_TYPE_MORTGAGE_LOAN -> {
                    findViewById<LinearLayout>(R.id.ll_seconds).visibility = View.GONE
                }
            }
        }
        // The slot number passed back is the same one given to setShowPhotoPath, so each branch
        // here maps one slot to its request code and its picture list in cluesEntity.
        findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout).addOnSelectPhotoListener {
            when (it) {
                4353 -> {
                    // With no uploaded pictures the album opens at once; otherwise a menu offers a
                    // full-size preview or picking the pictures again.
                    if (cluesEntity.drivingLicensePics.isEmpty())
                        openPhotoAlbum(REQUEST_DRIVING_PHOTO, 3, 2, PictureConfig.MULTIPLE, 4)
                    else
                        BottomMenuFactory.buildBlackTextMenu(this@InsuranceMortgageFormInputActivity)
                            .setStyle(DialogSettings.STYLE.STYLE_IOS)
                            .setMenuTextList(listOf("查看大图", "重新选择图片"))
                            .setOnMenuItemClickListener { text, _ ->
                                if ("查看大图" == text) {
                                    // Builds preview beans from the remote URLs and opens the
                                    // preview at index 0.
                                    val imageList =
                                        cluesEntity.drivingLicensePics.map { picture ->
                                            CameraImageBean().apply {
                                                imageUrl = picture
                                            }
                                        }
                                    photoPreView(0, imageList as java.util.ArrayList<CameraImageBean>)
                                } else {
                                    // When picking again, the last local selection for this slot
                                    // is passed as the extra argument; after a fresh edit launch,
                                    // that list is still empty.
                                    openPhotoAlbum(
                                        REQUEST_DRIVING_PHOTO,
                                        3,
                                        2,
                                        PictureConfig.MULTIPLE,
                                        4,
                                        drivingLocalImages
                                    )
                                }
                            }.show()
                }
                4354 -> {
                    if (cluesEntity.idCardPics.isEmpty())
                        openPhotoAlbum(REQUEST_IDENTITY_PHOTO, 3, 2, PictureConfig.MULTIPLE, 4)
                    else BottomMenuFactory.buildBlackTextMenu(this@InsuranceMortgageFormInputActivity)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextList(listOf("查看大图", "重新选择图片"))
                        .setOnMenuItemClickListener { text, _ ->
                            if ("查看大图" == text) {
                                val imageList =
                                    cluesEntity.idCardPics.map { picture ->
                                        CameraImageBean().apply {
                                            imageUrl = picture
                                        }
                                    }
                                photoPreView(0, imageList as java.util.ArrayList<CameraImageBean>)
                            } else {
                                openPhotoAlbum(REQUEST_IDENTITY_PHOTO, 3, 2, PictureConfig.MULTIPLE, 4, idcardLocalImages)
                            }
                        }.show()
                }
                4355 -> {
                    if (cluesEntity.insurancePics.isEmpty())
                        // The insurance slot calls openPhotoAlbum with its own arguments, unlike
                        // the driving-licence and ID-card slots, which share theirs.
                        openPhotoAlbum(REQUEST_INSURANCE_PHOTO, 8, 10, PictureConfig.MULTIPLE, 10)
                    else BottomMenuFactory.buildBlackTextMenu(this@InsuranceMortgageFormInputActivity)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextList(listOf("查看大图", "重新选择图片"))
                        .setOnMenuItemClickListener { text, _ ->
                            if ("查看大图" == text) {
                                val imageList =
                                    cluesEntity.insurancePics.map { picture ->
                                        CameraImageBean().apply {
                                            imageUrl = picture
                                        }
                                    }
                                photoPreView(0, imageList as java.util.ArrayList<CameraImageBean>)
                            } else {
                                openPhotoAlbum(REQUEST_INSURANCE_PHOTO, 8, 10, PictureConfig.MULTIPLE, 10, insuranceLocalImages)
                            }
                        }.show()
                }
            }
        }
        // The chosen channel comes back under REQUEST_CHOOSE_MERCHANT and sets both marketId and
        // businessForm.
        findViewById<CarMsgTableItemView>(R.id.ctiv_business_source).addSelectListener {
            ChooseMerchantActivityV2.startForResult(
                this@InsuranceMortgageFormInputActivity,
                REQUEST_CHOOSE_MERCHANT,
                EnumConstants.MerchantType.MARKET, 0,
                false, false
            )
        }
        // All three car rows open the same picker, so brand, series and model are always replaced
        // together from one result.
        findViewById<CarMsgTableItemView>(R.id.ctiv_car_brand).addSelectListener {
            selectCar()
        }

        findViewById<CarMsgTableItemView>(R.id.ctiv_car_serise).addSelectListener {
            selectCar()
        }

        findViewById<CarMsgTableItemView>(R.id.ctiv_car_model).addSelectListener {
            selectCar()
        }

        // Each date row passes its own view id as a string; onDateSet compares the dialog's tag
        // with these strings to find out which field the date belongs to.
        findViewById<CarMsgTableItemView>(R.id.ctiv_date_origin_regist).addSelectListener {
            showTimeDialog(findViewById<CarMsgTableItemView>(R.id.ctiv_date_origin_regist).id.toString())

        }
        findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_due).addSelectListener {
            showTimeDialog(findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_due).id.toString())
        }
        findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_due).addSelectListener {
            showTimeDialog(findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_due).id.toString())
        }
        findViewById<CarMsgTableItemView>(R.id.ctiv_seconds_date).addSelectListener {
            showTimeDialog(findViewById<CarMsgTableItemView>(R.id.ctiv_seconds_date).id.toString())
        }


        // The menu index, not the text, is stored: index 0 ("是") gives 1, and index 1 ("否") gives
        // 0.
        findViewById<CarMsgTableItemView>(R.id.ctiv_loan_insCom_pay).addSelectListener {
            BottomMenuFactory.buildBlackTextMenu(this@InsuranceMortgageFormInputActivity)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(listOf("是", "否"))
                .setOnMenuItemClickListener { text, which ->
                    cluesEntity.insuranceCompanyPay = if (which == 0) 1 else 0
                    findViewById<CarMsgTableItemView>(R.id.ctiv_loan_insCom_pay).setTvSelectMsg(text)
                }.show()
        }
        // Same mapping as the pay menu: "审核通过" at index 0 stores 1, and anything else stores 0.
        findViewById<CarMsgTableItemView>(R.id.ctiv_seconds_examine_result).addSelectListener {
            BottomMenuFactory.buildBlackTextMenu(this@InsuranceMortgageFormInputActivity)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(listOf("审核通过", "审核不通过"))
                .setOnMenuItemClickListener { text, which ->
                    cluesEntity.mortgageTryResult = if (which == 0) 1 else 0
                    findViewById<CarMsgTableItemView>(R.id.ctiv_seconds_examine_result).setTvSelectMsg(
                        text
                    )
                }.show()
        }
        // ViewKt supplies setOnSingleClickListener as an extension, which is why the binding runs
        // inside with(ViewKt).
        with(ViewKt) {
            findViewById<RoundTextView>(R.id.tv_submit).setOnSingleClickListener {
                submit()
            }
        }
    }

    /**
     * Copies the typed inputs into cluesEntity (the picked ones are already there), checks it, and
     * stores it as a new business of formType (addCustomerBusiness) or, opened with a record, as
     * that record (updateCustomerBusiness); on success the caller gets RESULT_OK and the form closes.
     */
    private fun submit() {
        cluesEntity.customerName = findViewById<CarMsgTableItemView>(R.id.ctiv_customer_name).etInputMsg
        cluesEntity.customerPhone = findViewById<CarMsgTableItemView>(R.id.ctiv_contact_number).etInputMsg
        cluesEntity.customerWechat = findViewById<CarMsgTableItemView>(R.id.ctiv_wechat_number).etInputMsg
        cluesEntity.vin = findViewById<CarMsgTableItemView>(R.id.ctiv_vin).etInputMsg
        cluesEntity.salesmanName = findViewById<CarMsgTableItemView>(R.id.ctiv_salesman).etInputMsg
        // The two mortgage-name rows share one field: a trial form reads the trial-name row, and
        // every other type reads the loan-product row.
        cluesEntity.mortgageName = findViewById<CarMsgTableItemView>(
            if (formType == FORM_TYPE_MORTGAGE_SECONDS) R.id.ctiv_seconds_name else R.id.ctiv_loan_product
        ).etInputMsg
        cluesEntity.mortgageMoney = findViewById<CarMsgTableItemView>(R.id.ctiv_loan_money).etInputMsg
        cluesEntity.commercialInsuranceMoney =
            findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_amount).etInputMsg
        cluesEntity.compulsoryInsuranceMoney =
            findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_amount).etInputMsg
        // The typed fields must be copied above before this runs, because checkLegal checks
        // cluesEntity, not the views; when it fails, nothing is sent.
        if (!checkLegal()) return
        val params = HashMap<String, Any>()
        // The form type is sent as businessType, so a null formType sends an empty string.
        params["businessType"] = formType ?: ""
        params["marketId"] = marketId
        params["businessForm"] = cluesEntity.businessForm ?: ""
        params["customerName"] = cluesEntity.customerName ?: ""
        params["customerPhone"] = cluesEntity.customerPhone ?: ""
        params["customerWechat"] = cluesEntity.customerWechat ?: ""
        params["vin"] = cluesEntity.vin ?: ""
        params["brandId"] = cluesEntity.brandId ?: ""
        params["brandName"] = cluesEntity.brandName ?: ""
        params["seriesId"] = cluesEntity.seriesId ?: ""
        params["seriesName"] = cluesEntity.seriesName ?: ""
        params["modelId"] = cluesEntity.modelId ?: ""
        params["modelName"] = cluesEntity.modelName ?: ""
        params["firstDate"] = cluesEntity.firstDate ?: ""
        params["salesmanName"] = cluesEntity.salesmanName ?: ""
        params["mortgageName"] = cluesEntity.mortgageName ?: ""
        params["mortgageTryDate"] = cluesEntity.mortgageTryDate ?: ""
        // The two Int flags go through as they are, with no empty-string fallback; picture lists
        // go as lists and may be empty.
        params["mortgageTryResult"] = cluesEntity.mortgageTryResult
        params["mortgageMoney"] = cluesEntity.mortgageMoney ?: ""
        params["insuranceCompanyPay"] = cluesEntity.insuranceCompanyPay
        params["commercialInsuranceDate"] = cluesEntity.commercialInsuranceDate ?: ""
        params["commercialInsuranceMoney"] = cluesEntity.commercialInsuranceMoney ?: ""
        params["compulsoryInsuranceDate"] = cluesEntity.compulsoryInsuranceDate ?: ""
        params["compulsoryInsuranceMoney"] = cluesEntity.compulsoryInsuranceMoney ?: ""
        params["drivingLicensePics"] = cluesEntity.drivingLicensePics
        params["idCardPics"] = cluesEntity.idCardPics
        params["insurancePics"] = cluesEntity.insurancePics
        // A non-empty id means the form was opened with a record, which selects
        // updateCustomerBusiness and adds "id" to the params.
        val edit = !cluesEntity.id.isNullOrEmpty()
        if (edit) params["id"] = cluesEntity.id!!
        showDialog("提交中")
        // The same callback serves add and update; it only changes the hint text through the
        // captured edit flag.
        val callback = object : OnBaseResultClick<Any> {
            override fun success(bean: BaseHttpBean<Any>?) {
                dismissDialogs()
                if (bean != null && bean.isSucess) {
                    showHintSucessDialog(if (edit) "编辑成功" else "提交成功")
                    // The result and finish are posted 500 ms later on the main looper, so the
                    // success hint stays up for that time before the caller sees RESULT_OK.
                    Handler(Looper.getMainLooper()).postDelayed({
                        setResult(Activity.RESULT_OK)
                        finish()
                    }, 500)
                } else if (bean != null) {
                    showHintErrorDialog("提交失败：${bean.message}")
                }
            }

            // A transport failure shows the throwable's message as a toast, and the form stays
            // open for another try.
            override fun fail(throwable: Throwable?) {
                dismissDialogs()
                ToastUtils.showShort(throwable?.message)
            }
        }
        if (edit) {
            MarketService.newInstance().updateCustomerBusiness(params, callback)
        } else {
            MarketService.newInstance().addCustomerBusiness(params, callback)
        }
    }

    /**
     * Needs brand, series, customer name and phone, and the phone must pass
     * VerdictUtil.isPhoneNum; returns false after a toast when any check fails.
     */
    internal fun checkLegal(): Boolean {
        var isLegal = true
        val builder = StringBuilder()

        if (cluesEntity.brandId.isNullOrEmpty()) {
            builder.append("品牌、")
        }
        if (cluesEntity.seriesId.isNullOrEmpty()) {
            builder.append("车系、")
        }
        if (cluesEntity.customerName.isNullOrEmpty()) {
            builder.append("客户姓名、")
        }

        //联系方式
        if (cluesEntity.customerPhone.isNullOrEmpty()) {
            builder.append("联系方式、")
        } else {
            // A malformed phone returns at once with its own toast, so missing brand, series or
            // name are not reported in the same pass.
            if (!VerdictUtil.isPhoneNum(cluesEntity.customerPhone)) {
                ToastUtils.showShort("请输入正确手机号")
                return false
            }
        }

        // The trailing separator is cut off: with brand and name missing, the builder holds
        // "品牌、客户姓名、", and the toast reads "品牌、客户姓名 不可为空".
        if (builder.isNotEmpty()) {
            val msg = builder.toString()
            ToastUtils.showShort(msg.substring(0, builder.length - 1) + " 不可为空")
            isLegal = false
        }

        return isLegal
    }

    /**
     * Opens ModelSelectActivity with its options inside a "bundle" extra; the answer arrives under
     * REQUEST_SELECT_CAR with a "model" bundle.
     */
    private fun selectCar() {
        val bundle = Bundle()
        bundle.putInt("LEVEL", 3)
        bundle.putBoolean("needAll", false)
        bundle.putBoolean("needAllSeries", true)
        bundle.putBoolean("needAllModel", true)
        bundle.putBoolean("needSearch", false)
        val intent = Intent(this@InsuranceMortgageFormInputActivity, ModelSelectActivity::class.java)
        intent.putExtra("bundle", bundle)
        startActivityForResult(intent, REQUEST_SELECT_CAR)
    }

    /**
     * The last local picker selection for each photo slot; it is set before the upload starts, so
     * it is kept even when the upload fails.
     */
    private var drivingLocalImages = listOf<LocalMedia>()
    private var idcardLocalImages = listOf<LocalMedia>()
    private var insuranceLocalImages = listOf<LocalMedia>()
    /**
     * Called when any of the four date dialogs confirms; the chosen millis are formatted once,
     * then shown and stored for whichever field the tag names.
     */
    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        super.onDateSet(timePickerView, millseconds)
        val selectTime = DateUtils.longChangeDate(millseconds)
        if (timePickerView == null) {
            return
        }
        // The tag is compared with each row's id string, the same string the select listeners
        // passed to showTimeDialog; a tag matching none of them changes nothing.
        val tag = timePickerView.tag

        if (tag == findViewById<CarMsgTableItemView>(R.id.ctiv_date_origin_regist).id.toString()) {
            //初登日期
            findViewById<CarMsgTableItemView>(R.id.ctiv_date_origin_regist).setTvSelectMsg(selectTime)
            cluesEntity.firstDate = selectTime

        } else if (tag == findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_due).id.toString()) {
            //商业保险到期
            findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_due).setTvSelectMsg(selectTime)
            cluesEntity.commercialInsuranceDate = selectTime

        } else if (tag == findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_due).id.toString()) {
            //交强险到期
            findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_due).setTvSelectMsg(selectTime)
            cluesEntity.compulsoryInsuranceDate = selectTime
        }else if(tag==findViewById<CarMsgTableItemView>(R.id.ctiv_seconds_date).id.toString()){
            //秒贷日期
            findViewById<CarMsgTableItemView>(R.id.ctiv_seconds_date).setTvSelectMsg(selectTime)
            cluesEntity.mortgageTryDate = selectTime
        }
    }

    /**
     * Uploads local paths through MultiImageUploadRequest behind a progress dialog and always ends
     * in uploadCallback: with the remote paths on success, or with an empty list on failure.
     */
    private fun uploadPicture(
        pictureList: List<String>, uploadCallback: (List<String>) -> Unit
    ) {
        showDialog("上传中...")
        MultiImageUploadRequest.newInstance()
            .setFilePaths(pictureList)
            .start(object : MultiImageUploadRequest.OnImageUploadResultListener {
                override fun onImageUploadResult(remotePath: List<String>) {
                    dismissDialogs()
                    ToastUtils.showShort("上传成功")
                    uploadCallback(remotePath.toList())
                }

                override fun onImageUploadFailed(throwable: Throwable?) {
                    dismissDialogs()
                    ToastUtils.showShort("上传失败：${throwable?.message}")
                    // The empty list on failure makes the caller clear the slot and its list in
                    // cluesEntity, so pictures uploaded before are dropped.
                    uploadCallback(listOf())
                }
            })
    }


    /**
     * Handles the merchant, car and three photo requests; a cancelled picker or a missing result
     * Intent leaves the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_CHOOSE_MERCHANT -> {
                // The extra keys are spelt "mechantName" and "mechantId", as the merchant picker
                // returns them.
                val marketName = data.getStringExtra("mechantName")
                val marketId = data.getStringExtra("mechantId")
                findViewById<CarMsgTableItemView>(R.id.ctiv_business_source).setTvSelectMsg(marketName)
                cluesEntity.marketId = marketId
                cluesEntity.businessForm = marketName
            }
            REQUEST_SELECT_CAR -> {
                // Without a "model" bundle, nothing is updated; with one, all six car values are
                // overwritten, even those that come back null.
                val bundleOut = data.getBundleExtra("model") ?: return
                val brandName = bundleOut.getString("brandName")
                val brandId = bundleOut.getString("brandId")
                val seriesName = bundleOut.getString("seriesName")
                val seriesId = bundleOut.getString("seriesId")
                val modelName = bundleOut.getString("modelName")
                val modelId = bundleOut.getString("modelId")

                findViewById<CarMsgTableItemView>(R.id.ctiv_car_brand).setTvSelectMsg(brandName)
                findViewById<CarMsgTableItemView>(R.id.ctiv_car_serise).setTvSelectMsg(seriesName)
                findViewById<CarMsgTableItemView>(R.id.ctiv_car_model).setTvSelectMsg(modelName)

                cluesEntity.brandName = brandName
                cluesEntity.brandId = brandId
                cluesEntity.seriesName = seriesName
                cluesEntity.seriesId = seriesId
                cluesEntity.modelName = modelName
                cluesEntity.modelId = modelId

            }
            // A new selection replaces the whole driving-licence list, not adding to it; the slot
            // shows the first remote path and the count, or is cleared when the upload gave
            // nothing.
            REQUEST_DRIVING_PHOTO -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                drivingLocalImages = selectList
                val pictureList = FormatUtils.getMultiPictureResult(selectList)
                uploadPicture(pictureList, uploadCallback = { remotePictureList ->
                    if (remotePictureList.isEmpty())
                        findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)
                            .setShowPhotoPath(
                                "",
                                0,
                                4353
                            )
                    else findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)
                        .setShowPhotoPath(
                            remotePictureList[0],
                            remotePictureList.size,
                            4353
                        )
                    cluesEntity.drivingLicensePics = remotePictureList
                })
            }
            // Same flow as the driving-licence slot, for the ID-card slot and idCardPics.
            REQUEST_IDENTITY_PHOTO -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                idcardLocalImages = selectList
                val pictureList = FormatUtils.getMultiPictureResult(selectList)
                uploadPicture(pictureList, uploadCallback = { remotePictureList ->
                    if (remotePictureList.isEmpty())
                        findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)
                            .setShowPhotoPath(
                                "",
                                0,
                                4354
                            )
                    else findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)
                        .setShowPhotoPath(
                            remotePictureList[0],
                            remotePictureList.size,
                            4354
                        )
                    cluesEntity.idCardPics = remotePictureList
                })
            }
            // Same flow again, for the insurance slot and insurancePics.
            REQUEST_INSURANCE_PHOTO -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                insuranceLocalImages = selectList
                val pictureList = FormatUtils.getMultiPictureResult(selectList)
                uploadPicture(pictureList, uploadCallback = { remotePictureList ->
                    if (remotePictureList.isEmpty())
                        findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)
                            .setShowPhotoPath(
                                "",
                                0,
                                4355
                            )
                    else findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)
                        .setShowPhotoPath(
                            remotePictureList[0],
                            remotePictureList.size,
                            4355
                        )
                    cluesEntity.insurancePics = remotePictureList
                })
            }
        }
    }

    /**
     * The FORM_TYPE_* values are both the "formType" extra and the businessType sent to the
     * server; the request codes tell the picker results apart in onActivityResult.
     */
    companion object {
        /**
         * 录入界面类型:保单录入
         */
        const val FORM_TYPE_INSURANCE = "INSURANCE_ENTRY"
        /**
         * 录入界面类型:录入按揭试秒
         */
        const val FORM_TYPE_MORTGAGE_SECONDS = "MORTGAGE_TRY"
        /**
         * 录入界面类型：录入按揭放款
         */
        const val FORM_TYPE_MORTGAGE_LOAN = "MORTGAGE_LOAN"
        /**
         * 选择品牌、车系、车型
         */
        private const val REQUEST_SELECT_CAR = 5001
        /**
         * 请求码：选择渠道
         */
        const val REQUEST_CHOOSE_MERCHANT = 136
        /**
         * 图片录入
         */
        const val REQUEST_DRIVING_PHOTO = 153
        /**
         * Request codes for the ID-card and insurance photo pickers, handled next to
         * REQUEST_DRIVING_PHOTO in onActivityResult.
         */
        const val REQUEST_IDENTITY_PHOTO = 273
        const val REQUEST_INSURANCE_PHOTO = 290

        /**
         * 启动录入界面 formType为录入类型，必须传值，否则界面就不知道是啥类型的录入了啊
         * @param context 上下文
         * @param formType 录入信息的类型
         */
        fun startActivityForResult(
            context: Activity, formType: String, requestCode: Int
        ) {
            // Launches with no "data" extra, so the form starts empty, the title uses the entry
            // text and submit adds a new business.
            val intent =
                Intent(context, InsuranceMortgageFormInputActivity::class.java)
            intent.putExtra("formType", formType)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * 启动录入界面(编辑时调用)
         * @param context 上下文
         * @param formType 录入信息的类型
         * @param data 要编辑的实体
         */
        fun startActivityForResult(
            context: Activity,
            formType: String,
            requestCode: Int,
            data: CustomerCluesEntity
        ) {
            // Adds the record as "data", which onCreate copies into the form; its id then makes
            // submit call the update.
            val intent =
                Intent(context, InsuranceMortgageFormInputActivity::class.java)
            intent.putExtra("formType", formType)
            // The cast selects the Serializable overload of putExtra, matching
            // getSerializableExtra in onCreate.
            intent.putExtra("data", data as Serializable)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
