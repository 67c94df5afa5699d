/*
 * Edits two expiry dates and a set of vehicle tags for one car. The CarItemBean list arrives
 * through updateCarItemBean, possibly before the view exists. Scanning it finds the entries keyed
 * "motExpired" and "compulsoryInsuranceExpired" and records their positions. A date picked in
 * onDateSet is written into the entry at the recorded position, and the host activity is asked to
 * save. Tags are fetched through CarService on first use and cached, then toggled in a bottom
 * dialog. Closing the dialog rebuilds the selection that getTagList returns.
 */
package com.qualatix.measuring.ui.fragments.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.library.utils.app.DateUtils
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.jzxiang.pickerview.TimePickerDialog
import com.kongzue.dialog.v3.CustomDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean
import com.qualatix.measuring.domain.beans.customer.VehicleTagEntity
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2
import com.qualatix.measuring.ui.views.CarMsgTableItemView
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView
import kotlinx.android.synthetic.main.fragment_inventory_car_other_edit.*

class InventoryCarOtherEditFragment : MyBaseFragment() {
    // Set in initView only when the host is an InventoryCarEditActivityV2; while null, updateData
    // changes the bean but requests no save.
    private var mActivity: InventoryCarEditActivityV2? = null
    // -1 means the key was not found in mList, and updateData then ignores the edit.
    private var motExpiredIndex: Int = -1
    private var compulsoryInsuranceExpiredIndex: Int = -1

    override fun setLayoutID(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_inventory_car_other_edit
    }

    companion object {
        fun getInstance(): InventoryCarOtherEditFragment {
            val fragment = InventoryCarOtherEditFragment()

            return fragment;
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mActivity = activity as? InventoryCarEditActivityV2
    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers the case where updateCarItemBean ran before the view existed and so skipped the
        // views. If a key occurs twice, the later index wins.
        mList?.let {
            for ((index, carItemBean) in it.withIndex()) {
                when (carItemBean.itemInput.key) {
                    "motExpired" -> {
                        motExpiredIndex = index
                        ctiv_nianjian_date.setTvSelectMsg(carItemBean.itemInput.value)
                    }

                    "compulsoryInsuranceExpired" -> {
                        compulsoryInsuranceExpiredIndex = index
                        ctiv_jiaoqiang_date.setTvSelectMsg(carItemBean.itemInput.value)
                    }
                }
            }
        }

        ctiv_nianjian_date.addSelectListener {
            // The view id as a string names the request; onDateSet compares the picker's tag with
            // this same string to tell the two fields apart.
            showTimeDialog(ctiv_nianjian_date.id.toString())
        }

        ctiv_jiaoqiang_date.addSelectListener {
            showTimeDialog(ctiv_jiaoqiang_date.id.toString())
        }

        ctiv_car_label.addSelectListener {
            // Tags are fetched only while the cache is null or empty. An empty response leaves the
            // cache unset and opens no dialog, so the next tap fetches again.
            if (tagList == null || tagList!!.isEmpty()) {
                CarService.newInstance().getVehicleTagList(getMarketId().toString()) {
                    if (it.data.list.isNotEmpty()) {
                        tagList = it.data.list
                        showCarLabelBottomDialog(it.data.list)
                    }

                }
            } else {
                tagList?.let {
                    showCarLabelBottomDialog(it)
                }
            }
        }
    }

    private fun showCarLabelBottomDialog(tagList: MutableList<VehicleTagEntity>) {
        // Toggles act directly on the `selected` flags of the cached entities, so earlier choices
        // stay marked when the dialog is reopened.
        tagDialog = CustomDialog.show(
            mActivity,
            R.layout.dialog_inventory_car_label_view
        ) { dialogx, v ->
            v.findViewById<View>(R.id.iv_close).run {
                setOnClickListener {
                    // After dismissing, the button ignores taps for 500 ms so a double tap does
                    // not act twice.
                    this.isClickable = false
                    dialogx.doDismiss()
                    this.postDelayed({
                        this.isClickable = true
                    }, 500)
                }
            }
            // Behaves the same as the close button; the selection is collected in the dismiss
            // listener whichever way the dialog closes.
            v.findViewById<View>(R.id.tv_dialog_sure)
                .run {
                    setOnClickListener {
                        this.isClickable = false
                        dialogx.doDismiss()
                        this.postDelayed({
                            this.isClickable = true
                        }, 500)

                    }

                }
            val recycler = v.findViewById<RecyclerView>(R.id.recycler_car_lab)
            var adapter:BaseQuickAdapter<VehicleTagEntity> = object :
                    BaseQuickAdapter<VehicleTagEntity>(
                        mActivity,
                        R.layout.item_dialog_inventory_car_label,
                        tagList
                    ){
                override fun convert(holder: BaseViewHolder?, item: VehicleTagEntity?) {
                    holder?.let {
                        var tv = it.getView<View>(R.id.tv_car_label) as? RoundTextView
                        tv?.text = item?.name
                        // A null `selected` on an entity throws here.
                        tv?.setViewSelected(item != null && item.selected!!)
                    }
                }
            }

            recycler.adapter = adapter
            // Flips the entity's flag and restyles only the tapped view, without a full adapter
            // refresh.
            adapter.setOnItemClickListener { view, position ->
                //选择标签
                tagList[position].selected =
                    !tagList[position].selected!!
                (view as? RoundTextView)?.setViewSelected(tagList[position].selected!!)
            }
        }
        tagDialog?.setAlign(CustomDialog.ALIGN.BOTTOM)
        tagDialog?.show()
        // Rebuilds the selection from scratch on every dismiss. Each name is followed by a space,
        // so tags A and B give "A B ".
        tagDialog?.setOnDismissListener {
            selectTagList.clear()
            selectTagString.clear()
            for (item in tagList) {
                if (item.selected!!) {
                    selectTagList.add(item)
                    selectTagString.append(item.name + " ")
                }
            }
            ctiv_car_label.setTvSelectMsg(selectTagString.toString())
        }
    }

    private var tagDialog: CustomDialog? = null
    private var tagList: MutableList<VehicleTagEntity>? = null

    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        super.onDateSet(timePickerView, millseconds)
        val str = DateUtils.longChangeDate(millseconds)
        // Neither branch runs when the tag matches neither field, and the date is then dropped.
        if (timePickerView?.tag == ctiv_nianjian_date.id.toString()) {
            ctiv_nianjian_date.setTvSelectMsg(str)
            updateData(motExpiredIndex, str)
        } else if (timePickerView?.tag == ctiv_jiaoqiang_date.id.toString()) {
            ctiv_jiaoqiang_date.setTvSelectMsg(str)
            updateData(compulsoryInsuranceExpiredIndex, str)
        }
    }

