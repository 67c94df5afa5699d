/*
 * Shows a store list with pull-to-refresh and load-more, under a header of four filter dropdowns:
 * a multi-select tag popup and three single-choice popups for sort, store status and agreement
 * status. initView builds the popups, showAndData wires the refresh handlers and header clicks
 * that open them, and lazyData fills mList and attaches the StoreAdapter. The refresh and
 * load-more handlers change mList in place and then notify the adapter. Each popup callback stores
 * the chosen value in its own field, updates the header label and shows a "刷新" toast. The tag
 * popup only receives its entries on the first click of its header.
 */
package com.qualatix.measuring.ui.fragments.main

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.base.library.utils.StatusBarUtil
import com.base.library.utils.app.ToastUtils
import com.renvivex.library.common.view.entity.SingleFilterEntity
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.ui.activitys.assessment.MerchantDetailsActivity
import com.qualatix.measuring.ui.adapters.StoreAdapter
import com.qualatix.measuring.ui.views.BusinessPopWindow
import com.qualatix.measuring.ui.views.ClearEditText
import com.qualatix.measuring.ui.views.VerticalPopWindow
import kotlinx.android.synthetic.main.fragment_merchant.*

/**
 *@Description 商户
 */
class MerchantFragment : MyBaseFragment() {
    // Starts empty and is filled only by getTagList; the click handler uses its emptiness to
    // decide whether entries still have to be loaded.
    val tagList = ArrayList<SingleFilterEntity>()
    // Set just before getTagList is called from a click, so that getTagList opens the popup once
    // its data is set, and then resets the flag.
    var isShowTag =false
    // Holds a copy of the last applied tag selection; the list is cleared and refilled rather than
    // replaced.
    private var tagIds: MutableList<String>  = arrayListOf()
    // The adapter keeps this same list, so every handler mutates it in place instead of assigning
    // a new one.
    private val mList = ArrayList<String>()
    private var adapter: StoreAdapter? = null
    var tagPopWindow : BusinessPopWindow? = null
    var sortPopWindow : VerticalPopWindow? = null
    var storeStatusPopWindow : VerticalPopWindow? = null
    var agreementStatusPopWindow : VerticalPopWindow? = null
    // These three start as empty strings, so the first pick always passes the equality guard, even
    // a pick of the default entry.
    private var sort =""
    private var storeStatus =""
    private var agreementStatus =""
    override fun initView(savedInstanceState: Bundle?) {
        initTagPop()
        initSortPop()
        initStoreStatusPop()
        initAgreementStatusPop()
    }

