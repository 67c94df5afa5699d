/*
 * Edits the business side of a vehicle inventory record: the chosen merchant and shop, an optional
 * merchant password, the price, two expiry dates and a set of vehicle tags. The host
 * InventoryCarEditActivityV2 hands in the shared CarItemBean list through updateCarItemBean and a
 * preset merchant through setMerchant. Price and date edits are written back into that list by
 * remembered index, and then the activity is asked to persist through saveDataDb. Merchant choice
 * goes out to ChooseMerchantActivityV2 and comes back in onActivityResult, which decides whether
 * the password row is shown and refreshes the parking-space hint. The activity reads the results
 * back through the getter methods.
 */
package com.qualatix.measuring.ui.fragments.inventory

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.base.library.utils.app.DateUtils
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.jzxiang.pickerview.TimePickerDialog
import com.kongzue.dialog.v3.CustomDialog
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean
import com.qualatix.measuring.domain.beans.constant.EnumConstants
import com.qualatix.measuring.domain.beans.customer.VehicleTagEntity
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.activitys.assessment.CarParkNum
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivityV2
import com.qualatix.measuring.ui.views.CarMsgTableItemView
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener
import com.qualatix.measuring.utils.others.MoneyUtils
import com.qualatix.measuring.utils.span.spanstring.SpanLite
import com.qualatix.measuring.utils.span.spanstring.SpannableBuilder

class InventoryCarBusinessEditFragment : MyBaseFragment() {

    /**
     * Set from the host in initView; with any other host it stays null, and every saveDataDb call
     * on it is skipped.
     */
    private var mActivity: InventoryCarEditActivityV2? = null
    /**
     * Shared with the activity by reference: updateData changes its beans in place, so the
     * activity sees edits without any list being handed back.
     */
    private var mList: List<CarItemBean>? = null

    /**
     * True only when the password row must be filled in; set by onActivityResult and
     * updateMerchantPwdUI, read back through getNeedMatchMerchantPwd.
     */
    private var needMatchMerchantPwd: Boolean = false

    private var tagDialog : CustomDialog? = null
    /**
     * Cached after the first non-empty fetch, so later opens of the tag dialog reuse the same
     * entities and keep their selected flags.
     */
    private var tagList: List<VehicleTagEntity>? = null // 标签list

    private var mechantName: String? = ""
    private var mechantId: Long? = 0L
    private var shopName: String? = ""
    private var shopId: Long? = 0L
    //商户密码
    private var merchantPwd: String? = ""

    /**
     * Position in mList of the bean keyed "motExpired"; it stays -1 until the key is found, and
     * updateData drops writes for -1.
     */
    private var motExpiredIndex: Int = -1 //年检日期index

    private var compulsoryInsuranceExpiredIndex: Int = -1 //交强险到期日期index

    private var priceIndex: Int = -1 //价格index

    /**
     * Rebuilt from the tags' selected flags each time the tag dialog closes; getTagList hands out
     * this same object.
     */
    private val selectTagList = mutableListOf<VehicleTagEntity>()
    /**
     * Space-separated names of the selected tags, shown in the label row.
     */
    private var selectTagString = StringBuilder()

    override fun setLayoutID(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_inventory_car_business_edit
    }

