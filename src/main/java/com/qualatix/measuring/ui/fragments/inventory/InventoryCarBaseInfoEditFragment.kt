/*
 * Shows a vehicle's basic information as a list of CarItemBean rows and lets the user edit it.
 * renderData finds each row by its itemInput.key, shows its value, and saves the row's position in
 * one of the ...Index fields. Each listener writes the user's edit into that row's itemInput and
 * then calls the host activity's saveDataDb. Brand, series and model are kept in separate fields.
 * They are filled from the ModelSelectActivity result or from setVehicle, and the host reads them
 * back through the get... methods. Data may arrive before the view exists, so onViewCreated draws
 * whatever was stored earlier.
 */
package com.qualatix.measuring.ui.fragments.inventory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView

import cn.hutool.core.util.StrUtil

import com.base.library.utils.app.DateUtils
import com.renvivex.library.common.model.ModelSelectActivity
import com.renvivex.library.common.view.PlateNumberDialog
import com.jzxiang.pickerview.TimePickerDialog
import com.kongzue.dialog.util.DialogSettings
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.CarColorEnum
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean
import com.qualatix.measuring.domain.beans.carresultbean.VehicleModel
import com.qualatix.measuring.domain.beans.constant.Constants
import com.qualatix.measuring.domain.entity.FilterSourceEntity
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2
import com.qualatix.measuring.ui.activitys.tools.CityActivity
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory
import com.qualatix.measuring.ui.views.CarColorDialog
import com.qualatix.measuring.ui.views.CarMsgTableItemView
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView
import com.qualatix.measuring.utils.TypeChangeUtils
import com.qualatix.measuring.utils.UpperCaseTransform
import com.qualatix.measuring.utils.others.MoneyUtils

import java.util.Locale

/**
 * Hosted by InventoryCarEditActivityV2, which passes the rows in through updateCarItemBean and
 * reads the chosen vehicle back through the getters. Most edits are pushed to the host with
 * saveDataDb as soon as the row changes.
 */
class InventoryCarBaseInfoEditFragment : MyBaseFragment() {

    companion object {

        /**
         * Request code used when the plate-location row starts CityActivity. Under this code,
         * onActivityResult reads fullname, geoId, fullname_next and geoId_next.
         */
        const val REQUEST_CODE_CITY = 0x111

        /**
         * Takes no arguments and puts nothing into the fragment's arguments. All data arrives
         * later through updateCarItemBean and setVehicle.
         */
        fun getInstance(): InventoryCarBaseInfoEditFragment {

            val fragment = InventoryCarBaseInfoEditFragment()

            return fragment

        }

    }

    /**
     * Built on the first color tap that finds colorIndex set and colorList empty. Later taps reuse
     * it, so its entries follow the configBeans that existed at that first tap.
     */
    private var carColorDialog: CarColorDialog? = null
    /**
     * Set in initView with an as? cast. It stays null if the host is any other activity, and then
     * every mActivity?.saveDataDb() call here does nothing.
     */
    internal var mActivity: InventoryCarEditActivityV2? = null
    override fun setLayoutID(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_inventory_car_base_info_edit
    }

    override fun initData() {

    }