    // Writes into the shared bean in place, so the activity's save sees the new value. Index -1,
    // meaning no matching key, is ignored.
    private fun updateData(outIndex: Int, value: String) {
        if (outIndex != -1) {
            mList?.let {
                val carItemBean = it[outIndex]
                if (carItemBean != null) {
                    carItemBean.itemInput.value = value
                    //保存数据
                    mActivity?.saveDataDb()
                }
            }

        }
    }


    // Replaces the list and refreshes the two date fields only after the view exists; otherwise
    // onViewCreated does that work later. An index whose key is missing from the new list keeps
    // its old value.
    fun updateCarItemBean(mList: List<CarItemBean>) {
        this.mList = mList
        if (isCreatView) {
            for ((index, carItemBean) in mList.withIndex()) {
                when (carItemBean.itemInput.key) {
                    "motExpired" -> {
                        motExpiredIndex = index
                        ctiv_nianjian_date.setTvSelectMsg(carItemBean.itemInput.value)
                    }

                    "compulsoryInsuranceExpired" -> {
                        compulsoryInsuranceExpiredIndex = index
                        ctiv_jiaoqiang_date.setTvSelectMsg(carItemBean.itemInput.value)
                    }
                }
            }
        }
    }

    private var mList: List<CarItemBean>? = null
    private val selectTagList = arrayListOf<VehicleTagEntity>()
    private var selectTagString = StringBuilder()

    // Returns the live list, not a copy, so its contents change on each dialog dismiss.
    fun getTagList():ArrayList<VehicleTagEntity>{
        return selectTagList
    }

    override fun initListener() {

    }
}
