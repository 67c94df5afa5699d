/*
 * Lets the user look up car models by a 17-character VIN, typed in or filled in by OCR on a photo
 * picked from the album. Tapping the image icon opens a two-item menu; takePhoto stores the choice
 * in ocrType and opens the album, and onActivityResult passes the chosen image path to
 * uploadImage. uploadImage runs VIN OCR or driving-licence OCR based on ocrType, fills the fields
 * and then calls searchCarModel. That search queries CarService, and showItemModel shows one model
 * directly or lets the user pick one from a menu.
 */
package com.qualatix.measuring.ui.activitys.homepage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.base.library.utils.app.FileUtils
import com.base.library.utils.app.TimeUtils
import com.blankj.utilcode.util.ObjectUtils
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.util.DialogSettings
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.domain.beans.carresultbean.CarVinBean
import com.qualatix.measuring.domain.beans.ocrbean.OcrRequestBean
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory
import com.qualatix.measuring.utils.IsNullUtils
import com.qualatix.measuring.utils.UpperCaseTransform
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener
import kotlinx.android.synthetic.main.activity_sear_car_model.*

class SearchCarModelActivity : MyBaseActivity() {

    private //0=vin识别，1行驶证识别
    // Stays null until a menu item is picked, and uploadImage's when does nothing for null or any
    // value other than 0 and 1.
    var ocrType: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sear_car_model)
        initData()
        initLister()
    }


    // Called from onCreate after initData has set up the views these listeners rely on.
    fun initLister(){
        iv_image_ocr.setOnClickListener {
            // Menu order sets the index passed to takePhoto: 0 for VIN OCR, 1 for driving-licence
            // OCR, the same values uploadImage checks in ocrType.
            BottomMenuFactory.buildBlackTextMenu(this)
                    .setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .setMenuTextList(listOf(getString(R.string.vin_ocr),getString(R.string.driving_license_ocr)))
                    .setOnMenuItemClickListener { dialog, index ->
                        takePhoto(index)
                    }.show()
        }

        tv_search_car_model.setOnClickListener {
            searchCarModel()
        }
    }

    // Called both from the search button and after a successful OCR, so OCR output goes through
    // the same VIN check as typed input.
    private fun searchCarModel(){
        // The request is sent only when this returns true; the pattern needs exactly 17 ASCII
        // letters or digits, so a 16-character or hyphenated VIN stops here.
        if (IsNullUtils.IsNullEdit2(et_vin,"^[A-Za-z0-9]{17}\$","VIN码不能为空","VIN只能由数字和字母组成，长度等于17位")){
            showDialog()
            // Sends the field's stored text; the transformation method set in initData changes
            // only how the text is displayed, so lowercase letters typed by the user are sent as
            // typed.
            CarService.newInstance().getVinModelList(et_vin.text.toString(),object : OnBaseResultClick<List<CarVinBean>>{
                override fun success(bean: BaseHttpBean<List<CarVinBean>>) {
                    dismissDialogs()
                    // The loading dialog is dismissed in every callback path; a null data list
                    // becomes an empty list, for which showItemModel shows nothing.
                    if (bean.isSucess){
                        showItemModel(bean.data ?: arrayListOf())
                    }else{
                        showHintErrorDialog(bean.message)
                    }
                }

                override fun fail(throwable: Throwable) {
                    dismissDialogs()
                    showHintErrorDialog(throwable.toString())
                }

            })
        }
    }


    // Both album requests use request code CHOOSE_REQUEST, which onActivityResult checks for.
    private fun takePhoto(index: Int){
        // Must be stored before the album opens, because onActivityResult → uploadImage reads it
        // later to choose the OCR request.
        ocrType = index
        when(index){
            0 -> {openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, 6, 1, PictureConfig.SINGLE)}
            else ->{openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE) }
        }
    }

    private fun initData(){
        initBackImage()
        // Shows the VIN in uppercase as the user types.
        et_vin.transformationMethod = UpperCaseTransform()
        setTitle(resources.getString(R.string.model_query))
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val localMediaList =  PictureSelector.obtainMultipleResult(data) //获取图片地址
                    var path = ""
                    // Null, empty or multi-item results all give an empty path, and uploadImage
                    // ignores an empty path, so nothing happens.
                    path = if (localMediaList == null || localMediaList?.size != 1){
                        ""
                    }else{
                        val media = localMediaList[0]
                        // A cropped file is used first, then a compressed one, then the original.
                        if (media.isCut){
                            media.cutPath
                        }else if(media.isCompressed){
                            media.compressPath
                        }else{
                            media.path
                        }
                    }
                    uploadImage(path)
                }
            }
        }
    }

    fun uploadImage(imagePath: String?){
        if (!ObjectUtils.isEmpty(imagePath) && imagePath != null) {
            val imageBase64 = FileUtils.imageToBase64(imagePath)
            val ocrRequestBean = OcrRequestBean(imageBase64)
            // The loading dialog shown here is closed in the success and failure callbacks of both
            // OCR requests.
            showDialog(getString(R.string.ocr))
            when(ocrType){
                0 -> {
                    OcrVinRequest.newInstance().setFilePath(imagePath).start(object : OnOcrResultListener<VinOcrBean> {
                        override fun onSuccess(bean: VinOcrBean) {
                            dismissDialogs()
                            // Resetting to "-" first keeps values from an earlier lookup from
                            // staying next to the new OCR result.
                            initUiData()
                            et_vin.setText(bean.vin)
                            // Puts the cursor after the filled-in VIN.
                            et_vin.setSelection(et_vin.text.length)
                            // If OCR returned something other than 17 letters or digits, the check
                            // in searchCarModel stops the query.
                            searchCarModel()
                        }

                        override fun onFailed(throwable: Throwable) {
                            dismissDialogs()
                            showHintErrorDialog(getString(R.string.ocr_fail))
                        }
                    })

                }
                1 -> {
                    // Licence OCR is parsed into the same VinOcrBean, but this branch also fills
                    // plate, engine, vehicle type, use, model and registration date.
                    OcrVehicleRequest.newInstance().setFilePath(imagePath).start(object : OnOcrResultListener<VinOcrBean> {
                        override fun onSuccess(bean: VinOcrBean) {
                            dismissDialogs()
                            initUiData()
                            et_vin.setText(bean.vin)
                            et_vin.setSelection(et_vin.text.length)
                            pv_plate_num.setInfoValue(bean.plate_num)
                            pv_engine_num.setInfoValue(bean.engine_num)
                            pv_vehicle_type.setInfoValue(bean.vehicle_type)
                            pv_use_character.setInfoValue(bean.use_character)
                            pv_model.setInfoValue(bean.model)
                            // The raw registration date string is converted by
                            // TimeUtils.getString2Date before it is shown.
                            pv_register_date.setInfoValue(TimeUtils.getString2Date(bean.register_date))
                            searchCarModel()
                        }

                        override fun onFailed(throwable: Throwable) {
                            dismissDialogs()
                            showHintErrorDialog(getString(R.string.ocr_fail))
                        }
                    })
                }
                else ->{

                }
            }
        }
    }

    // One result is shown directly, several open a picker, and an empty list leaves the fields
    // unchanged.
    fun showItemModel(data: List<CarVinBean?>){
        if (ObjectUtils.isNotEmpty(data)){
            when (data.size) {
                1 -> {
                    tv_model_name.text = data[0]!!.model_name
                    pv_model_price.setInfoValue(data[0]?.model_price.toString())
                    pv_model_liter.setInfoValue(data[0]?.model_liter)
                    pv_model_emission_standard.setInfoValue(data[0]?.model_emission_standard)
                    pv_model_gear.setInfoValue(data[0]?.model_gear)
                }
                else -> {
                    val listData = mutableListOf<String>()
                    data.forEach {
                        // Names are added in the same order as data, so the menu index picked
                        // below points to the matching CarVinBean.
                        listData.add(it?.model_name.toString())
                    }
                    BottomMenuFactory.buildBlackTextMenu(this)
                            .setStyle(DialogSettings.STYLE.STYLE_IOS)
                            .setMenuTextList(listData)
                            .setTitle("查询到多个结果")
                            .setOnMenuItemClickListener { dialog, index ->
                                tv_model_name.text = data[index]!!.model_name
                                // String templates turn a null price or liter value into the text
                                // "null" rather than failing.
                                pv_model_price.setInfoValue("${data[index]!!.model_price}")
                                pv_model_liter.setInfoValue("${data[index]!!.model_liter}")
                                pv_model_emission_standard.setInfoValue(data[index]!!.model_emission_standard)
                                pv_model_gear.setInfoValue(data[index]!!.model_gear)
                            }
                            .show()
                }
            }

        }
    }

    // Makes the result area visible and sets the displayed vehicle and model fields to "-" before
    // new values arrive.
    fun initUiData(){
        ll_car_model.visibility = View.VISIBLE
        pv_plate_num.setInfoValue("-")
        pv_vehicle_type.setInfoValue("-")
        pv_use_character.setInfoValue("-")
        pv_model.setInfoValue("-")
        pv_register_date.setInfoValue("-")
        tv_model_name.text = "-"
        pv_model_price.setInfoValue("-")
        pv_model_liter.setInfoValue("-")
        pv_model_emission_standard.setInfoValue("-")
        pv_model_gear.setInfoValue("-")
    }

}
