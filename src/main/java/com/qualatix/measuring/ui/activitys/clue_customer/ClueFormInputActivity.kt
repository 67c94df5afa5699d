/*
 * Runs a form that creates or edits either a sales lead or a customer vehicle record, chosen by
 * the "type" extra, and returns RESULT_OK to the caller after a successful save. onCreate
 * registers every listener first and then calls initData, which either starts from a blank
 * CustomerCluesEntity or loads one over the network and shows it through initView. Picker, date
 * and photo results come back through onActivityResult and onDateSet, and each writes straight
 * into the shared cluesEntity. Photos are uploaded first, so only remote paths are stored. On
 * submit the free-text rows are copied in, checkLegal validates, and a parameter map goes to the
 * add, clue-update or customer-update call.
 */
package com.qualatix.measuring.ui.activitys.clue_customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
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
import com.qualatix.measuring.domain.beans.constant.Constants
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
import com.qualatix.measuring.utils.upload.image.MultiImageUploadRequest

/**
 * @Description : 线索录入
 */
class ClueFormInputActivity : MyBaseActivity() {

    /**
     * The one record this form edits. It stays null until initData assigns it, and a load that
     * returns an unsuccessful response leaves it null. Every write goes through ?., so picks made
     * while it is null are dropped.
     */
    var cluesEntity: CustomerCluesEntity? = null
    /**
     * Record id read from the intent. A null or empty value makes initData start a blank record.
     */
    private var id: String? = null
    /**
     * The last local selection for the driving-licence slot. It is handed back to openPhotoAlbum
     * when the user chooses to re-pick.
     */
    private var drivingLocalImages = emptyList<LocalMedia>()
    private var idcardLocalImages = emptyList<LocalMedia>()
    private var insuranceLocalImages = emptyList<LocalMedia>()
    /**
     * Chooses the endpoints. 0 loads and updates through the clue calls, and any other value uses
     * the customer calls. Adding a record ignores it.
     */
    var type = 0

