/*
 * Shows and edits a car's detailed attributes: transfer count, color, displayed mileage, engine
 * displacement with an L or T suffix, transmission, fuel type and driving mode. The data is a list
 * of CarItemBean handed in through updateCarItemBean. renderData finds each item by its
 * itemInput.key, remembers its position and fills the matching widget. Each listener writes edits
 * into the item at that position and then calls the host activity's saveDataDb. Option lists for
 * the pickers are built from an item's configBeans the first time the picker opens, and are then
 * reused.
 */
package com.qualatix.measuring.ui.fragments.inventory

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.util.DialogSettings
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.CarColorEnum
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean
import com.qualatix.measuring.domain.entity.FilterSourceEntity
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory
import com.qualatix.measuring.ui.views.CarColorDialog
import com.qualatix.measuring.ui.views.CarMsgTableItemView
import com.qualatix.measuring.utils.TypeChangeUtils
import kotlinx.android.synthetic.main.fragment_inventory_car_detailed_info_edit.*

class InventoryCarDetailedInfoEditFragment : MyBaseFragment() {

    // Created on the first color tap and reused after that, so its entries are built only once.
    private var carColorDialog: CarColorDialog? = null

    // Edits are written into these items in place and then saveDataDb is called, so the same
    // objects are shared with whoever supplied the list.
    internal var mList: List<CarItemBean>? = null

    internal var mActivity: InventoryCarEditActivityV2? = null

    // Each index is the position in mList of one field's item and stays -1 until renderData finds
    // that key; listeners skip writing while it is -1.
    private var transferTimesIndex = -1
    private var colorIndex = -1
    private val colorList: MutableList<FilterSourceEntity.SubMenuEntity> = java.util.ArrayList()
    private var apparentMileageIndex = -1
    internal var literIndex = -1
    private var transmissionTypeIndex = -1
    // Filled in configBeans order, so a menu position equals the configBeans index that updateData
    // later reads.
    private val transmissionTypeSelect: MutableList<String> = java.util.ArrayList()
    private var fuelTypeIndex = -1
    private val fuelTypeSelect: MutableList<String> = java.util.ArrayList()
    private var drivingModeIndex = -1
    private val drivingModeSelect: MutableList<String> = java.util.ArrayList()

    companion object {
        fun getInstance(): InventoryCarDetailedInfoEditFragment {
            return InventoryCarDetailedInfoEditFragment()
        }
    }

    override fun setLayoutID(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_inventory_car_detailed_info_edit
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Null when the host is another activity; edits still change mList, but saveDataDb is not
        // called.
        mActivity = if (activity is InventoryCarEditActivityV2) {
            activity as InventoryCarEditActivityV2
        } else {
            null
        }
    }

    override fun initData() {}

    override fun initListener() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The widgets are filled before the listeners are attached, so the initial fill is not
        // written back as an edit through these watchers.
        renderData()
        ctiv_car_transfer_times.setEtKeyListener("1234567890")
        // Empty text is ignored, so clearing the field leaves the previously stored value in the
        // item.
        ctiv_car_transfer_times.addEtOnAfterChangedListener({ editable ->
            if (ctiv_car_transfer_times.getEtInputMsg().length > 0 && transferTimesIndex != -1) {
                mList?.get(transferTimesIndex)?.let {
                    it.itemInput.value = ctiv_car_transfer_times.getEtInputMsg()
                    mActivity?.saveDataDb()
                }
            }
        })

        ctiv_car_color.addSelectListener({
            // colorList.isEmpty() keeps repeat taps from appending duplicates. Each entry's index
            // is its configBeans position, so the index the dialog returns maps straight back into
            // configBeans.
            if (carColorDialog == null && colorIndex != -1 && colorList.isEmpty()) {
                mList?.get(colorIndex)?.let {
                    for ((index, item) in it.itemInput.configBeans.withIndex()) {
                        colorList.add(FilterSourceEntity.SubMenuEntity(index, item.value, CarColorEnum.getCodeColor(item.value), false))
                    }
                }
                context?.run {
                    carColorDialog = CarColorDialog(this, colorList)
                }
            }
            carColorDialog?.show()
            // Set again on every tap, which replaces the previous listener.
            carColorDialog?.setOnDoneListener{ _, index ->
                mList?.get(colorIndex)?.let {
                    for (item in it.itemInput.configBeans) {
                        item.setChioce(false)
                    }
                    it.itemInput.configBeans[index].setChioce(true)
                    it.itemInput.value = it.itemInput.configBeans[index].value
                    it.itemInput.upValue = it.itemInput.configBeans[index].key
                    ctiv_car_color.setTvSelectMsg(it.itemInput.value)
                    mActivity?.saveDataDb()
                }
            }
        })

        ctiv_displayed_mileage.setEtKeyListener("1234567890.")
        ctiv_displayed_mileage.addEtOnAfterChangedListener({ editable ->
            if (ctiv_displayed_mileage.getEtInputMsg().length > 0 && apparentMileageIndex != -1) {
                mList?.get(apparentMileageIndex)?.itemInput?.value = ctiv_displayed_mileage.getEtInputMsg()
            }
            mActivity?.saveDataDb()
        },4)