    override fun initView(savedInstanceState: Bundle?) {
        mActivity = activity as? InventoryCarEditActivityV2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setMerchant only touches views once isCreatView is set, so values stored before the view
        // existed are pushed onto it here.
        view.findViewById<CarMsgTableItemView>(R.id.ctiv_merchant)?.setTvSelectMsg(mechantName)
        view.findViewById<TextView>(R.id.tv_car_business_store_content)?.text = shopName
        // Builds the shop title as "商铺" followed by an asterisk drawn in the colour looked up from
        // the activity's resources.
        var span = SpanLite.with(view.findViewById(R.id.tv_car_business_store_title))?.append(
            SpannableBuilder.Builder("商铺")?.build()
        )?.append(
            mActivity?.resources?.getColor(R.color.color_FF541F)?.let {
                SpannableBuilder.Builder("*").drawTextColor(it).build()
            }
        )
        span?.active()
        // With the initial id of 0L this is skipped; any other id, or a null one, resets the
        // password state to not needed and empty.
        if (mechantId == null || mechantId != 0L) {
            updateMerchantPwdUI(false, "")
        }
        view.findViewById<CarMsgTableItemView>(R.id.ctiv_merchant).addSelectListener {
            //选择商户
            ChooseMerchantActivityV2.startForResult(
                this,
                REQUEST_CHOOSE_MERCHANT,
                EnumConstants.MerchantType.MARKET,
                1,
                false,
                false
            )

        }

        // Keeps merchantPwd in step with the typed text, trimmed, so getMerchantPwd returns what
        // is on screen.
        view.findViewById<CarMsgTableItemView>(R.id.ctiv_merchant_pwd).addEtOnAfterChangedListener {
            merchantPwd = it.toString().trim()
        }
        view.findViewById<TextView>(R.id.tv_car_business_store_content).setOnSingleClickListener {
            ChooseMerchantActivityV2.startForResult(
                this,
                REQUEST_CHOOSE_MERCHANT,
                EnumConstants.MerchantType.MARKET,
                1,
                false,
                false
            )
        }

        // Limits typing in the price field to digits and a decimal point.
        view.findViewById<CarMsgTableItemView>(R.id.ctiv_price)
            ?.setEtKeyListener("1234567890.")
        view.findViewById<CarMsgTableItemView>(R.id.ctiv_price)
            ?.addEtOnAfterChangedListener {
                val input = it.toString().trim()
                // The field shows the price in units of ten thousand yuan, but the bean holds
                // yuan, so each edit is converted before updateData stores it and triggers a save.
                val inputYuan = MoneyUtils.convertUnit(
                    input,
                    MoneyUtils.MoneyUnit.TEN_THOUSAND,
                    MoneyUtils.MoneyUnit.YUAN
                )
                updateData(priceIndex, inputYuan)
            }

        // Finds the three keyed items, remembers their positions for later writes and fills the
        // matching rows; other keys are ignored, and if a key repeats, the later index wins.
        mList?.let {
            it.forEachIndexed { index, bean ->
                when (bean.itemInput.key) {
                    "price" -> {
                        priceIndex = index //价格index
                        view.findViewById<CarMsgTableItemView>(R.id.ctiv_price)
                            ?.setTvSelectMsg(
                                MoneyUtils.convertUnitIfExist(bean.itemInput.value,
                                    MoneyUtils.MoneyUnit.YUAN, MoneyUtils.MoneyUnit.TEN_THOUSAND, ""))
                    }
                    "motExpired" -> {
                        motExpiredIndex = index //年检日期index
                        view.findViewById<CarMsgTableItemView>(R.id.ctiv_nianjian_date)
                            .setTvSelectMsg(bean.itemInput.value)
                    }
                    "compulsoryInsuranceExpired" -> {
                        compulsoryInsuranceExpiredIndex = index //交强险到期日期index
                        view.findViewById<CarMsgTableItemView>(R.id.ctiv_jiaoqiang_date)
                            .setTvSelectMsg(bean.itemInput.value)
                    }
                }
            }
        }
        view.findViewById<CarMsgTableItemView>(R.id.ctiv_nianjian_date).addSelectListener {
            // The row's view id, as a string, becomes the picker's tag, so onDateSet can tell
            // which of the two date rows opened it.
            showTimeDialog(view.findViewById<CarMsgTableItemView>(R.id.ctiv_nianjian_date).id.toString())
        }
        view.findViewById<CarMsgTableItemView>(R.id.ctiv_jiaoqiang_date).addSelectListener {
            showTimeDialog(view.findViewById<CarMsgTableItemView>(R.id.ctiv_jiaoqiang_date).id.toString())
        }

        view.findViewById<CarMsgTableItemView>(R.id.ctiv_car_label).addSelectListener {
            // Reuses the cache so earlier toggles survive reopening; otherwise the list is fetched
            // by market id, and an empty result neither opens the dialog nor fills the cache.
            if (tagList?.isNotEmpty() == true) {
                showCarLabelBottomDialog(tagList!!)
                return@addSelectListener
            }
            CarService.newInstance().getVehicleTagList(getMarketId().toString()) { baseBean ->
                if (baseBean.data.list.isNotEmpty()) {
                    tagList = baseBean.data.list
                    showCarLabelBottomDialog(baseBean.data.list)
                }
            }
        }
    }

