/*
 * Shows the user's invitation earnings, an invite QR code and a paged list of commission records
 * that can be filtered by type, month and status. init binds the views, reads the invite id and
 * builds the filter options; initData then checks which invitation kinds are open and, if any are,
 * builds the QR code and calls getRecordList. Pull-to-refresh goes back through initData,
 * load-more raises page, and each filter change resets page and the list before fetching again.
 * The activity and RecordAdapter share listRecord, whose first entry on page 1 is a placeholder
 * that the adapter draws as a column header.
 */
package com.renvivex.library.common.me

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvivex.library.R
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.renvivex.library.base.ui.BaseActivity
import com.renvivex.library.collector.util.DateUtils
import com.renvivex.library.common.http.Api
import com.renvivex.library.common.http.HttpService
import com.renvivex.library.common.me.entity.InvitePermissionEntity
import com.renvivex.library.common.me.entity.InviteRecordListEntity
import com.renvivex.library.common.me.entity.InviteRecordListEntity.CommissionVOS
import com.renvivex.library.common.utils.QRCodeUtils
import com.renvivex.library.common.view.InviteFilterPopupWindow
import com.renvivex.library.common.view.PickerBottomDialog
import com.renvivex.library.common.view.entity.SingleFilterEntity
import com.renvivex.library.http.BaseResponse
import com.renvivex.library.http.HttpCallBack
import com.renvivex.library.utils.CallUtils
import com.renvivex.library.utils.ServiceNumber
import com.renvivex.library.utils.SpUtils
import com.renvivex.library.utils.UIUtils
import com.google.android.material.appbar.AppBarLayout
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * 邀请订单
 */
class InviteOrderActivity : BaseActivity(), OnRefreshListener, OnLoadMoreListener {
    override fun getLayoutResID(): Int {
        return R.layout.m_act_invite_order
    }

    override fun getToolbarTitle(): CharSequence {
        return "我的邀请"
    }

    lateinit var clContent: CoordinatorLayout
    lateinit var appBarLayout: AppBarLayout
    lateinit var rcvList: RecyclerView
    lateinit var srl: SmartRefreshLayout

    lateinit var tvInviteRule: TextView //邀请规则
    lateinit var ivInviteQrCode: ImageView //二维码
    lateinit var tvInviteSave: TextView //保存二维码
    lateinit var tvInviteWaitPrice: TextView //待结算金额
    lateinit var tvInvitePrice: TextView //已结算金额
    lateinit var cbType: CheckBox //类型
    lateinit var cbTime: CheckBox //时间
    lateinit var cbState: CheckBox //状态
    lateinit var flEmpty: LinearLayout
    lateinit var tvEmpty: TextView

    /**
     * Set from the app bar offset: 0 when fully expanded, 1 when fully collapsed, 2 in between;
     * the type and status filters read it to decide whether to collapse first.
     */
    var EXPANDE_STATE = 0

    /**
     * Sent as the page size and also used to detect the last page: a response with fewer rows than
     * this ends load-more.
     */
    val PAGE_SIZE = 30
    private var page = 1

    private lateinit var mAdapter: RecordAdapter
    /**
     * Filter values sent to the server; "0" matches the "all" entries added in init for both type
     * and status.
     */
    private var mType = "0"
    private lateinit var mSelectDate: String
    private var mStatus = "0"
    val listType: MutableList<SingleFilterEntity> = ArrayList()
    val listStatus: MutableList<SingleFilterEntity> = ArrayList()
    /**
     * The same list instance is handed to RecordAdapter, so it is cleared and appended in place
     * and never reassigned.
     */
    private var listRecord: MutableList<CommissionVOS> = ArrayList()

    var inviteId = ""