    /**
     * The rows shown on this page; updateCarItemBean replaces the whole list. Listeners do not
     * search it by key on each edit. They write to this[index] using the positions renderData
     * stored, so those indexes only match the list renderData last walked.
     */
    internal var mList: List<CarItemBean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mActivity = activity as? InventoryCarEditActivityV2
    }

    /**
     * The displacement row is a compound view, so its inner et_input_msg is looked up. It is looked
     * up on each use, in the current view, because the view does not exist until onCreateView and
     * is made anew when the page is.
     */
    private val etInputLiter: EditText
        get() = requireView().findViewById<View>(R.id.ctiv_engine_displacement)
            .findViewById(R.id.et_input_msg)

    override fun initListener() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // updateCarItemBean and setVehicle draw only when isCreatView is true. Values passed in
        // before that point are kept in fields and drawn here.
        renderData()
        renderCarName()
        // The brand, series and model rows all open the same picker. The three names come back
        // together in onActivityResult.
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_brand)
            .addSelectListener {
                selectCar()
            }
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_serise)
            .addSelectListener {
                selectCar()
            }
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_model)
            .addSelectListener {
                selectCar()
            }

        //car基本信息
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_ovner_nature)
            .addSelectListener {
                // The option list is passed by reference so showFlexboxDialog can fill it on first
                // use. Later taps reuse the filled list.
                showFlexboxDialog(
                    ownerSelect,
                    ownerCarItemIndex,
                    requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_ovner_nature)
                )
            }
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_operation_nature)
            .addSelectListener {
                showFlexboxDialog(
                    vehicleUsageSelect,
                    vehicleUsageCarItemIndex,
                    requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_operation_nature)
                )
            }
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_first_date)
            .addSelectListener {
                // The row's id, as a string, is the picker tag. onDateSet compares view?.tag to
                // this same string to decide which row the date belongs to.
                showTimeDialog(
                    requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_first_date)
                        .id.toString()
                )
            }
        val tv_plate_location = requireView().findViewById<RoundTextView>(R.id.tv_plate_location)
        tv_plate_location.setOnClickListener {
            // Clicks are blocked for 500 ms after a tap, so a quick double tap cannot open two
            // province dialogs.
            tv_plate_location.isClickable = false
            context?.run {
                val dialog = PlateNumberDialog(this)
                dialog.setOnItemSelectedListener(object :
                    PlateNumberDialog.OnItemSelectedListener {
                    override fun onSelectedListener(province: String) {
                        requireView().findViewById<RoundTextView>(R.id.tv_plate_location)
                            .text = province
                        // The stored plate is written only when both parts are present: the
                        // province text plus the trimmed, upper-cased number. For example,
                        // province "A" and typed " b12 " store "AB12". afterTextChanged below
                        // applies the same rule from the number side.
                        if (requireView().findViewById<EditText>(R.id.et_input_license_plate).text.toString()
                                .trim().isNotEmpty() &&
                            licensePlateIndex != -1
                        ) {
                            mList?.run {
                                this[licensePlateIndex]?.run {
                                    this.itemInput.value =
                                        province + requireView().findViewById<EditText>(R.id.et_input_license_plate).text.toString()
                                            .trim().uppercase(Locale.getDefault())
                                    mActivity?.saveDataDb()
                                }
                            }
                        }
                    }

                })
                dialog.show()
            }
            tv_plate_location.postDelayed({
                tv_plate_location.isClickable = true
            }, 500)
        }


        // UpperCaseTransform changes only how the text is drawn. That is why the listeners still
        // upper-case the raw text themselves before storing it.
        requireView().findViewById<EditText>(R.id.et_input_license_plate)
            .transformationMethod = (UpperCaseTransform())

        requireView().findViewById<EditText>(R.id.et_input_license_plate)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Mirror of the province callback: it needs a non-empty province and a found
                    // license row. Nothing is written when the number field is emptied, so the
                    // last stored plate stays.
                    if (requireView().findViewById<RoundTextView>(R.id.tv_plate_location).text.toString()
                            .trim()
                            .isNotEmpty() &&
                        licensePlateIndex != -1
                    ) {
                        mList?.run {
                            this[licensePlateIndex]?.run {
                                itemInput.value =
                                    requireView().findViewById<RoundTextView>(R.id.tv_plate_location).text.toString()
                                        .trim() +
                                            s.toString()
                                        .trim().uppercase(Locale.getDefault())
                                mActivity?.saveDataDb()
                            }
                        }
                    }
                }

            })
        //选择归属地
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_license_plate_location)
            .addSelectListener {
                // The fragment itself starts the activity, so the result is delivered to this
                // fragment's onActivityResult.
                activity?.run {
                    this@InventoryCarBaseInfoEditFragment.startActivityForResult(
                        Intent(this, CityActivity::class.java),
                        REQUEST_CODE_CITY
                    )
                }
            }
        //过户次数
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_transfer_times)
            .setEtKeyListener("1234567890")
        // The key listener set above accepts digits only. The count is stored as the raw input
        // string, and only when it is non-empty, so clearing the field keeps the old count.
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_transfer_times)
            .addEtOnAfterChangedListener {
                if (requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_transfer_times).etInputMsg.isNotEmpty() &&
                    transferTimesIndex != -1
                ) {
                    mList?.run {
                        this[transferTimesIndex]?.run {
                            itemInput.value =
                                requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_transfer_times).etInputMsg
                            mActivity?.saveDataDb()
                        }
                    }
                }
            }


        //车身颜色
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_color)
            .addSelectListener {
                // colorList is built from the row's configBeans in order, so position i in
                // colorList is configBeans[i]. The done callback relies on this when it indexes
                // configBeans with operationChecked. If context is null, no dialog is made and
                // nothing shows.
                if (carColorDialog == null && colorIndex != -1 && colorList.isEmpty()) {
                    mList?.run {
                        this[colorIndex]?.run {
                            val configBeans = this.itemInput.configBeans
                            configBeans.forEachIndexed { index, config ->
                                colorList.add(
                                    FilterSourceEntity.SubMenuEntity(
                                        index,
                                        config.value,
                                        CarColorEnum.getCodeColor(config.value),
                                        false
                                    )
                                )
                            }

                        }
                    }

                    context?.run {
                        carColorDialog = CarColorDialog(this, colorList)
                    }

                }
                carColorDialog?.run {
                    this.show()
                }
                carColorDialog?.run {
                    // On done, every config's chioce flag is cleared and only the picked one is
                    // set. value and upValue then take that config's value and key. For example,
                    // picking position 2 marks configBeans[2] and shows configBeans[2].value in
                    // the color row.
                    this.setOnDoneListener { checked, operationChecked ->
                        mList?.run {
                            this[colorIndex]?.run {
                                val configBeans = itemInput.configBeans
                                configBeans.forEach { config ->
                                    config.chioce = false
                                }
                                itemInput.configBeans[operationChecked].chioce = true
                                itemInput.value =
                                    itemInput.configBeans[operationChecked].value
                                itemInput.upValue =
                                    itemInput.configBeans[operationChecked].key

                                requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_color)
                                    .setTvSelectMsg(itemInput.value)
                                mActivity?.saveDataDb()
                            }
                        }
                    }
                }
            }
        //显示公里数
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_displayed_mileage)
            .setEtKeyListener("1234567890.")
        // Digits and a dot are allowed. The typed number goes through MoneyUtils.convertUnit from
        // TEN_THOUSAND to YUAN before it is stored. updateView then clears isDivide, so renderData
        // will convert the value again for display.
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_displayed_mileage)
            .addEtOnAfterChangedListener(
                {
                    updateView(
                        apparentMileageIndex,
                        MoneyUtils.convertUnit(
                            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_displayed_mileage).etInputMsg,
                            MoneyUtils.MoneyUnit.TEN_THOUSAND,
                            MoneyUtils.MoneyUnit.YUAN
                        )
                    )
                },
                4
            )
        // Only logs focus changes; the stored value is not touched here.
        etInputLiter.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                Log.e(javaClass.name, "hasFocus = $hasFocus")
            }
        //发动机排量
        etInputLiter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val inputString = s.toString().trim()
                // An empty field writes nothing. The unit goes into upValue according to which
                // toggle is selected at the moment of typing: "L" if tv_engine_L is selected,
                // otherwise "T".
                if (inputString.isNotEmpty() &&
                    literIndex != -1
                ) {
                    mList?.run {
                        this[literIndex]?.run {
                            itemInput.value = inputString


                            this.itemInput.upValue =
                                if (requireView().findViewById<RoundTextView>(R.id.tv_engine_L).isSelected) "L" else "T"
                            mActivity?.saveDataDb()
                        }
                    }
                }
            }

        })
        //发动机排量单位
        val toggle_engine_L = requireView().findViewById<RoundTextView>(R.id.tv_engine_L)
        // Each unit toggle selects itself, clears the other, and writes its letter to upValue even
        // if no displacement has been typed. It uses the same 500 ms click block as the province
        // button.
        toggle_engine_L.setOnClickListener {
            toggle_engine_L.isClickable = false
            requireView().findViewById<RoundTextView>(R.id.tv_engine_L).setViewSelected(true)
            requireView().findViewById<RoundTextView>(R.id.tv_engine_T).setViewSelected(false)
            if (literIndex != -1) {
                mList?.run {
                    this[literIndex]?.run {
                        itemInput.upValue = "L"
                        mActivity?.saveDataDb()
                    }
                }
            }
            toggle_engine_L.postDelayed({
                toggle_engine_L.isClickable = true
            }, 500)
        }

        val toggle_engine_T = requireView().findViewById<RoundTextView>(R.id.tv_engine_T)
        toggle_engine_T.setOnClickListener {
            toggle_engine_T.isClickable = false
            requireView().findViewById<RoundTextView>(R.id.tv_engine_L).setViewSelected(false)
            requireView().findViewById<RoundTextView>(R.id.tv_engine_T).setViewSelected(true)

            if (literIndex != -1) {
                mList?.run {
                    this[literIndex]?.run {
                        itemInput.upValue = "T"
                        mActivity?.saveDataDb()
                    }
                }
            }

            toggle_engine_T.postDelayed({
                toggle_engine_T.isClickable = true
            }, 500)
        }
        //变速箱类型TransmissionType
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_transmission_type)
            .addSelectListener {
                // The transmission, fuel and driving-mode rows use the same lazily filled option
                // list as the ownership and usage rows.
                showFlexboxDialog(
                    transmissionTypeSelect,
                    transmissionTypeIndex,
                    requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_transmission_type)
                )
            }
        //FuelType能源类型
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_energy_type)
            .addSelectListener {
                showFlexboxDialog(
                    fuelTypeSelect,
                    fuelTypeIndex,
                    requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_energy_type)
                )
            }
        //驾驶方式
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_driving_mode)
            .addSelectListener {
                showFlexboxDialog(
                    drivingModeSelect, drivingModeIndex,
                    requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_driving_mode)
                )
            }

    }

    /**
     * 更新详情页-（key，value）
     * @param outIndex mlist索引
     * @param value 更新的item值
     */
    private fun updateView(outIndex: Int, value: String) {
        // Writes a plain text value into the row at the saved index. Clearing isDivide matters for
        // the mileage row, because renderData converts its value for display only when isDivide is
        // false. When the index is -1, nothing is written and nothing is saved.
        if (outIndex != -1) {
            mList?.run {
                this[outIndex]?.run {
                    this.itemInput.value = value
                    this.itemInput.isDivide = false
                }
            }
            mActivity?.saveDataDb()
        }
    }

    /**
     * 显示列表
     * @param selectList 数据
     * @param outIndex mlist索引
     * @param view 显示的item view
     */
    private fun showFlexboxDialog(
        selectList: MutableList<String>,
        outIndex: Int,
        view: CarMsgTableItemView,
    ) {
        // The list is filled from configBeans only while it is empty, so menu position i matches
        // configBeans[i]. If the row was never found, the menu opens with no items.
        if (selectList.isEmpty() && outIndex != -1) {
            mList?.run {
                this[outIndex]?.run {
                    val configBeans = itemInput.configBeans
                    configBeans.forEach { config ->
                        selectList.add(config.value)
                    }
                }
            }
        }

        (activity as? AppCompatActivity)?.run {
            // The menu's click index is passed on as a configBeans index. The clicked text is not
            // used.
            BottomMenuFactory.buildBlackTextMenu(this)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(selectList)
                .setOnMenuItemClickListener { text, index ->
                    updateView(outIndex, index) { value ->
                        view.setTvSelectMsg(value)
                    }
                }.show()
        }
    }

    /**
     * Marks one config as chosen. All chioce flags are cleared and the one at index is set. value
     * and upValue take that config's value and key, then the row view is updated and the host
     * saves. For example, with values A, B, C, a tap on the second item gives index 1, value B,
     * and upValue set to B's key.
     */
    private fun updateView(outIndex: Int, index: Int, showView: (value: String) -> Unit) {
        if (outIndex != -1) {
            mList?.run {
                this[outIndex]?.run {
                    val configBeans = this.itemInput.configBeans
                    configBeans.forEach { config ->
                        config.chioce = false
                    }

                    this.itemInput.configBeans[index].chioce = true
                    this.itemInput.value = this.itemInput.configBeans[index].value

                    this.itemInput.upValue = this.itemInput.configBeans[index].key

                    showView(this.itemInput.configBeans[index].value)
                    mActivity?.saveDataDb()
                }
            }
        }
    }

    /**
     * 弹出车辆搜索界面
     */
    private fun selectCar() {
        val bundle = Bundle()
        // The request is sent with code REQUST_CARMODEL, and its result is read in onActivityResult under
        // that code.
        bundle.putInt("LEVEL", 3)
        bundle.putBoolean("needAll", true)
        bundle.putBoolean("needAllSeries", true)
        bundle.putBoolean("needAllModel", false)
        bundle.putBoolean("needSearch", false)

        // Started on the fragment so the model result comes back to this fragment's
        // onActivityResult under REQUST_CARMODEL.
        activity?.run {
            val intent = Intent(this, ModelSelectActivity::class.java)
            intent.putExtra("bundle", bundle)
            this@InventoryCarBaseInfoEditFragment.startActivityForResult(
                intent,
                Constants.REQUST_CARMODEL
            )
        }
    }

    /**
     * The vehicle picked for this page. Each field can become null, because Bundle.getString
     * returns null for a missing key; the getters turn null into an empty string.
     */
    private var brandName: String? = ""
    private var brandId: String? = ""
    private var seriseName: String? = ""
    private var seriseId: String? = ""
    private var modelName: String? = ""
    private var modelId: String? = ""
    private var showName: String? = ""

    /**
     * Each ...Index is the position in mList of the row with the matching key, or -1 until
     * renderData finds it; writes check for -1 first. Each ...Select list holds menu texts and is
     * filled on first use by showFlexboxDialog.
     */
    private var ownerCarItemIndex = -1//车辆所有权性质
    private var ownerSelect: MutableList<String> = mutableListOf()
    private var vehicleUsageCarItemIndex = -1//车辆使用性质
    private var vehicleUsageSelect: MutableList<String> = mutableListOf()
    private var registerTimeIndex = -1//初次登记日期
    private var transferTimesIndex = -1//过户次数
    private var colorIndex = -1//Color颜色
    private var colorList: MutableList<FilterSourceEntity.SubMenuEntity> = mutableListOf()//Color颜色
    private var apparentMileageIndex = -1//表显里程

    private var literIndex = -1//发动机排量Liter
    private var transmissionTypeIndex = -1//变速箱类型TransmissionType
    private var transmissionTypeSelect: MutableList<String> = mutableListOf()
    private var fuelTypeIndex = -1//能源类型FuelType
    private var fuelTypeSelect: MutableList<String> = mutableListOf()
    private var drivingModeIndex = -1//驾驶方式DrivingMode
    private var drivingModeSelect: MutableList<String> = mutableListOf()


    /**
     * In onActivityResult, this row receives the joined place names as value and the second place
     * id as upValue.
     */
    private var locationIdOfLicenseIndex = -1//locationIdOfLicense当前车牌归属地
    private var licensePlateIndex = -1//当前车牌
    /**
     * Replaces the rows and redraws at once if the view is already built; otherwise onViewCreated
     * draws them later. The ...Index fields keep their old positions until renderData runs again.
     */
    fun updateCarItemBean(mList: List<CarItemBean>) {
        this.mList = mList
        if (isCreatView) {
            this.renderData()
        }
    }

    private fun renderData() {
        // One pass over mList. For each known key, the row's position is saved and its value is
        // shown. If a key appears twice, the later row wins. Rows with a null or unknown key are
        // skipped, and their index stays as it was.
        mList?.run {
            this.forEachIndexed { index, carItemBean ->
                val keyWord = carItemBean.itemInput.key
                keyWord?.run {
                    when (keyWord) {
                        "vehicleUsage" -> { //营运
                            vehicleUsageCarItemIndex = index
                            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_operation_nature)
                                .setTvSelectMsg(carItemBean.itemInput.value)
                        }
                        "transferTimes" -> { //过户次数
                            transferTimesIndex = index
                            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_transfer_times)
                                .setEtInputMsg(carItemBean.itemInput.value)
                        }
                        "registerTime" -> {//初次登记日期
                            registerTimeIndex = index
                            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_first_date)
                                .setTvSelectMsg(carItemBean.itemInput.value)
                        }
                        "ownerType" -> {//所有权性质
                            ownerCarItemIndex = index
                            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_ovner_nature)
                                .setTvSelectMsg(carItemBean.itemInput.value)
                        }
                        "color" -> {//车身颜色
                            colorIndex = index
                            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_color)
                                .setTvSelectMsg(carItemBean.itemInput.value)
                        }
                        "liter" -> {//发动机排量
                            literIndex = index
                            etInputLiter.setText(carItemBean.itemInput.value)
                            // Only an upValue of exactly "T" selects T. Null, empty or any other
                            // value shows L.
                            if (carItemBean.itemInput.upValue == "T") {
                                requireView().findViewById<RoundTextView>(R.id.tv_engine_L)
                                    .setViewSelected(false)
                                requireView().findViewById<RoundTextView>(R.id.tv_engine_T)
                                    .setViewSelected(true)
                            } else {
                                requireView().findViewById<RoundTextView>(R.id.tv_engine_L)
                                    .setViewSelected(true)
                                requireView().findViewById<RoundTextView>(R.id.tv_engine_T)
                                    .setViewSelected(false)
                            }
                        }
                        "license" -> {
                            licensePlateIndex = index
                            // A non-empty stored plate is split after its first character: that
                            // character goes to the province button and the rest to the number
                            // field. For example, "AB12" shows "A" and "B12".
                            if (carItemBean.itemInput.value?.isNotEmpty() == true) {
                                requireView().findViewById<RoundTextView>(R.id.tv_plate_location).text =
                                    carItemBean.itemInput.value?.substring(0, 1)
                                requireView().findViewById<EditText>(R.id.et_input_license_plate).setText(
                                    carItemBean.itemInput.value?.substring(1)
                                )
                            }
                        }
                        "transmissionType" -> {//变速箱类型
                            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_transmission_type)
                                .setTvSelectMsg(carItemBean.itemInput.value)
                            transmissionTypeIndex = index
                        }
                        "drivingMode" -> {//驾驶方式
                            drivingModeIndex = index
                            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_driving_mode)
                                .setTvSelectMsg(carItemBean.itemInput.value)
                        }
                        "locationIdOfLicense" -> {
                            locationIdOfLicenseIndex = index
                            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_license_plate_location)
                                .setTvSelectMsg(carItemBean.itemInput.value)
                        }
                        "apparentMileage" -> {//表显里程
                            apparentMileageIndex = index
                            // isDivide marks that the value was already passed through
                            // stringChangeFloat with "10000". This stops a second renderData on
                            // the same beans from converting it twice. An empty value is left as
                            // it is and stays unmarked.
                            if (carItemBean.itemInput.isDivide.not()) {
                                if (carItemBean.itemInput.value.isNotEmpty()) {
                                    carItemBean.itemInput.value = TypeChangeUtils.stringChangeFloat(
                                        carItemBean.itemInput.value,
                                        "10000"
                                    )
                                    //用于标记value值是否已转换
                                    carItemBean.itemInput.isDivide = true
                                }

                            }
                            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_displayed_mileage)
                                .setEtInputMsg(carItemBean.itemInput.value)
                        }
                        "fuelType" -> {//能源类型
                            fuelTypeIndex = index
                            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_energy_type)
                                .setTvSelectMsg(carItemBean.itemInput.value)
                        }
                    }
                }
            }
        }

    }

    /**
     * Copies the picked vehicle into the fields; a null argument leaves them as they were. Unlike
     * the ModelSelectActivity result, this neither sets showName nor calls saveDataDb.
     */
    fun setVehicle(vehicleModel: VehicleModel?) {
        vehicleModel?.run {
            this@InventoryCarBaseInfoEditFragment.brandName = this.brandName
            this@InventoryCarBaseInfoEditFragment.brandId = this.brandId
            this@InventoryCarBaseInfoEditFragment.seriseName = this.seriesName
            this@InventoryCarBaseInfoEditFragment.seriseId = this.seriesId
            this@InventoryCarBaseInfoEditFragment.modelName = this.modelName
            this@InventoryCarBaseInfoEditFragment.modelId = this.modelId
            if (this@InventoryCarBaseInfoEditFragment.isCreatView) {
                renderCarName()
            }

        }
    }

    /**
     * Same as the other overload, but takes the six values separately. Null arguments are stored
     * as null and read back as empty strings.
     */
    fun setVehicle(
        brandName: String?,
        brandId: String?,
        seriesName: String?,
        seriesId: String?,
        modelName: String?,
        modelId: String?,
    ) {
        this@InventoryCarBaseInfoEditFragment.brandName = brandName
        this@InventoryCarBaseInfoEditFragment.brandId = brandId
        this@InventoryCarBaseInfoEditFragment.seriseName = seriesName
        this@InventoryCarBaseInfoEditFragment.seriseId = seriesId
        this@InventoryCarBaseInfoEditFragment.modelName = modelName
        this@InventoryCarBaseInfoEditFragment.modelId = modelId

        if (this@InventoryCarBaseInfoEditFragment.isCreatView) {
            renderCarName()
        }
    }

    /**
     * Draws only the three names; the ids are kept just for the getters.
     */
    private fun renderCarName() {
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_brand)
            .setTvSelectMsg(brandName)
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_serise)
            .setTvSelectMsg(seriseName)
        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_model)
            .setTvSelectMsg(modelName)

    }

    /**
     * Only the picker tagged with the first-date row's id string is handled. The text from
     * DateUtils.longChangeDate is shown in the row and stored through updateView.
     */
    override fun onDateSet(view: TimePickerDialog?, millseconds: Long) {
        super.onDateSet(view, millseconds)
        val text = DateUtils.longChangeDate(millseconds)

        when (view?.tag) {
            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_first_date).id.toString() -> {
                requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_first_date)
                    .setTvSelectMsg(text)
                updateView(registerTimeIndex, text)
                mActivity?.saveDataDb()
            }
        }
    }

    /**
     * 滚动到顶部
     */
    fun scrollToTop() {
        // Scrolls the page's NestedScrollView back to 0,0 with animation. requireView throws if
        // the view does not exist yet.
        requireView().findViewById<NestedScrollView>(R.id.scroll_view).smoothScrollTo(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, and a null data intent, are ignored, so stored values stay
        // unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.run {
                    when (requestCode) {
                        //返回车牌归属地--省、城市
                        REQUEST_CODE_CITY -> {
                            // Missing geoId extras default to 0 and become "0". The shown and
                            // stored text is the two names joined with no separator. A missing
                            // name turns into the text "null", because Kotlin's String?.plus
                            // writes null that way.
                            val placeName = this.getStringExtra("fullname")
                            val placeId = this.getIntExtra("geoId", 0).toString()
                            val nextPlaceName = this.getStringExtra("fullname_next")
                            val nextPlaceId = this.getIntExtra("geoId_next", 0).toString()
                            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_license_plate_location)
                                .setTvSelectMsg(placeName + nextPlaceName)

                            if(locationIdOfLicenseIndex!=-1){
                                mList?.run {
                                    this[locationIdOfLicenseIndex]?.run {
                                        this.itemInput.value = placeName + nextPlaceName
                                        this.itemInput.upValue = nextPlaceId
                                    }
                                }
                            }

                            // Called whether or not the location row was found.
                            mActivity?.saveDataDb()
                        }
                        Constants.REQUST_CARMODEL -> {
                            // The picker returns names and ids in a Bundle under "model". showName
                            // joins brand, series and model with StrUtil.join, using a full-width
                            // space as the separator.
                            val vehicleModelBundle = this.getBundleExtra("model")

                            vehicleModelBundle?.run {
                                this@InventoryCarBaseInfoEditFragment.brandName =
                                    this.getString("brandName")
                                this@InventoryCarBaseInfoEditFragment.brandId =
                                    this.getString("brandId")
                                this@InventoryCarBaseInfoEditFragment.seriseName =
                                    this.getString("seriesName")
                                this@InventoryCarBaseInfoEditFragment.seriseId =
                                    this.getString("seriesId")
                                this@InventoryCarBaseInfoEditFragment.modelName =
                                    this.getString("modelName")
                                this@InventoryCarBaseInfoEditFragment.modelId =
                                    this.getString("modelId")
                                this@InventoryCarBaseInfoEditFragment.showName =
                                    StrUtil.join("　", brandName, seriseName, modelName)

                                renderCarName()
                                mActivity?.saveDataDb()
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Each getter returns an empty string in place of null, so callers need no null checks.
     */
    fun getBrandName(): String {
        return brandName ?: ""
    }

    fun getBrandId(): String {
        return brandId ?: ""
    }

    fun getSeriseName(): String {
        return seriseName ?: ""
    }

    fun getSeriseId(): String {
        return seriseId ?: ""
    }

    fun getModelName(): String {
        return modelName ?: ""
    }

    fun getShowName(): String {
        return showName ?: ""
    }

    fun getModelId(): String {
        return modelId ?: ""
    }
}
