/*
 * Collects a vehicle's identity for a coupon in one of two modes, chosen by select and stored in
 * selectedIndex: a plate, made of a prefix character picked from a dialog plus a typed remainder,
 * or a VIN and/or passcode. initView reads the preset license, VIN and passcode from the arguments
 * built by getInstance. With no presets it shows both tabs and asks MarketService for a default
 * plate start; otherwise it hides the tabs and fills in the preset fields. The host calls
 * checkAndTipsValid first, then the getters, which return null for fields of the inactive mode.
 * The VIN can also be filled by scanning: the camera result returns under request code 7191, and
 * the image goes through OCR.
 */
package com.qualatix.measuring.ui.fragments.coupon

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.base.library.utils.app.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.common.view.PlateNumberDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean
import com.qualatix.measuring.method.TransformToUpperMethod
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.views.CarMsgTableItemView
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener

class SelectCarFragment : MyBaseFragment(){

    /**
     * 0 means plate mode and 1 means VIN/passcode mode; validation and the getters branch on this
     * value.
     */
    private var selectedIndex = 0

    private val plateLocationView by lazy { rootView.findViewById<TextView>(com.xcxcar.pdi.R.id.tv_plate_location) }
    private val etInputPlate by lazy { rootView.findViewById<EditText>(com.xcxcar.pdi.R.id.et_input_license_plate) }
    private val layoutRootWithPlate by lazy { rootView.findViewById<View>(R.id.layout_select_car_with_plate) }
    private val tvWithPlate by lazy { rootView.findViewById<RoundTextView>(R.id.tv_select_car_with_plate) }
    private val tvNoPlate by lazy { rootView.findViewById<RoundTextView>(R.id.tv_select_car_no_plate) }
    private val itemInputCouponNum by lazy { rootView.findViewById<CarMsgTableItemView>(R.id.item_select_car_coupon_num) }
    private val itemInputVin by lazy { rootView.findViewById<CarMsgTableItemView>(R.id.item_select_car_vin) }
    private val itemInputPasscode by lazy { rootView.findViewById<CarMsgTableItemView>(R.id.item_select_car_passcode) }
    private val itemInputReason by lazy { rootView.findViewById<CarMsgTableItemView>(R.id.item_select_car_coupon_reason) }
    private val llTab by lazy { rootView.findViewById<LinearLayoutCompat>(R.id.ll_select_car_tab) }

    /**
     * A missing argument, or a null one put by getInstance, reads back as an empty string, which
     * initView treats as not preset.
     */
    private val vin by lazy { arguments?.getString("vin")?:"" }
    private val license by lazy { arguments?.getString("license")?:"" }
    private val passCode by lazy { arguments?.getString("passCode")?:"" }