    companion object {

        /**
         * These request codes must stay distinct from each other and from REQUST_CARMODEL, because
         * onActivityResult routes on them alone.
         */
        const val REQUEST_DRIVING_PHOTO = 0x0102
        const val REQUEST_IDENTITY_PHOTO = 0x0103
        const val REQUEST_INSURANCE_PHOTO = 0x0104
        /**
         * Its result must carry the "mechantName" and "mechantId" extras, which onActivityResult
         * copies into the business source row and the entity.
         */
        const val REQUEST_CHOOSE_MERCHANT = 0x0105


        /**
         * An empty default id opens the form for a new record. The caller sees its own requestCode
         * with RESULT_OK only after a save succeeds.
         */
        fun startActivityforResult(
            context: Activity,
            id: String? = "",
            requestCode: Int,
            type: Int = 0
        ) {
            val intent = Intent(context, ClueFormInputActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            context.startActivityForResult(intent, requestCode)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clue_enter_view)
        initBackImage()
        setTitle("线索录入")
        // Listeners are registered before initData. They may therefore fire before cluesEntity
        // exists, which is why the photo handlers return early on null.
        initListener()

        type = intent.getIntExtra("type", 0); //0 线索，1 用户车辆
        id = intent.getStringExtra("id")
        // For a non-empty id this returns before the response arrives, so the form shows empty
        // fields until initView runs.
        initData(id)
    }

    private fun initListener() {
        // Receives the slot code of the tapped picture area. The codes match the ones initView and
        // onActivityResult pass to setShowPhotoPath. An empty picture list opens the album
        // directly. Otherwise a menu offers either a preview of the stored remote pictures or a
        // fresh pick.
        findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout).addOnSelectPhotoListener { type ->
                when (type) {
                    //行驶证
                    4353 -> {
                        // While the record is not yet loaded, a tap on this slot does nothing.
                        val entity = cluesEntity ?: return@addOnSelectPhotoListener
                        if (entity.drivingLicensePics.isEmpty()) {

                            // The driving-licence and ID slots pass the same numeric arguments.
                            // The insurance slot passes a different set.
                            openPhotoAlbum(REQUEST_DRIVING_PHOTO,3 ,2,PictureConfig.MULTIPLE , 4)
                        } else {
                            BottomMenuFactory.buildBlackTextMenu(this@ClueFormInputActivity)
                                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                                .setMenuTextList(listOf("查看大图", "重新选择图片"))
                                .setOnMenuItemClickListener { text: String?, index: Int ->
                                    if ("查看大图" == text) {
                                        // The preview is built from the stored remote URLs, not
                                        // the local files, and starts at index 0.
                                        val beans = arrayListOf<CameraImageBean>()
                                        entity.drivingLicensePics.forEach {
                                            beans.add(CameraImageBean().apply {
                                                imageUrl = it
                                            })
                                        }
                                        photoPreView(0, beans)
                                    } else {
                                        // The previous local selection is passed in so the album
                                        // can reflect it. The result still arrives under
                                        // REQUEST_DRIVING_PHOTO and replaces the stored list.
                                        openPhotoAlbum(REQUEST_DRIVING_PHOTO,3 ,2,PictureConfig.MULTIPLE , 4 , drivingLocalImages)
                                    }
                                }.show()
                        }


                    }
                    //身份证
                    4354 -> {
                        // Same flow as the driving-licence slot, but it reads idCardPics and uses
                        // REQUEST_IDENTITY_PHOTO.
                        val entity = cluesEntity ?: return@addOnSelectPhotoListener
                        if (entity.idCardPics.isEmpty()) {

                            openPhotoAlbum(REQUEST_IDENTITY_PHOTO,3 ,2,PictureConfig.MULTIPLE , 4)
                        } else {
                            BottomMenuFactory.buildBlackTextMenu(this@ClueFormInputActivity)
                                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                                .setMenuTextList(listOf("查看大图", "重新选择图片"))
                                .setOnMenuItemClickListener { text: String?, index: Int ->
                                    if ("查看大图" == text) {
                                        val beans = arrayListOf<CameraImageBean>()
                                        entity.idCardPics.forEach {
                                            beans.add(CameraImageBean().apply {
                                                imageUrl = it
                                            })
                                        }
                                        photoPreView(0, beans)
                                    } else {
                                        openPhotoAlbum(REQUEST_IDENTITY_PHOTO,3 ,2,PictureConfig.MULTIPLE , 4 , idcardLocalImages)
                                    }
                                }.show()
                        }




                    }
                    //保险单
                    4355 -> {
                        // Same flow again, for insurancePics under REQUEST_INSURANCE_PHOTO.
                        val entity = cluesEntity ?: return@addOnSelectPhotoListener
                        if (entity.insurancePics.isEmpty()) {

                            // The numeric arguments here differ from the driving-licence and ID
                            // calls.
                            openPhotoAlbum(REQUEST_INSURANCE_PHOTO,8 ,10,PictureConfig.MULTIPLE , 10)
                        } else {
                            BottomMenuFactory.buildBlackTextMenu(this@ClueFormInputActivity)
                                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                                .setMenuTextList(listOf("查看大图", "重新选择图片"))
                                .setOnMenuItemClickListener { text: String?, index: Int ->
                                    if ("查看大图" == text) {
                                        val beans = arrayListOf<CameraImageBean>()
                                        entity.insurancePics.forEach {
                                            beans.add(CameraImageBean().apply {
                                                imageUrl = it
                                            })
                                        }
                                        photoPreView(0, beans)
                                    } else {
                                        openPhotoAlbum(REQUEST_INSURANCE_PHOTO,8 ,10,PictureConfig.MULTIPLE , 10 , insuranceLocalImages)
                                    }
                                }.show()
                        }




                    }
                }
            }

        findViewById<CarMsgTableItemView>(R.id.ctiv_business_source).addSelectListener {
            // The merchant picker's result is handled under REQUEST_CHOOSE_MERCHANT. It sets both
            // the displayed business source and marketId.
            ChooseMerchantActivityV2.startForResult(this,
                REQUEST_CHOOSE_MERCHANT,
                EnumConstants.MerchantType.MARKET, 0, false, false)
        }

        //品牌 车系 车型
        findViewById<CarMsgTableItemView>(R.id.ctiv_car_brand).addSelectListener {
            // Brand, series and model rows all open the same picker, so any one of them returns
            // and overwrites all three selections together.
            selectCar()
        }
        findViewById<CarMsgTableItemView>(R.id.ctiv_car_serise).addSelectListener {
            selectCar()
        }

        findViewById<CarMsgTableItemView>(R.id.ctiv_car_model).addSelectListener {
            selectCar()
        }
        //选择时间
        findViewById<CarMsgTableItemView>(R.id.ctiv_date_origin_regist).addSelectListener {
            // onDateSet routes the picked date by comparing the dialog tag with this same id
            // string. Each row must pass its own view's id here.
            showTimeDialog(findViewById<CarMsgTableItemView>(R.id.ctiv_date_origin_regist).id.toString())
        }

        findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_due).addSelectListener {
            showTimeDialog(findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_due).id.toString())
        }

        findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_due).addSelectListener {
            showTimeDialog(findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_due).id.toString())
        }


        //提交
        val submitBtn = this.findViewById<RoundTextView>(R.id.tv_submit)
        submitBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Clicking is blocked at once and re-enabled by the timer at the end of onClick.
                // That happens 500 ms later whether validation passed or failed, and whatever the
                // request's outcome.
                submitBtn.isClickable = false
                // Only the free-text rows are read here. Picker and date rows already wrote into
                // cluesEntity when they were chosen. With a null entity these assignments do
                // nothing.
                cluesEntity?.vin = findViewById<CarMsgTableItemView>(R.id.ctiv_vin).etInputMsg
                cluesEntity?.customerName =
                    findViewById<CarMsgTableItemView>(R.id.ctiv_customer_name).etInputMsg
                cluesEntity?.customerPhone =
                    findViewById<CarMsgTableItemView>(R.id.ctiv_contact_number).etInputMsg
                cluesEntity?.customerWechat =
                    findViewById<CarMsgTableItemView>(R.id.ctiv_wechat_number).etInputMsg
                cluesEntity?.commercialInsuranceMoney =
                    findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_amount).etInputMsg

                cluesEntity?.compulsoryInsuranceMoney =
                    findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_amount).etInputMsg

                cluesEntity?.salesmanName =
                    findViewById<CarMsgTableItemView>(R.id.ctiv_salesman).etInputMsg



                // On failure checkLegal has already shown a toast, and no request is sent.
                if (checkLegal()) {
                    // Keys are the server field names. Null entity fields are still put into the
                    // map as null values.
                    val params = HashMap<String, Any?>()
                    params["status"] = cluesEntity?.status
                    params["drivingLicensePics"] = cluesEntity?.drivingLicensePics
                    params["idCardPics"] = cluesEntity?.idCardPics
                    params["insurancePics"] = cluesEntity?.insurancePics
                    params["marketId"] = marketId
                    params["businessForm"] = cluesEntity?.businessForm
                    params["vin"] = cluesEntity?.vin
                    params["brandId"] = cluesEntity?.brandId
                    params["brandName"] = cluesEntity?.brandName
                    params["seriesId"] = cluesEntity?.seriesId
                    params["seriesName"] = cluesEntity?.seriesName
                    params["modelId"] = cluesEntity?.modelId
                    params["modelName"] = cluesEntity?.modelName
                    params["firstDate"] = cluesEntity?.firstDate
                    params["customerName"] = cluesEntity?.customerName
                    params["customerPhone"] = cluesEntity?.customerPhone
                    params["customerWechat"] = cluesEntity?.customerWechat
                    params["commercialInsuranceDate"] = cluesEntity?.commercialInsuranceDate
                    params["commercialInsuranceMoney"] = cluesEntity?.commercialInsuranceMoney
                    params["compulsoryInsuranceDate"] = cluesEntity?.compulsoryInsuranceDate
                    params["compulsoryInsuranceMoney"] = cluesEntity?.compulsoryInsuranceMoney
                    params["salesmanName"] = cluesEntity?.salesmanName
                    showDialog("提交中")
                    // A null or empty id means the record is new, so it is added. Otherwise it is
                    // updated, with the id included in params.
                    if (cluesEntity?.id.isNullOrEmpty()) {

                        MarketService.newInstance().addCustomerClues(params,
                            object : OnBaseResultClick<Any> {
                                override fun success(value: BaseHttpBean<Any>?) {
                                    dismissDialogs()
                                    // A null response only dismisses the progress dialog. No hint
                                    // is shown and the activity stays open.
                                    if (value != null) {
                                        if (value.isSucess) {

                                            showHintSucessDialog("提交成功")
                                            // The 800 ms delay lets the success hint show before
                                            // RESULT_OK is set and the screen closes.
                                            Handler().postDelayed({
                                                setResult(Activity.RESULT_OK)
                                                finish()
                                            }, 800)
                                        } else {
                                            // The server status and message are both shown, and
                                            // the form stays open for another attempt.
                                            showHintErrorDialog("提交失败:${value.status} ${value.message}")
                                        }
                                    }

                                }

                                override fun fail(throwable: Throwable?) {
                                    // On a transport failure the dialog is closed and the
                                    // exception message is toasted. The button comes back through
                                    // the 500 ms timer.
                                    dismissDialogs()
                                    throwable?.run {
                                        ToastUtils.showShort(this.message.toString())
                                    }
                                }


                            })

                    } else {
                        // The id is added only on the edit path. The add call never receives it.
                        params["id"] = cluesEntity?.id

                        // The type from the intent picks the endpoint. 0 edits a clue, and any
                        // other value edits a customer record. The success handling is the same in
                        // both cases, with a 500 ms close delay.
                        if (type == 0) {
                            MarketService.newInstance().updateCustomerClues(params,
                                object : OnBaseResultClick<Any> {
                                    override fun success(value: BaseHttpBean<Any>?) {
                                        dismissDialogs()
                                        if (value != null) {
                                            if (value.isSucess) {

                                                showHintSucessDialog("编辑成功")
                                                Handler().postDelayed({
                                                    setResult(Activity.RESULT_OK)
                                                    finish()
                                                }, 500)


                                            } else {
                                                // Unlike the add path, this message shows only
                                                // value.message, not the status.
                                                showHintErrorDialog("编辑失败：${value.message}")
                                            }
                                        }

                                    }

                                    override fun fail(throwable: Throwable?) {
                                        dismissDialogs()
                                        throwable?.run {
                                            ToastUtils.showShort(this.message.toString())
                                        }
                                    }


                                })
                        } else {
                            MarketService.newInstance().updateCustomer(params,
                                object : OnBaseResultClick<Any> {
                                    override fun success(value: BaseHttpBean<Any>?) {
                                        dismissDialogs()
                                        if (value != null) {
                                            if (value.isSucess) {

                                                showHintSucessDialog("编辑成功")
                                                Handler().postDelayed({
                                                    setResult(Activity.RESULT_OK)
                                                    finish()
                                                }, 500)


                                            } else {
                                                showHintErrorDialog("编辑失败：${value.message}")
                                            }
                                        }

                                    }

                                    override fun fail(throwable: Throwable?) {
                                        dismissDialogs()
                                        throwable?.run {
                                            ToastUtils.showShort(this.message.toString())
                                        }
                                    }


                                })
                        }

                    }
                }
                // The button is re-enabled 500 ms after the click, whether or not validation
                // passed and whatever the request's outcome.
                submitBtn.postDelayed({
                    submitBtn.isClickable = true
                }, 500)
            }

        })
    }

    /**
     * Collects the labels of missing required fields, each followed by "、". Only brand, series,
     * customer name and phone are checked; model and the other fields are not. For example,
     * missing brand and name builds "品牌、客户姓名、", which is toasted as "品牌、客户姓名 不可为空". A null entity
     * reports all four as missing.
     */
    fun checkLegal(): Boolean {

        val builder = StringBuilder()

        if (cluesEntity?.brandId.isNullOrEmpty()) {
            builder.append("品牌").append("、")
        }
        if (cluesEntity?.seriesId.isNullOrEmpty()) {
            builder.append("车系").append("、")
        }

        //客户车主
        if (cluesEntity?.customerName.isNullOrEmpty()) {
            builder.append("客户姓名").append("、")
        }
        if (cluesEntity?.customerPhone.isNullOrEmpty()) {
            builder.append("联系方式").append("、")
        } else {
            // A badly formatted phone returns false right away with its own toast. Other missing
            // fields are then not reported until the next attempt.
            if (!VerdictUtil.isPhoneNum(cluesEntity?.customerPhone)) {
                ToastUtils.showShort("请输入正确手机号码")
                return false
            }
        }

        if (builder.isNotEmpty()) {

           // The substring drops the trailing "、" separator.
           ToastUtils.showShort(builder.substring(0, builder.length - 1) + " 不可为空")
            return false
        }
        return true
    }


    /**
     * The id decides between loading an existing record and starting blank. type decides which
     * load call is used.
     */
    private fun initData(id: String?) {
        if (!id.isNullOrEmpty()) {
            if (this.type == 0) {
                MarketService.newInstance().getCustomerClueById( id, object : OnBaseResultClick<CustomerCluesEntity> {
                    override fun success(bean: BaseHttpBean<CustomerCluesEntity>?) {
                        if (bean != null) {
                            if (bean.isSucess) {
                                // bean.data is passed to initView as non-null. The entity and the
                                // views are set from the same object.
                                cluesEntity = bean.data
                                initView(bean.data)
                            } else {
                                // On a server-side error cluesEntity stays null. Photo taps are
                                // then ignored and submit fails validation.
                                showHintErrorDialog("${bean.status} ${bean.message}")
                            }
                        }
                    }

                    override fun fail(throwable: Throwable?) {
                        // After a transport failure a blank entity is used so the form stays
                        // editable. Its id is empty, so a later submit takes the add path.
                        cluesEntity = CustomerCluesEntity()
                        throwable?.let { showHintErrorDialog(it.message.toString()) }
                    }
                })

            } else {
                MarketService.newInstance()
                    .getCustomerById( id, object : OnBaseResultClick<CustomerCluesEntity> {
                        override fun success(bean: BaseHttpBean<CustomerCluesEntity>?) {
                            if (bean != null) {
                                if (bean.isSucess) {
                                    cluesEntity = bean.data
                                    initView(bean.data)
                                } else {
                                    showHintErrorDialog("${bean.status} ${bean.message}")
                                }
                            }
                        }

                        override fun fail(throwable: Throwable?) {
                            cluesEntity = CustomerCluesEntity()
                            throwable?.let { showHintErrorDialog(it.message.toString()) }
                        }
                    })
            }

        } else {
            // A new record starts blank. Submitting it goes to addCustomerClues.
            cluesEntity = CustomerCluesEntity()
        }

    }

    /**
     * Copies the loaded record into the views and skips null fields. Each picture slot shows the
     * first stored path and the count, for example three insurance URLs show the first URL with 3.
     */
    private fun initView(data: CustomerCluesEntity) {

        if (!data.drivingLicensePics.isNullOrEmpty()) {
            (findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)).setShowPhotoPath(data.drivingLicensePics[0], data.drivingLicensePics.size, 4353)
        }

        if (!data.idCardPics.isNullOrEmpty()) {
            (findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)).setShowPhotoPath(data.idCardPics[0], data.idCardPics.size, 4354)
        }

        if (!data.insurancePics.isNullOrEmpty()) {
            (findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)).setShowPhotoPath(data.insurancePics[0], data.insurancePics.size, 4355)
        }

        data.businessForm?.run {
            findViewById<CarMsgTableItemView>(R.id.ctiv_business_source).setTvSelectMsg(this)
        }

        data.vin?.run {
            findViewById<CarMsgTableItemView>(R.id.ctiv_vin).setEtInputMsg(this)
        }


        // Brand, series and model are shown only when both the name and the id are present, so a
        // name without an id leaves the row empty.
        if (!data.brandName.isNullOrEmpty()) {
            if (!data.brandId.isNullOrEmpty()) {
                findViewById<CarMsgTableItemView>(R.id.ctiv_car_brand).setTvSelectMsg(data.brandName)
            }

        }

        if (!data.seriesName.isNullOrEmpty()) {
            if (!data.seriesId.isNullOrEmpty()) {
                findViewById<CarMsgTableItemView>(R.id.ctiv_car_serise).setTvSelectMsg(data.seriesName)
            }

        }

        if (!data.modelName.isNullOrEmpty()) {
            if (!data.modelId.isNullOrEmpty()) {
                findViewById<CarMsgTableItemView>(R.id.ctiv_car_model).setTvSelectMsg(data.modelName)
            }

        }

        data.firstDate?.run {
            findViewById<CarMsgTableItemView>(R.id.ctiv_date_origin_regist).setTvSelectMsg(this)
        }


        //客户车主
        data.customerName?.run {
            findViewById<CarMsgTableItemView>(R.id.ctiv_customer_name).setEtInputMsg(this)
        }
        data.customerPhone?.run {
            findViewById<CarMsgTableItemView>(R.id.ctiv_contact_number).setEtInputMsg(this)
        }
        data.customerWechat?.run {
            findViewById<CarMsgTableItemView>(R.id.ctiv_wechat_number).setEtInputMsg(this)
        }

        //保险信息
        data.commercialInsuranceMoney?.run {
            findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_amount).setEtInputMsg(this)
        }
        data.commercialInsuranceDate?.run {
            findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_due).setTvSelectMsg(this)
        }

        data.compulsoryInsuranceDate?.run {
            findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_due).setTvSelectMsg(this)
        }
        data.compulsoryInsuranceMoney?.run {
            findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_amount).setEtInputMsg(this)
        }

        //销售
        data.salesmanName?.run {
            findViewById<CarMsgTableItemView>(R.id.ctiv_salesman).setEtInputMsg(this)
        }



    }


    /**
     * Converts the picked milliseconds with DateUtils.longChangeDate. It then finds the target row
     * by the dialog tag and writes the same date string to both the row and the matching entity
     * field. A tag that matches no row is ignored.
     */
    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        super.onDateSet(timePickerView, millseconds)
        val date = DateUtils.longChangeDate(millseconds)
        timePickerView?.run {
            when (this.tag) {
                findViewById<CarMsgTableItemView>(R.id.ctiv_date_origin_regist).id.toString() -> {
                    findViewById<CarMsgTableItemView>(R.id.ctiv_date_origin_regist).setTvSelectMsg(
                        date)
                    cluesEntity?.firstDate = date
                }
                findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_due).id.toString() -> {
                    findViewById<CarMsgTableItemView>(R.id.ctiv_commercial_insurance_due).setTvSelectMsg(
                        date)
                    cluesEntity?.commercialInsuranceDate = date
                }
                findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_due).id.toString() -> {
                    findViewById<CarMsgTableItemView>(R.id.ctiv_compulsory_insurance_due).setTvSelectMsg(
                        date)
                    cluesEntity?.compulsoryInsuranceDate = date
                }
            }
        }
    }

    /**
     * 选择车型
     */
    private fun selectCar(){
        // These keys are read by ModelSelectActivity. Its answer comes back as a "model" bundle
        // extra.
        val bundle = Bundle()
        bundle.putInt("LEVEL", 3)
        bundle.putBoolean("needAll", false)
        bundle.putBoolean("needAllSeries", true)
        bundle.putBoolean("needAllModel", true)
        bundle.putBoolean("needSearch", false)
        val it = Intent(this, ModelSelectActivity::class.java)
        it.putExtra("bundle", bundle)
        // The result comes back to onActivityResult under REQUST_CARMODEL. Brand, series and model all use
        // this one picker.
        startActivityForResult(it, Constants.REQUST_CARMODEL)
    }

    /**
     * Shows a progress dialog and uploads the local paths. The callback runs on both outcomes:
     * with the remote paths on success, or with an empty list on failure.
     */
    private fun uploadPicture(pictureList: List<String>, uploadCallback: (List<String>) -> Unit) {
        showDialog("上传中...")
        val myUploadImageRequest = MultiImageUploadRequest.newInstance()
            .setFilePaths(pictureList)
        myUploadImageRequest.start(object : MultiImageUploadRequest.OnImageUploadResultListener {
            override fun onImageUploadResult(remotePath: List<String>) {
                dismissDialogs()
                ToastUtils.showShort("上传成功")
                // toList hands the caller its own list instead of the listener's.
                uploadCallback(remotePath.toList())
            }

            override fun onImageUploadFailed(throwable: Throwable?) {
                dismissDialogs()
                ToastUtils.showShort("上传失败：${throwable?.message}")
                // The empty list makes the caller clear the slot and the entity's stored list for
                // that slot.
                uploadCallback(emptyList())
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without data change nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_DRIVING_PHOTO -> {//从相册选择
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // The local selection is stored before uploading, so it is kept even if the
                    // upload fails.
                    drivingLocalImages = selectList
                    // Turns the selected media into the file path strings the uploader takes.
                    val list = FormatUtils.getMultiPictureResult(selectList)
                    // An empty result resets the slot with an empty path and a count of 0. Either
                    // way the entity's list is replaced, so a failed re-pick also clears the
                    // previously saved driving-licence pictures.
                    uploadPicture(list) { remotePath->
                        if (remotePath.isEmpty()) {
                            (findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)).setShowPhotoPath("", 0, 4353)
                        } else {
                            (findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)).setShowPhotoPath(remotePath[0], remotePath.size, 4353)
                        }
                        cluesEntity?.drivingLicensePics = remotePath
                    }
                }
                REQUEST_IDENTITY_PHOTO -> {//从相册选择

                    val selectList = PictureSelector.obtainMultipleResult(data)
                    idcardLocalImages = selectList
                    val list = FormatUtils.getMultiPictureResult(selectList)
                    uploadPicture(list) { remotePath ->
                        if (remotePath.isEmpty()) {
                            (findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)).setShowPhotoPath("", 0, 4354)
                        } else {
                            (findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)).setShowPhotoPath(remotePath[0], remotePath.size, 4354)
                        }
                        // Replaces idCardPics outright, including with an empty list after a
                        // failed upload.
                        cluesEntity?.idCardPics = remotePath
                    }
                }

                REQUEST_INSURANCE_PHOTO -> {//从相册选择

                    val selectList = PictureSelector.obtainMultipleResult(data)
                    insuranceLocalImages = selectList
                    val list = FormatUtils.getMultiPictureResult(selectList)
                    uploadPicture(list) { remotePath ->
                        if (remotePath.isEmpty()) {
                            (findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)).setShowPhotoPath("", 0, 4355)
                        } else {
                            (findViewById<CluePictureEnterLayout>(R.id.clue_picture_enter_layout)).setShowPhotoPath(remotePath[0], remotePath.size, 4355)
                        }
                        // Replaces insurancePics the same way.
                        cluesEntity?.insurancePics = remotePath


                    }
                }

                REQUEST_CHOOSE_MERCHANT -> {
                    // These extra keys must match the ones the merchant chooser puts in its
                    // result.
                    val mechantName = data.getStringExtra("mechantName")
                    val mechantId = data.getStringExtra("mechantId")

                    findViewById<CarMsgTableItemView>(R.id.ctiv_business_source).setTvSelectMsg(mechantName)
                     // businessForm holds the merchant's display name, and marketId holds its id.
                     cluesEntity?.businessForm = mechantName
                    cluesEntity?.marketId = mechantId
                }
                
                // REQUST_CARMODEL must stay equal to the request code used in selectCar, and it must not
                // collide with the REQUEST_* constants.
                Constants.REQUST_CARMODEL->{
                    // Without the "model" bundle the result is ignored and the earlier selection
                    // stays.
                    val bundle = data.getBundleExtra("model")
                    if (bundle == null) {
                        return
                    }
                     val brandName = bundle.getString("brandName")
                     val brandId = bundle.getString("brandId")
                     val seriesName = bundle.getString("seriesName")
                     val seriesId = bundle.getString("seriesId")
                     val modelName = bundle.getString("modelName")
                     val modelId = bundle.getString("modelId")

                    // All three rows and all six entity fields are overwritten together. A null
                    // value from the picker clears that row and field.
                    findViewById<CarMsgTableItemView>(R.id.ctiv_car_brand).setTvSelectMsg(brandName)
                    findViewById<CarMsgTableItemView>(R.id.ctiv_car_serise).setTvSelectMsg(seriesName)
                    findViewById<CarMsgTableItemView>(R.id.ctiv_car_model).setTvSelectMsg(modelName)

                    cluesEntity?.brandName = brandName
                    cluesEntity?.brandId = brandId
                    cluesEntity?.seriesName =seriesName
                    cluesEntity?.seriesId = seriesId
                    cluesEntity?.modelName = modelName
                    cluesEntity?.modelId = modelId


                }
            }
        }
    }
}