    /**
     * Tag taps flip the selected flag on the passed entities themselves. Both the close icon and
     * the confirm button only dismiss, and the dismiss listener then rebuilds selectTagList and
     * the label text from those flags, so closing either way keeps the toggles.
     */
    private fun showCarLabelBottomDialog(tagList: List<VehicleTagEntity>) {
        tagDialog = CustomDialog.show(mActivity, R.layout.dialog_inventory_car_label_view) {dialog, v ->
            v.findViewById<View>(R.id.iv_close)?.let {
                it.setOnSingleClickListener {
                    dialog.doDismiss()
                }
            }
            v.findViewById<TextView>(R.id.tv_dialog_sure)?.let {
                it.setOnSingleClickListener {
                    dialog.doDismiss()
                }
            }

            v.findViewById<RecyclerView>(R.id.recycler_car_lab)?.let {
                val carLabelAdapter = object: BaseQuickAdapter<VehicleTagEntity>(
                    mActivity, R.layout.item_dialog_inventory_car_label, tagList) {
                    // Draws each tag from its entity's flag, so a reopened dialog shows the
                    // earlier choices.
                    override fun convert(holder: BaseViewHolder?, item: VehicleTagEntity?) {
                        holder?.let {
                            val tvCarLabel = it.getView<View>(R.id.tv_car_label) as? RoundTextView
                            tvCarLabel?.text = item?.name
                            tvCarLabel?.setViewSelected(item?.selected == true)
                        }
                    }
                }
                it.adapter = carLabelAdapter
                carLabelAdapter.setOnItemClickListener { view, position ->
                    onCarLabelClick(tagList, view, position)
                }
            }
        }
        tagDialog?.setAlign(CustomDialog.ALIGN.BOTTOM)
        tagDialog?.show()

        // Runs on every dismissal, whichever button caused it.
        tagDialog?.setOnDismissListener {
            selectTagList.clear()
            selectTagString.clear()
            tagList.forEach { tagEntity ->
                if (tagEntity.selected == true) {
                    selectTagList.add(tagEntity)
                    selectTagString.append("${tagEntity.name} ")
                }
            }

            // For example, with tags A and C selected the row shows "A C ", trailing space
            // included.
            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_car_label)?.setTvSelectMsg(selectTagString.toString())
        }
    }

    private fun onCarLabelClick(
        tagList: List<VehicleTagEntity>,
        view: View,
        position: Int
    ) {
        // Flips the shared entity's flag and restyles only the tapped view instead of rebinding
        // the whole adapter.
        tagList[position].selected = !tagList[position].selected
        val isSelect = tagList[position].selected
        val tvCarLabel = view as? RoundTextView
        tvCarLabel?.setViewSelected(isSelect)
    }

    /**
     * Compares the picker's tag with each date row's id string, shows the formatted date in the
     * matching row and stores it at that row's remembered index, which also saves through the
     * activity. A tag matching neither row is ignored.
     */
    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        super.onDateSet(timePickerView, millseconds)
        val date = DateUtils.longChangeDate(millseconds)
        timePickerView?.let {
            if (it.tag == requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_nianjian_date).id.toString()) {
                requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_nianjian_date)
                    .setTvSelectMsg(date)
                updateData(motExpiredIndex, date)
            }
            else if (it.tag == requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_jiaoqiang_date).id.toString()) {
                requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_jiaoqiang_date)
                    .setTvSelectMsg(date)
                updateData(compulsoryInsuranceExpiredIndex, date)
            }
        }
    }

    /**
     * An index of -1 means the key was never found, so nothing is written or saved; a null mList
     * likewise does nothing.
     */
    private fun updateData(outIndex: Int, value: String) {
        if (outIndex != -1) {
            mList?.let {
                val bean = mList!![outIndex]
                bean.itemInput.value = value
                mActivity?.saveDataDb()
            }
        }
    }

    /**
     * Replaces the shared list. If the view already exists, the keys are re-scanned and the rows
     * refreshed here; otherwise onViewCreated does the scan later.
     */
    fun updateCarItemBean(mList: MutableList<CarItemBean>) {
        this.mList = mList
        if (isCreatView) {
            mList.forEachIndexed { index, bean ->
                when (bean.itemInput.key) {
                    "price" -> {
                        priceIndex = index //价格index
                        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_price)
                            ?.setTvSelectMsg(
                                MoneyUtils.convertUnitIfExist(bean.itemInput.value,
                                    MoneyUtils.MoneyUnit.YUAN, MoneyUtils.MoneyUnit.TEN_THOUSAND, ""))
                    }
                    "motExpired" -> {
                        motExpiredIndex = index //年检日期index
                        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_nianjian_date)
                            .setTvSelectMsg(bean.itemInput.value)
                    }
                    "compulsoryInsuranceExpired" -> {
                        compulsoryInsuranceExpiredIndex = index //交强险到期日期index
                        requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_jiaoqiang_date)
                            .setTvSelectMsg(bean.itemInput.value)
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * Returns the live selection list rather than a copy, so later dialog closes change what
     * callers hold.
     */
    fun getTagList(): ArrayList<VehicleTagEntity> {
        return selectTagList as ArrayList<VehicleTagEntity>
    }

    /**
     * Stores the preset merchant and shop, refreshing the rows only when the view exists. A
     * nonzero merchant id hides and clears the password. The parking hint is refetched for the new
     * shop in every case.
     */
    fun setMerchant(
        merchantName: String,
        merchantId: Long,
        shopName: String,
        shopId: Long
    ) {
        mechantName = merchantName
        mechantId = merchantId
        this.shopName = shopName
        this.shopId = shopId
        if (isCreatView) {
            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_merchant)
                .setTvSelectMsg(mechantName)
            requireView().findViewById<TextView>(R.id.tv_car_business_store_content).text = shopName
            if (merchantId != 0L) {
                updateMerchantPwdUI(false, "")
            }
        }
        getParkingLot()
    }

    /**
     * The flag and password are stored even before the view exists. Once it does, the password row
     * is visible only when needMatch is true, and its input is set to the stored password.
     */
    fun updateMerchantPwdUI(needMatch: Boolean, inputPwd: String?) {
        this.needMatchMerchantPwd = needMatch
        this.merchantPwd = inputPwd
        if (isCreatView) {
            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_merchant_pwd).apply {
                if (this@InventoryCarBusinessEditFragment.needMatchMerchantPwd) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_merchant_pwd)
                .setEtInputMsg(this@InventoryCarBusinessEditFragment.merchantPwd)
        }
    }

    fun scrollToTop() {
        requireView().findViewById<NestedScrollView>(R.id.scroll_view).smoothScrollTo(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
            when(requestCode) {
                REQUEST_CHOOSE_MERCHANT -> {
                    val mMerchantId = mechantId
                    // A missing extra reads as 0.
                    val sMerchantId = data.getLongExtra("mechantId", 0L)
                    // Compares the old id with the returned one before the fields are overwritten:
                    // 12 before and 12 returned gives false, so no password is required.
                    val isDiffMerchant = mMerchantId == null || mMerchantId != sMerchantId// 是否不同商户
                    mechantName = data.getStringExtra("mechantName")
                    mechantId = data.getLongExtra("mechantId", 0L)
                    shopName = data.getStringExtra("shopName")
                    shopId = data.getLongExtra("shopId", 0L)
                    merchantPwd = data.getStringExtra("merchantPwd")
                    requireView().findViewById<CarMsgTableItemView>(R.id.ctiv_merchant)
                        .setTvSelectMsg(mechantName)
                    requireView().findViewById<TextView>(R.id.tv_car_business_store_content).text =
                        shopName

                    // 销售车才需要商户密码，当是同商户时不需要商户密码
                    needMatchMerchantPwd =
                        mActivity?.mCarType == "SALE" && isDiffMerchant && !TextUtils.isEmpty(
                            merchantPwd
                        )
                    updateMerchantPwdUI(needMatchMerchantPwd, merchantPwd)
                    // Persists the new merchant choice at once instead of waiting for the next
                    // field edit.
                    mActivity?.saveDataDb()
                    getParkingLot()
                }
            }
        }
    }

    /**
     * The getters turn null names into "" and null ids into 0, so callers never receive null.
     */
    fun getMechantName(): String {
        return mechantName ?: ""
    }

    fun getMechantId(): Long {
        return mechantId ?: 0L
    }

    fun getShopName(): String {
        return shopName ?: ""
    }

    fun getShopId(): Long {
        return shopId ?: 0L
    }

    fun getNeedMatchMerchantPwd(): Boolean {
        return needMatchMerchantPwd
    }

    fun getMerchantPwd(): String {
        return merchantPwd ?: ""
    }

    /**
     * Shows a wait dialog and queries the shop's parking figures under the current market. The
     * dialog is dismissed on both success and failure.
     */
    private fun getParkingLot() {
        WaitDialog.show(mActivity, "")
        val marketService = MarketService.newInstance()
        marketService.queryShopRemainParkingLot(getMarketId(), shopId, object : OnBaseResultClick<CarParkNum> {
            override fun success(bean: BaseHttpBean<CarParkNum>) {
                WaitDialog.dismiss()
                // The reply can arrive after the fragment's view is gone; this returns before any
                // view lookup.
                if (view == null) return
                if (bean.isSucess && bean.data != null) {
                    requireView().findViewById<TextView>(R.id.tv_edit_business_hint).visibility = View.VISIBLE
                    val registerLot = bean.data.registerLot ?: 0
                    val remainLot = bean.data.remainLot ?: 0
                    // The available count shown is registerLot minus remainLot. Equal values give
                    // the red hint with 0 available. Register 10 and remain 4 gives the green hint
                    // with 6 available, while register 10 and remain 12 hides the hint. Missing
                    // numbers count as 0, so both missing gives the red hint.
                    if (registerLot == remainLot) {
                        requireView().findViewById<TextView>(R.id.tv_edit_business_hint).text = "剩余车位不足，合同车位：$registerLot  可用车位：0"
                        requireView().findViewById<TextView>(R.id.tv_edit_business_hint).setTextColor(Color.parseColor("#FF4D4F"))
                        requireView().findViewById<TextView>(R.id.tv_edit_business_hint).setBackgroundResource(R.drawable.bg_fff0f0_radius_4dp)
                    }
                    if (registerLot - remainLot > 0) {
                        requireView().findViewById<TextView>(R.id.tv_edit_business_hint).text = "剩余车位数充足，合同车位数：$registerLot  可用车位：${registerLot - remainLot}"
                        requireView().findViewById<TextView>(R.id.tv_edit_business_hint).setTextColor(Color.parseColor("#1AC52F"))
                        requireView().findViewById<TextView>(R.id.tv_edit_business_hint).setBackgroundResource(R.drawable.bg_f2fff3_radius_4dp)
                    }
                    if (registerLot - remainLot < 0) {
                        requireView().findViewById<TextView>(R.id.tv_edit_business_hint).visibility = View.GONE
                    }
                } else {
                    // A failed or empty response hides the hint; the fail callback leaves the hint
                    // as it was.
                    requireView().findViewById<TextView>(R.id.tv_edit_business_hint).visibility = View.GONE
                }
            }

            override fun fail(e: Throwable?) {
                super.fail(e)
                WaitDialog.dismiss()
            }
        })
    }


    companion object {

        /**
         * Identifies the merchant picker's result in onActivityResult.
         */
        const val REQUEST_CHOOSE_MERCHANT = 1365

        /**
         * Takes no arguments: all state arrives later through updateCarItemBean, setMerchant and
         * updateMerchantPwdUI.
         */
        fun getInstance(): InventoryCarBusinessEditFragment {
            return InventoryCarBusinessEditFragment()
        }
    }
}
