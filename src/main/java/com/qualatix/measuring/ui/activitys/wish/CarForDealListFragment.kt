/*
 * Shows one paged list of car wish entries. The entry kind comes from the fragment arguments and
 * defaults to SELL. initView sets uiType first, and then getListAdapter and getRequestFlowable
 * both read it, so the adapter and every page request use the same kind. Row buttons either open a
 * remark dialog or dial the row's phone number. A submitted remark is sent through WishService,
 * and its callback closes the dialog and updates that row in place.
 */
package com.qualatix.measuring.ui.activitys.wish

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.PhoneUtils
import com.base.library.utils.app.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.http.library.utils.BaseHttpBean
import com.kongzue.dialog.v3.CustomDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.base.BasePageFragment
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.constant.EnumConstants
import com.qualatix.measuring.domain.beans.wish.CarForSellBean
import com.qualatix.measuring.serviers.WishService
import com.qualatix.measuring.serviers.loader.normal.model.DataModel
import com.qualatix.measuring.ui.adapters.wish.CarWishAdapter

import io.reactivex.Flowable

class CarForDealListFragment : BasePageFragment<CarForSellBean>() {

    private lateinit var uiType: EnumConstants.CarForDealType
    companion object{
        private const val ARG_UI_TYPE = "ui_type"
        /**
         * The type is stored as a Serializable argument so it survives fragment recreation, and
         * initView reads it back under the same key.
         */
        fun newInstance(uiType:EnumConstants.CarForDealType):CarForDealListFragment{
            val fragment = CarForDealListFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_UI_TYPE,uiType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is missing, uiType falls back to SELL, so it is set before the adapter
        // or any request reads it.
        uiType = if (arguments?.containsKey(ARG_UI_TYPE) == true){
            arguments?.getSerializable(ARG_UI_TYPE) as EnumConstants.CarForDealType
        }else{
            EnumConstants.CarForDealType.SELL
        }
    }

    override fun getListAdapter(): CarWishAdapter {
        return CarWishAdapter(uiType)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<CarForSellBean, out BaseViewHolder>?,
        view: View?,
        item: CarForSellBean?,
        position: Int
    ) {
        super.onItemChildClick(adapter, view, item, position)
        // The first button opens the remark dialog for the tapped row. The second dials the row's
        // phone, and a null or empty number is ignored.
        if(view?.id == R.id.btn_car_for_sell_1){
            showMarkDialog(item!!)
        }else if (view?.id == R.id.btn_car_for_sell_2) {
            if (item?.phone.isNullOrEmpty()){
                return
            }
            PhoneUtils.dial(item?.phone!!)
        }
    }
    override fun getRequestFlowable(
        params: MutableMap<String, Any>?,
        dataModel: DataModel<BaseList<CarForSellBean>>?,
        page: Int?,
        pageSize: Int?
    ): Flowable<BaseHttpBean<BaseList<CarForSellBean>>> {

        // Requests one page for the current kind and market, passing page and pageSize through
        // unchanged.
        return WishService.getInstance().getCarWishListFlowable(
            uiType,
            getMarketId(),
            page,
            pageSize,
            "")
    }

    override fun onRequestSuccess(
        refreshLayout: SmartRefreshLayout?,
        dataList: BaseList<CarForSellBean>?,
        baseHttpBean: BaseHttpBean<BaseList<CarForSellBean>>?
    ) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_deal_car_list
    }

    private var remarkDialog: CustomDialog? = null
    /**
     * Does nothing when the host is not an AppCompatActivity. The shown dialog is kept in
     * remarkDialog so that submitRemark's callback can close it.
     */
    private fun showMarkDialog(item:CarForSellBean){
        (activity as? AppCompatActivity)?.let {
            remarkDialog = CustomDialog.show(it, R.layout.dialog_clue_reject_view) { dialog, view ->
                val editText = view.findViewById<EditText>(R.id.et_input_reason)
                val cancelView = view.findViewById<View>(com.xcxcar.pdi.R.id.tv_cancel)
                cancelView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Disabling the cancel view before dismissing, then re-enabling it 500 ms
                        // later, keeps a double tap from dismissing twice.
                        cancelView.isClickable = false
                        dialog.doDismiss()
                        cancelView.postDelayed({ cancelView.isClickable = true }, 500)
                    }
                })
                val submitView = view.findViewById<View>(com.xcxcar.pdi.R.id.tv_submit)
                submitView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Block repeated taps for 500 ms
                        submitView.isClickable = false
                        val remark = editText.text.toString().trim()
                        // A blank or whitespace-only remark shows a toast and sends nothing. The
                        // view is re-enabled after 500 ms in both cases.
                        if (remark.isEmpty()) {
                            ToastUtils.showShort("请填写联系信息")
                        } else {
                            submitRemark(item,remark)
                        }
                        submitView.postDelayed({ submitView.isClickable = true }, 500)
                    }
                })
                val tvReason = view.findViewById<TextView>(R.id.tv_reject_reason)
                tvReason.text = "联系信息"
                editText.hint = "请输入，不超过 40 个字。"
                editText.maxEms = 40
                // The LengthFilter caps typed or pasted text at 40 characters, while maxEms only
                // limits the field's width.
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
            }.setAlign(CustomDialog.ALIGN.DEFAULT)

        }
    }

    internal fun submitRemark(item:CarForSellBean,remark:String){
        WishService.getInstance().submitRemark(uiType,item.id,remark){
            remarkDialog?.doDismiss()
            // The row is found by looking up the same item in the adapter's data. Its status is
            // then set to 1, its remark is stored, and only that position is redrawn instead of
            // the page being reloaded.
            val indexOf = mPagePresenter.baseQuickAdapter!!.data.indexOf(item)
            item.status = 1
            item.submitRemark = remark
            mRvList.adapter!!.notifyItemChanged(indexOf)
        }
    }

}