        tv_engine_L.setOnClickListener {
            // Clicks stay off for 500 ms to absorb repeated taps, then postDelayed turns them back
            // on.
            tv_engine_L.isClickable = false
            tv_engine_L.setViewSelected(true)
            tv_engine_T.setViewSelected(false)
            // Only the suffix changes; the number held in value is left as it is.
            if (literIndex != -1) {
                mList?.get(literIndex)?.itemInput?.apply {
                    upValue = "L"
                    mActivity?.saveDataDb()
                }
            }
            tv_engine_L.postDelayed(Runnable {
                tv_engine_L.isClickable = true
            }, 500)
        }
        tv_engine_T.setOnClickListener {
            tv_engine_T.isClickable = false
            tv_engine_L.setViewSelected(false)
            tv_engine_T.setViewSelected(true)
            if (literIndex != -1) {
                mList?.get(literIndex)?.itemInput?.run {
                    upValue = "T"
                    mActivity?.saveDataDb()
                }
            }
            tv_engine_T.postDelayed(Runnable {
                tv_engine_T.isClickable = true
            }, 500)
        }
        et_input_msg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Blank input is ignored. For example, typing " 2.0 " while T is selected stores
                // value "2.0" and upValue "T".
                if (s.toString().trim().isNotEmpty() && literIndex != -1) {
                    mList?.let {
                        it.get(literIndex)?.itemInput?.run {
                            value = s.toString().trim()
                            upValue = if (tv_engine_L.isSelected) "L" else "T"
                            mActivity?.saveDataDb()
                        }
                    }
                }
            }
        })
        // The index is read when the tap happens, so it reflects the latest renderData.
        ctiv_transmission_type.addSelectListener({
            showFlexboxDialog(transmissionTypeSelect, transmissionTypeIndex, ctiv_transmission_type)
        })
        ctiv_energy_type.addSelectListener({
            showFlexboxDialog(fuelTypeSelect, fuelTypeIndex, ctiv_energy_type)
        })
        ctiv_driving_mode.addSelectListener({
            showFlexboxDialog(drivingModeSelect, drivingModeIndex, ctiv_driving_mode)
        })
    }

    // Every item is visited and unknown keys are skipped. If a key appears twice, the later
    // position wins. Re-running this refreshes both the indices and the widgets.
    private fun renderData() {
        mList?.let {
            for ((index, item) in it.withIndex()) {
                when(item.itemInput.key){
                    "transferTimes" -> {
                        transferTimesIndex = index
                        ctiv_car_transfer_times.setEtInputMsg(item.itemInput.value)
                    }
                    "color" -> {
                        colorIndex = index
                        ctiv_car_color.setTvSelectMsg(item.itemInput.value)
                    }
                    "apparentMileage" -> {
                        apparentMileageIndex = index
                        // convert the stored mileage only once
                        if (!item.itemInput.isDivide && item.itemInput.value.isNotEmpty()) {
                            // isDivide is stored on the shared item, so later renders and other
                            // holders of the same list do not convert the value again.
                            item.itemInput.value = TypeChangeUtils.stringChangeFloat(item.itemInput.value, "10000")
                            item.itemInput.isDivide = true
                        }
                        ctiv_displayed_mileage.setEtInputMsg(item.itemInput.value)
                    }
                    "liter" -> {
                        literIndex = index
                        et_input_msg.setText(item.itemInput.value)
                        // Any suffix other than "T", empty included, shows L as selected.
                        if (item.itemInput.upValue == "T") {
                            tv_engine_L.setViewSelected(false)
                            tv_engine_T.setViewSelected(true)
                        } else {
                            tv_engine_L.setViewSelected(true)
                            tv_engine_T.setViewSelected(false)
                        }
                    }
                    "transmissionType" -> {
                        transmissionTypeIndex = index
                        ctiv_transmission_type.setTvSelectMsg(item.itemInput.value)
                    }
                    "fuelType" -> {
                        fuelTypeIndex = index
                        ctiv_energy_type.setTvSelectMsg(item.itemInput.value)
                    }
                    "drivingMode" -> {
                        drivingModeIndex = index
                        ctiv_driving_mode.setTvSelectMsg(item.itemInput.value)
                    }
                    else -> {}
                }
            }
        }
    }

    // On first use, selectList is filled from the item's configBeans, and only when the item was
    // found. The menu appears only if the host is an AppCompatActivity. A tapped row's position is
    // passed to updateData as the configBeans index.
    private fun showFlexboxDialog(
        selectList: MutableList<String>,
        outIndex: Int,
        view: CarMsgTableItemView
    ) {
        if (selectList.isEmpty() && outIndex != -1) {
            mList?.get(outIndex)?.itemInput?.configBeans?.let {
                for (item in it) {
                    selectList.add(item.value)
                }
            }
        }
        (activity as? AppCompatActivity)?.let { activity ->
            BottomMenuFactory.buildBlackTextMenu(activity)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(selectList)
                .setOnMenuItemClickListener { text, index ->
                    updateData(outIndex, index) {
                        view.setTvSelectMsg(it)
                    }
                }.show()
        }
    }

    // Marks configBeans[index] as the only chosen entry. It copies that entry's value and key into
    // the item, shows the value through showView and saves. Nothing happens when outIndex is -1.
    private fun updateData(outIndex: Int, index: Int, showView: (String) -> Unit) {
        if (outIndex != -1) {
            mList?.get(outIndex)?.let {
                for (item in it.itemInput.configBeans) {
                    item.setChioce(false)
                }
                it.itemInput.configBeans[index].setChioce(true)
                it.itemInput.value = it.itemInput.configBeans[index].value
                it.itemInput.upValue = it.itemInput.configBeans[index].key
                showView.invoke(it.itemInput.configBeans[index].value)
                mActivity?.saveDataDb()
            }
        }
    }

    // Renders at once only if the view already exists; otherwise onViewCreated renders later. The
    // cached option lists and the color dialog are not rebuilt for the new list.
    fun updateCarItemBean(mList: MutableList<CarItemBean>) {
        this.mList = mList
        if (isCreatView) {
            renderData()
        }
    }

}