    private fun initAgreementStatusPop() {
        // The first entry is built with an extra true argument and the other two without it.
        val tmpList = ArrayList<SingleFilterEntity>().apply {
            add(SingleFilterEntity("全部", "0",true))
            add(SingleFilterEntity("已激活", "1"))
            add(SingleFilterEntity("已停用", "2"))
        }
        agreementStatusPopWindow =
            VerticalPopWindow(requireActivity(), object : VerticalPopWindow.ItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun itemSelected(entity: SingleFilterEntity) {
                    // Picking the value already stored does nothing: no label change and no toast.
                    if (agreementStatus == entity.optionName) {
                        return
                    }
                    // An empty name and "全部" both fall back to the default label and the #67676E
                    // text color; any other pick shows its own name in #445EE0.
                    if (entity.optionName.isNullOrEmpty() || entity.optionName == "全部") {
                        tv_store_agreement_status.text = "全部"
                        tv_store_agreement_status.setTextColor(Color.parseColor("#67676E"))
                    } else {
                        tv_store_agreement_status.text = entity.optionName
                        tv_store_agreement_status.setTextColor(Color.parseColor("#445EE0"))
                    }
                    agreementStatus = entity.optionName
                    ToastUtils.showShort("刷新")
                }

            }) {
                // This block restores the arrow drawable. It clears the tint set by the click
                // handler only when the label shows the default text, so an active filter keeps
                // its tinted arrow.
                iv_store_agreement_status.setImageResource(R.drawable.ic_pub_arrow_black)
                if (tv_store_agreement_status.text.toString() == "全部") {
                    iv_store_agreement_status.clearColorFilter()
                }
            }
        agreementStatusPopWindow!!.setData(tmpList)
    }

    private fun initStoreStatusPop() {
        val tmpList = ArrayList<SingleFilterEntity>().apply {
            add(SingleFilterEntity("全部", "0",true))
            add(SingleFilterEntity("有效", "1"))
            add(SingleFilterEntity("停用", "2"))
        }
        storeStatusPopWindow =
            VerticalPopWindow(requireActivity(), object : VerticalPopWindow.ItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun itemSelected(entity: SingleFilterEntity) {
                    // Example: storeStatus is "" at first and "全部" arrives, so the guard passes,
                    // the label becomes "商户状态" and storeStatus becomes "全部". Picking "全部" again
                    // then returns here.
                    if (storeStatus == entity.optionName) {
                        return
                    }
                    if (entity.optionName.isNullOrEmpty() || entity.optionName == "全部") {
                        // The default label here is the field title, not the option name. The
                        // check in the trailing block must compare against this same text.
                        tv_store_status.text = "商户状态"
                        tv_store_status.setTextColor(Color.parseColor("#67676E"))
                    } else {
                        tv_store_status.text = entity.optionName
                        tv_store_status.setTextColor(Color.parseColor("#445EE0"))
                    }
                    storeStatus = entity.optionName
                    ToastUtils.showShort("刷新")
                }

            }) {
                iv_store_status.setImageResource(R.drawable.ic_pub_arrow_black)
                if (tv_store_status.text.toString() == "商户状态") {
                    iv_store_status.clearColorFilter()
                }
            }
        storeStatusPopWindow!!.setData(tmpList)
    }

    private fun initSortPop() {
        val tmpList = ArrayList<SingleFilterEntity>().apply {
            add(SingleFilterEntity("默认排序", "0",true))
            add(SingleFilterEntity("合同车位数", "1"))
            add(SingleFilterEntity("在库车位数", "2"))
        }
        sortPopWindow =
            VerticalPopWindow(requireActivity(), object : VerticalPopWindow.ItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun itemSelected(entity: SingleFilterEntity) {
                    if (sort == entity.optionName) {
                        return
                    }
                    // The default option is "默认排序", not "全部", and both checks in this popup
                    // compare against that text.
                    if (entity.optionName.isNullOrEmpty() || entity.optionName == "默认排序") {
                        tv_store_sort.text = "默认排序"
                        tv_store_sort.setTextColor(Color.parseColor("#67676E"))
                    } else {
                        tv_store_sort.text = entity.optionName
                        tv_store_sort.setTextColor(Color.parseColor("#445EE0"))
                    }
                    sort = entity.optionName
                    ToastUtils.showShort("刷新")
                }

            }) {
                iv_store_sort.setImageResource(R.drawable.ic_pub_arrow_black)
                if (tv_store_sort.text.toString() == "默认排序") {
                    iv_store_sort.clearColorFilter()
                }
            }
        sortPopWindow!!.setData(tmpList)
    }

    // Appends six fixed entries on every call, so repeated calls would duplicate them. The only
    // caller runs it when tagList is empty.
    fun getTagList(){
        tagList.add(SingleFilterEntity("全部", "0"))
        tagList.add(SingleFilterEntity("标签1", "1"))
        tagList.add(SingleFilterEntity("标签2", "2"))
        tagList.add(SingleFilterEntity("标签3", "3"))
        tagList.add(SingleFilterEntity("标签4", "4"))
        tagList.add(SingleFilterEntity("标签5", "5"))
        tagPopWindow?.setData(tagList)
        if (isShowTag){
            isShowTag = false
            tagPopWindow?.showAsDropDown(ll_store_tag, 0, 0)
        }

    }
    @SuppressLint("SetTextI18n")
    private fun initTagPop() {
        tagPopWindow =
            BusinessPopWindow(requireActivity(), object : BusinessPopWindow.ItemSelectedListener {
                // List equality compares contents, so a selection with the same ids in the same
                // order is ignored.
                override fun itemSelected(entity: MutableList<String>) {
                    if (tagIds == entity) {
                        return
                    }
                    tagIds.clear()
                    if (entity.isEmpty()) {
                        tv_store_tag.text = "区域标签"
                        tv_store_tag.setTextColor(Color.parseColor("#67676E"))
                    } else {
                        // Example: ["1","3"] builds "1,3,", and trim(',') strips the outer commas
                        // to give "1,3".
                        var ids = ""
                        for (id in entity) {
                            ids += "$id,"
                        }
                        tv_store_tag.text = ids.trim(',')
                        tv_store_tag.setTextColor(Color.parseColor("#445EE0"))
                    }
                    // Copies the entries, so tagIds does not share the popup's list.
                    tagIds.addAll(entity)
                    ToastUtils.showShort("刷新")
                }

            }) {
                iv_store_tag.setImageResource(R.drawable.ic_pub_arrow_black)
                if (tv_store_tag.text.toString() == "区域标签") {
                    iv_store_tag.clearColorFilter()
                }
            }
    }

    override fun initListener() {
    }

    @SuppressLint("SetTextI18n")
    override fun showAndData() {
        // A refresh replaces the list with four empty entries. Load-more appends four more, so a
        // refresh followed by two load-mores leaves 12. Before lazyData sets the adapter, the safe
        // call skips the notify.
        srl_store.setOnRefreshListener {
            mList.clear()
            mList.add("")
            mList.add("")
            mList.add("")
            mList.add("")
            adapter?.notifyDataSetChanged()
            // finishRefresh and finishLoadMore are given a 1000 ms delay before the indicator is
            // closed.
            it.finishRefresh(1000)
        }
        srl_store.setOnLoadMoreListener {
            mList.add("")
            mList.add("")
            mList.add("")
            mList.add("")
            adapter?.notifyDataSetChanged()
            it.finishLoadMore(1000)
        }
        // Inside run, isClickable and postDelayed belong to the header view. The header ignores
        // taps until the 500 ms callback re-enables it, which keeps rapid taps from reopening the
        // popup.
        ll_store_tag.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    isClickable = false
                    iv_store_tag.setImageResource(R.drawable.ic_pub_arrow_orange)
                    // Qualified with the fragment, because inside run a bare resources would
                    // resolve to the view's.
                    iv_store_tag.setColorFilter(this@MerchantFragment.resources.getColor(R.color.color_445EE0))
                    // On the first tap the popup has no data yet: the flag is set and getTagList
                    // loads the entries and opens the popup. Later taps open it directly.
                    if (tagList.isEmpty()) {
                        isShowTag = true
                        getTagList()
                    } else{
                        tagPopWindow?.let {
                            it.showAsDropDown(ll_store_tag, 0, 0)
                        }
                    }
                    postDelayed({ isClickable = true }, 500)
                }
            })
        }
        ll_store_sort.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    isClickable = false
                    iv_store_sort.setImageResource(R.drawable.ic_pub_arrow_orange)
                    iv_store_sort.setColorFilter(this@MerchantFragment.resources.getColor(R.color.color_445EE0))
                    sortPopWindow?.let {
                        it.showAsDropDown(ll_store_sort, 0, 0)
                    }
                    postDelayed({ isClickable = true }, 500)
                }
            })
        }
        ll_store_status.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    isClickable = false
                    iv_store_status.setImageResource(R.drawable.ic_pub_arrow_orange)
                    iv_store_status.setColorFilter(this@MerchantFragment.resources.getColor(R.color.color_445EE0))
                    storeStatusPopWindow?.let {
                        it.showAsDropDown(ll_store_status, 0, 0)
                    }
                    postDelayed({ isClickable = true }, 500)
                }
            })
        }
        ll_store_agreement_status.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    isClickable = false
                    iv_store_agreement_status.setImageResource(R.drawable.ic_pub_arrow_orange)
                    iv_store_agreement_status.setColorFilter(this@MerchantFragment.resources.getColor(R.color.color_445EE0))
                    agreementStatusPopWindow?.let {
                        it.showAsDropDown(ll_store_agreement_status, 0, 0)
                    }
                    postDelayed({ isClickable = true }, 500)
                }
            })
        }
        cet_store_search.setOnClearListener(object :ClearEditText.OnClearListener{
            override fun onClick() {
            }

        })
    }

    override fun initData() {
    }

    override fun lazyData() {
        // Pads the title view using StatusBarUtil, passing the host activity.
        StatusBarUtil.setHeadViewPadding(activity, tv_merchant_title)
        mList.add("")
        mList.add("")
        mList.add("")
        mList.add("")
        // The item callback ignores which row was tapped and always opens MerchantDetailsActivity.
        // The adapter receives mList itself, which the refresh handlers later change.
        adapter = StoreAdapter(activity, mList) {
            MerchantDetailsActivity.launch(activity)
        }
        rv_store.adapter = adapter

    }

    // Returns the layout whose views are reached through the kotlinx synthetic properties used
    // throughout the class.
    override fun setLayoutID(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?): Int {
        return R.layout.fragment_merchant
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all filters start at their empty values.
         */
        fun newInstance() : MerchantFragment {
            return MerchantFragment()
        }
    }
}