    /**
     * initView runs first so the views exist before anything else touches them. mSelectDate is set
     * before the empty-id check, and the listeners from initView are still attached when finish is
     * called.
     */
    override fun init() {
        initView()
        inviteId = SpUtils.getInviteId(mContext)
        mSelectDate = getCurrentTime()
        if(TextUtils.isEmpty(inviteId)) {
            UIUtils.showToast(mContext, "获取用户信息失败")
            finish()
            return
        }

        // Status options are fixed here, but type starts with only "all"; initData appends the
        // type options the server reports as open.
        listType.add(SingleFilterEntity("全部类型", "0", true))
        listStatus.add(SingleFilterEntity("全部状态", "0", true))
        listStatus.add(SingleFilterEntity("检测中", "1", false))
        listStatus.add(SingleFilterEntity("待结算", "2", false))
        listStatus.add(SingleFilterEntity("不结算", "3", false))
        listStatus.add(SingleFilterEntity("已结算", "4", false))
        initRecordAdapter()
        initData()
        initSwipeRefreshLayout()
    }

    private fun initView() {
        flEmpty = findViewById(R.id.fl_empty)
        tvEmpty = findViewById(R.id.tv_empty)
        clContent = findViewById(R.id.cl_content)
        appBarLayout = findViewById(R.id.appBarLayout)
        rcvList = findViewById(R.id.rcv_list)
        srl = findViewById(R.id.refreshLayout)
        tvInviteRule = findViewById(R.id.tv_invite_rule)
        ivInviteQrCode = findViewById(R.id.iv_invite_qr_code)
        tvInviteSave = findViewById(R.id.tv_invite_save)
        tvInviteWaitPrice = findViewById(R.id.tv_invite_wait_price)
        tvInvitePrice = findViewById(R.id.tv_invite_price)
        cbType = findViewById(R.id.cb_type)
        cbTime = findViewById(R.id.cb_time)
        cbState = findViewById(R.id.cb_state)
        tvEmpty.text = "您暂无邀请码，如有需要，请联系本地销售或拨打客服电话${ServiceNumber.serviceNumber(mContext)}（09:00-20:30）"
        tvEmpty.setOnClickListener { CallUtils.callService(mContext) }
        tvInviteRule.setOnClickListener { showAlertDialogNoButton(mContext) }
        tvInviteSave.setOnClickListener { saveQrPic() }
        // Expanded (offset 0) disables load-more and fully collapsed enables it, so paging only
        // works while the list has the whole screen. Example: with totalScrollRange 400, offset
        // -400 gives state 1, while -150 gives state 2 and leaves load-more as it was.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                EXPANDE_STATE = 0
                srl.setEnableLoadMore(false)
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                EXPANDE_STATE = 1
                srl.setEnableLoadMore(true)
            } else {
                EXPANDE_STATE = 2
            }
        })

        cbType.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // When the bar is not fully collapsed it is collapsed first, and the drop-down waits 300 ms
                // so it anchors under v_line at its collapsed position.
                if (EXPANDE_STATE != 1) {
                    appBarLayout.setExpanded(false)
                    appBarLayout.postDelayed({ showTypePW() }, 300)
                } else if (EXPANDE_STATE == 1) {
                    showTypePW()
                }
            }
        }

        // The month picker is a bottom dialog rather than a drop-down under v_line, so the bar is
        // collapsed without waiting.
        cbTime.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                appBarLayout.setExpanded(false)
                val pickerBottomDialog = PickerBottomDialog(
                    mContext,
                    "选择下单日期",
                    0,
                    mSelectDate,
                    Calendar.MONTH,
                )
                pickerBottomDialog.showDatePickerDialog(object :
                    PickerBottomDialog.OnDateSelected {
                    override fun onDateSelected(date: String?) {
                        // The box is unchecked on every pick or dismiss, because the listener only
                        // fires on a change and a box left checked would not open the picker
                        // again.
                        cbTime.isChecked = false
                        mSelectDate = date!!
                        cbTime.text = mSelectDate
                        filterData()
                    }
                })
                // Dismissing without a pick still resets the box, so the filter stays usable.
                pickerBottomDialog.pvCustomTime.setOnDismissListener { cbTime.isChecked = false }
            }
        }

        cbState.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Uses the same collapse-then-delay order as the type filter, with the status
                // popup.
                if (EXPANDE_STATE != 1) {
                    appBarLayout.setExpanded(false)
                    appBarLayout.postDelayed({ showStatusPW() }, 300)
                } else if (EXPANDE_STATE == 1) {
                    showStatusPW()
                }
            }
        }
    }

    /**
     * Returns the current month as a four-digit year, a dash and a two-digit month, the same form
     * the picker returns and the record request sends.
     */
    private fun getCurrentTime(): String {
        val sdf = SimpleDateFormat("yyyy-MM", Locale.CHINA)
        val date = Date(System.currentTimeMillis())
        return sdf.format(date)
    }

    private fun initData() {
        // Runs on first load and on every refresh. It decides between the content panel and the
        // empty panel with the service number.
        HttpService.getIsOpenInvitation(mContext, inviteId, object : HttpCallBack<BaseResponse<InvitePermissionEntity>>() {
            override fun onSuccess(data: BaseResponse<InvitePermissionEntity>) {
                if(data.code == 0 && data.data != null) {
                    val entity = data.data
                    // Turning both refresh and load-more off leaves the empty panel static, since
                    // there is nothing to page.
                    if(!entity.detectionIsOpenInvitation && !entity.warrantyIsOpenInvitation) {
                        srl.setEnableRefresh(false)
                        srl.setEnableLoadMore(false)
                        clContent.visibility = View.GONE
                        flEmpty.visibility = View.VISIBLE
                    } else {
                        clContent.visibility = View.VISIBLE
                        flEmpty.visibility = View.GONE
                        // The QR code depends only on inviteId, so it is built once and kept
                        // across refreshes.
                        if(bitmap == null) {
                            initQrCode()
                        }
                        cbTime.text = mSelectDate
                        // A size of 1 means only "all" is present; this keeps refreshes from
                        // appending the type options again.
                        if(listType.size == 1) {
                            if(entity.detectionIsOpenInvitation) {
                                listType.add(SingleFilterEntity("检测邀请", "1", false))
                            }
                            if(entity.warrantyIsOpenInvitation) {
                                listType.add(SingleFilterEntity("保修邀请", "2", false))
                            }
                        }
                        getRecordList()
                    }
                }
                // Called on every success, even when the code is not 0, so the refresh header
                // always finishes.
                srl.finishRefresh(200)
            }

            override fun onFailure(code: String?, data: String?) {
                super.onFailure(code, data)
                srl.finishRefresh(200)
            }
        })
    }

    private fun getRecordList() {
        // Sends the current filters and page. On success the totals are updated and the rows are
        // appended to listRecord.
        HttpService.getInviteRecordList(mContext, inviteId, mType, mSelectDate, mStatus, page, PAGE_SIZE,
            object : HttpCallBack<BaseResponse<InviteRecordListEntity>>() {
            override fun onSuccess(data: BaseResponse<InviteRecordListEntity>) {
                if(data.code == 0 && data.data != null) {
                    var price = data.data.rebateMoney
                    // Amounts are shown to two decimals with half-down rounding: 12.345 becomes
                    // 12.34 and 12.346 becomes 12.35.
                    tvInvitePrice.text = price?.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()
                    price = data.data.noSettlement
                    tvInviteWaitPrice.text = price?.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()
                    val list = data.data.commissionVOS
                    // An empty page marks the end for both refresh and load-more and turns
                    // load-more off. On page 1 listRecord stays empty, with no header row.
                    if(list == null || list.size == 0) {
                        srl.finishLoadMoreWithNoMoreData()
                        srl.finishRefreshWithNoMoreData()
                        srl.setEnableLoadMore(false)
                    } else {
                        // The no-more-data flag is cleared before the short-page check, so a page
                        // that follows a finished one can still page on. Example: 30 rows on page
                        // 1 give 31 entries with the header; 12 more on page 2 give 43 and end
                        // load-more.
                        srl.resetNoMoreData()
                        if(list.size < PAGE_SIZE) {
                            srl.finishLoadMoreWithNoMoreData()
                        }
                        if(page == 1) {
                            listRecord.add(CommissionVOS("0"))
                        }
                        listRecord.addAll(list)
                    }
                }
                // Notified on every success, including non-zero codes, so a filter change that
                // cleared the list is always redrawn.
                mAdapter.notifyDataSetChanged()
                srl.finishLoadMore(200)
            }

            override fun onFailure(code: String?, data: String?) {
                super.onFailure(code, data)
                // Undoes the increment made in onLoadMore, so the next load asks for the same page
                // again; page never drops below 1.
                if (page > 1) page--
                mAdapter.notifyDataSetChanged()
                srl.finishLoadMore(200)
            }
        })
    }

    private fun initRecordAdapter() {
        rcvList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = RecordAdapter(mContext, R.layout.module_rcv_item_invite_record, listRecord)
        rcvList.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.layout_view_empty) //空布局
    }

    /**
     * Kept for saving to the gallery and recycled in onDestroy.
     */
    private var bitmap: Bitmap? = null
    private fun initQrCode() {
        var divBitmap: Bitmap? = null
        // The Drawable-from-id call on the activity needs API 21, so older devices get a QR code
        // with no logo.
        divBitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (getDrawable(R.drawable.ic_qr_logo) as BitmapDrawable).bitmap
        } else {
            null
        }
        // Encodes a link that carries inviteId at 800 by 800, black on white, with the logo
        // bitmap. The image is set only when QRCodeUtils returns a bitmap.
        bitmap = QRCodeUtils.createQRCodeBitmap("${Api.BASE_URL_WAP}/cbsActivity/#/smxd?inviteId=${inviteId}",
            800, 800, "1",
            Color.BLACK, Color.WHITE, divBitmap, 0.25F, null)
        if(bitmap != null) {
            ivInviteQrCode.setImageBitmap(bitmap)
        }
    }

    private fun showStatusPW() {
        // A new popup is built on each open. Picking an option stores its id and label and reloads
        // from page 1, and dismissing unchecks the box so it can open the popup again.
        val pw = InviteFilterPopupWindow(mContext, InviteFilterPopupWindow.ItemSelectedListener {
                entity ->
            mStatus = entity.optionId
            cbState.text = entity.optionName
            filterData()
        }, PopupWindow.OnDismissListener {
            cbState.isChecked = false
        })
        pw.setData(listStatus)
        pw.showAsDropDown(findViewById(R.id.v_line), 0, 0) //下拉菜单的显示位置
    }

    private fun showTypePW() {
        // Same flow as the status popup, but for listType and mType.
        val pw = InviteFilterPopupWindow(mContext, InviteFilterPopupWindow.ItemSelectedListener {
                entity ->
            mType = entity.optionId
            cbType.text = entity.optionName
            filterData()
        }, PopupWindow.OnDismissListener {
            cbType.isChecked = false
        })
        pw.setData(listType)
        pw.showAsDropDown(findViewById(R.id.v_line), 0, 0) //下拉菜单的显示位置
    }

    private fun saveQrPic() {
        // Asks for storage read and write, shows an explanation dialog for denied requests and a
        // settings dialog for permanent denials.
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "您好，为保障示例APP正常运行请允许程序使用存储权限", "确定", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置", "取消")
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // The timestamp makes each saved file name distinct. If bitmap is null,
                    // isSuccess is null and no toast is shown.
                    val fileName = "qr_" + System.currentTimeMillis() + ".png"
                    val isSuccess = bitmap?.let {
                        QRCodeUtils.saveImageToGallery(mContext, it, fileName)
                    }
                    if(isSuccess == true) {
                        UIUtils.showToast(mContext, "二维码保存成功")
                    }
                }
            }
    }

    private fun initSwipeRefreshLayout() {
        //刷新动画-Material风格
        val header = MaterialHeader(mContext)
        header.setColorSchemeColors(
            -0xbbbc,
            -0xff6634,
            -0x559934,
            -0x7800
        )
        // The footer holds its finished state for 300 ms, and the layout rebounds over 500 ms. The
        // activity receives both refresh and load-more callbacks.
        val classicsFooter = ClassicsFooter(mContext)
        classicsFooter.setFinishDuration(300)
        if (srl != null) {
            srl.setRefreshHeader(header)
            srl.setRefreshFooter(classicsFooter)
            srl.setReboundDuration(500)
            srl.setOnRefreshListener(this)
            srl.setOnLoadMoreListener(this)
        }
    }

    /**
     * Clears and notifies at once so the old rows vanish while initData re-checks permission and
     * then refetches page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        listRecord.clear()
        mAdapter.notifyDataSetChanged()
        initData()
    }

    /**
     * page is raised before the request, and getRecordList's failure path lowers it again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getRecordList()
    }

    /**
     * Resets paging and drops the rows; the adapter is only notified when the response arrives.
     */
    private fun filterData() {
        page = 1
        listRecord.clear()
        getRecordList()
    }

    /**
     * Binds listRecord rows. Position 0 is the placeholder from page 1 and shows column titles in
     * the darker color; every other row shows the record's name, order date, orderer phone and
     * commission.
     */
    class RecordAdapter constructor(context: Context?, layoutResId: Int, data: List<CommissionVOS>) :
        BaseQuickAdapter<CommissionVOS>(context, layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: CommissionVOS) {
            val tvTime = helper.convertView.findViewById<TextView>(R.id.tv_time)
            val tvTitle = helper.convertView.findViewById<TextView>(R.id.tv_title)
            val tvPhone = helper.convertView.findViewById<TextView>(R.id.tv_phone)
            val tvPrice = helper.convertView.findViewById<TextView>(R.id.tv_price)

            if(helper.layoutPosition == 0) { //第一条数据为标题
                tvTime.setTextColor(Color.parseColor("#FF23242E"))
                tvTitle.setTextColor(Color.parseColor("#FF23242E"))
                tvPhone.setTextColor(Color.parseColor("#FF23242E"))
                tvPrice.setTextColor(Color.parseColor("#FF23242E"))
                tvTitle.text = "套餐名称"
                tvTime.text = "下单日期"
                tvPhone.text = "下单人"
                tvPrice.text = "返润金额"
            } else {
                tvTime.setTextColor(Color.parseColor("#FF67676E"))
                tvTitle.setTextColor(Color.parseColor("#FF67676E"))
                tvPhone.setTextColor(Color.parseColor("#FF67676E"))
                tvPrice.setTextColor(Color.parseColor("#FF67676E"))
                tvTitle.text = item.tip
                // The order time is turned into a Long and formatted by DateUtils; the commission
                // uses the same two-decimal half-down rounding as the totals.
                tvTime.text = DateUtils.longToDateSpace(item.orderCreateDate.toLong())
                tvPhone.text = item.beInviterUserIdPhone
                tvPrice.text = item.commission.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the QR bitmap's pixel memory once the activity is torn down.
        bitmap?.recycle()
    }

    /**
     * Shows the invitation-rule dialog. context must be an AppCompatActivity, and null is returned
     * if it is finishing.
     */
    fun showAlertDialogNoButton(context: Context): AlertDialog? {
        if((context as AppCompatActivity).isFinishing) return null
        val alertDialog = AlertDialog.Builder(context).create()
        // The dialog is shown before its window is set up, then given full width and a transparent
        // background, so only the inflated layout's own background is visible. Both the close icon
        // and the button dismiss it.
        alertDialog.show()
        val window = alertDialog.window
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.attributes = params
        val view = LayoutInflater.from(context).inflate(R.layout.module_invite_rule_dialog_layout, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_dialog_close)
        val btn = view.findViewById<Button>(R.id.btn_dialog)
        ivClose.setOnClickListener {
            alertDialog.dismiss()
        }
        btn.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setContentView(view)
        return alertDialog
    }
}