    override fun setLayoutID(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_select_car
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The coupon count field accepts only digits and starts at "1".
        itemInputCouponNum.setEtKeyListener("0123456789")
        itemInputCouponNum.setEtInputMsg("1")
        itemInputVin.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        itemInputPasscode.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        etInputPlate.setTransformationMethod(TransformToUpperMethod())
        if(vin.isEmpty() && license.isEmpty() && passCode.isEmpty()) {
            //无预置信息，自动补全车牌
            autoCompletePlate()
            select(0)
        }else{
            llTab.visibility = View.GONE
            // If VIN or passcode and a license are all preset, the license block runs last, so
            // plate mode ends up selected while the VIN and passcode fields keep their values.
            if(vin.isNotEmpty() || passCode.isNotEmpty()) { //预置VIN/密码
                select(1)
                itemInputVin.setEtInputMsg(vin)
                itemInputPasscode.setEtInputMsg(passCode)
            }
            if(license.isNotEmpty()) { //预置车牌
                select(0)
                // The first character goes to the prefix view and the rest to the input, so a
                // seven-character preset gives one prefix character and six typed ones.
                plateLocationView.text = license.take(1)
                etInputPlate.setText(license.substring(1))
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        plateLocationView.setOnClickListener {
            // Each click disables the view for 500 ms, so rapid repeated taps open the dialog or
            // re-run select only once.
            plateLocationView.isClickable = false
            showPlatteDialog()
            plateLocationView.postDelayed({plateLocationView.isClickable = true},500)
        }
        tvWithPlate.setOnClickListener {
            tvWithPlate.isClickable = false
            select(0)
            tvWithPlate.postDelayed({tvWithPlate.isClickable = true},500)
        }
        tvNoPlate.setOnClickListener {
            tvNoPlate.isClickable = false
            select(1)
            tvNoPlate.postDelayed({tvNoPlate.isClickable = true},500)
        }
        itemInputVin.setEndIcon(R.drawable.ic_qr_code_scan) {
            // 7191 is the request code that onActivityResult matches to receive the captured image
            // path.
            openScanCamera(7191, 6, 1)
        }
    }

    /**
     * Shows a toast and returns false when the active mode lacks input. Plate mode needs a typed
     * part of at least 6 characters, not counting the prefix; VIN mode needs either the VIN or the
     * passcode to be non-empty. Any other index passes.
     */
    fun checkAndTipsValid(): Boolean {
        if (selectedIndex == 0) {
            if(etInputPlate.text.isNullOrEmpty()){
                return falseToast(R.string.input_car_plate_please)
            }
            if (etInputPlate.text.length < 6) {
                return falseToast(R.string.input_car_plate_please_error)
            }
        } else if (selectedIndex == 1) {
            if (!getVIN().isNullOrEmpty() || !getCarPasscode().isNullOrEmpty()) {
                return true
            }
            return falseToast(R.string.input_vin_please)
        }
        return true
    }

    fun getCarPlate(): String?{
        // The plate is the prefix text followed by the typed text; for example, prefix "A" and
        // input "B12345" give "AB12345".
        return if (selectedIndex == 0) plateLocationView.text.toString() + etInputPlate.text.toString() else null
    }

    fun getCarPasscode(): String?{
        return if (selectedIndex == 1) itemInputPasscode.etInputMsg else null
    }

    fun getCouponNum(): Int?{
        // Returns the constant 1; the coupon number field's content is not read here.
        return 1
    }

    fun getIssueReason(): String?{
        // The reason is returned in both modes, unlike the mode-specific getters.
        return itemInputReason.etInputMsg
    }

    fun getVIN(): String?{
        return if (selectedIndex == 1) itemInputVin.etInputMsg else null
    }

    /**
     * Lets a validation branch show its message and return false in one statement.
     */
    private fun falseToast(resId: Int): Boolean{
        ToastUtils.showShortCenter(requireActivity(), resId)
        return false
    }

    /**
     * @param index
     * 0 有车牌
     * 1 无车牌（VIN/密码）
     */
    private fun select(index: Int) {
        selectedIndex = index

        tvWithPlate.setViewSelected(index == 0)
        tvNoPlate.setViewSelected(index == 1)

        // Only the active mode's inputs are visible; the passcode item copies the VIN item's
        // visibility so both switch together.
        layoutRootWithPlate.visibility = if (index == 0) View.VISIBLE else View.GONE
        itemInputVin.visibility = if (index == 1) View.VISIBLE else View.GONE
        itemInputPasscode.visibility = itemInputVin.visibility
    }

    private fun showPlatteDialog() {
        PlateNumberDialog(requireActivity()).apply {
            setOnItemSelectedListener {
                // The chosen entry replaces the current prefix text.
                plateLocationView.text = it
            }
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The resultCode is not examined; a result without an "image_path" extra returns here
        // without starting OCR.
        if (requestCode == 7191) {
            val image_path: String = data?.getStringExtra("image_path") ?: return
            uploadOcrImage(image_path)
        }
    }

    private fun uploadOcrImage(imagePath: String) {
        if (ObjectUtils.isEmpty(imagePath)) {
            return
        }
        // The progress dialog opened here is dismissed in both the success and failure callbacks.
        showDialog(getString(R.string.ocr))
        OcrVinRequest.newInstance().setFilePath(imagePath).start(object : OnOcrResultListener<VinOcrBean> {
            override fun onSuccess(vinOcrBean: VinOcrBean) {
                // The recognised VIN overwrites whatever is in the VIN field.
                itemInputVin.setEtInputMsg(getNotNullString(vinOcrBean.vin))
                dismissDialogs()
            }

            override fun onFailed(ocrException: Throwable) {
                dismissDialogs()
                showHintErrorDialog(getString(R.string.ocr_fail))
            }
        })
    }

    /**
     * 调用接口获取默认车牌前两位
     */
    private fun autoCompletePlate() {
        // The reply is applied only if the plate input is still empty, so a late response does not
        // overwrite what the user typed. Only a two-character value is used, its first character
        // going to the prefix and its second into the input; for example, "AB" gives prefix "A"
        // and input "B".
        MarketService.newInstance().getMarketOffice(marketId) { bean ->
            if (etInputPlate.text.toString().isEmpty()
                && bean.isSucess){
                bean.data.fzjg.let {
                    if (it.length == 2){
                        plateLocationView.text = it.substring(0,1)
                        etInputPlate.setText(it.substring(1,2))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The keys put here are the ones the lazy vin, license and passCode fields read back.
         */
        fun getInstance(license:String?,passCode:String?,vin:String?): SelectCarFragment {
            return SelectCarFragment().apply {
                arguments = Bundle().apply { 
                    putString("license", license)
                    putString("passCode", passCode)
                    putString("vin", vin)
                }
            }
        }
    }
}
