/*
 * Shows one shop's cars within a stock-taking plan and lets the user mark cars as counted, either
 * one by one from the list or all at once with a handheld RFID reader. Pull-to-refresh drives
 * getList, which fills the header through setData and passes each page of cars to the adapter
 * built in initPullRefresh. Holding the reader's trigger starts inventory rounds, and their tag
 * callbacks collect unique EPCs into rfidList under mLock. Releasing the trigger stops the reader,
 * sends the collected EPCs to the server and reloads the list. Reader disconnects arrive through
 * EventBus and update the status icon.
 */
package com.qualatix.measuring.ui.activitys.stock

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.hutool.core.util.StrUtil

import com.base.library.utils.app.Sharedpreferences_Utils
import com.base.library.utils.app.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseRefreshActivity
import com.renvivex.library.base.ui.MultiStateView
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.payne.reader.bean.config.Beeper
import com.payne.reader.bean.receive.InventoryFailure
import com.payne.reader.bean.receive.InventoryTagEnd
import com.payne.reader.bean.send.InventoryConfig
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.customer.EventData
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.LoginResultBeanDao
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.rfid.BeeperHelper
import com.qualatix.measuring.rfid.BleManager
import com.qualatix.measuring.rfid.InventoryParam
import com.qualatix.measuring.rfid.ReaderHelper
import com.qualatix.measuring.rfid.TriggerKey
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2
import com.qualatix.measuring.ui.activitys.inventory.InventoryDetailsActivity
import com.qualatix.measuring.ui.activitys.mine.ConnectRfidActivity
import com.qualatix.measuring.ui.adapters.StockTakingCarAdapter
import com.qualatix.measuring.ui.views.CommonDialog
import com.qualatix.measuring.utils.db.DbUtils

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The reader trigger is wired only when status is 2 and the user has "inventory:check". isFront,
 * set in onResume and cleared in onPause, decides whether a trigger press reaches startOrStop.
 */
class StockTakingCarActivity : BaseRefreshActivity() {

    private val rlBack : RelativeLayout by lazy { findViewById(R.id.rl_Back) }
    private val tvTitle : TextView by lazy { findViewById(R.id.TitleText) }
    private val tvName : TextView by lazy { findViewById(R.id.tv_stock_taking_car_name) }
    private val tvTime : TextView by lazy { findViewById(R.id.tv_stock_taking_car_time) }
    internal val tvAlready : TextView by lazy { findViewById(R.id.tv_stock_taking_car_already) }
    private val tvRemakeHint : TextView by lazy { findViewById(R.id.tv_stock_taking_car_remake_hint) }
    private val tvAll : TextView by lazy { findViewById(R.id.tv_stock_taking_car_all) }
    private val tvRead : TextView by lazy { findViewById(R.id.tv_stock_taking_car_read) }
    private val tvEnter : TextView by lazy { findViewById(R.id.tv_stock_taking_car_enter) }
    private val tvRemake : TextView by lazy { findViewById(R.id.tv_stock_taking_car_remake) }
    private val ivRfidStatus: ImageView by lazy { findViewById(R.id.iv_stock_taking_rfid_status) }
    private val llBottom : LinearLayout by lazy { findViewById(R.id.ll_stock_taking_car_bottom) }

    //手持机读取
    //当前盘点天线
    private var antennaId = 0
    //是否循环盘点
    private var mIsLoop = false
    /**
     * Supplies the inventory settings, the antenna sequence and the fast-switch flag. startOrStop
     * refuses to start when getInventory() returns null.
     */
    private val param: InventoryParam by lazy { InventoryParam() }
    /**
     * Guards rfidList, which the reader's tag callbacks fill while the UI thread clears or copies
     * it. It also serialises the antenna step taken at the end of each round.
     */
    private val mLock: ReentrantLock by lazy { ReentrantLock() }


    //根据数据库判断企业员工解析
    //userId
    private val userBean : UserBean by lazy {
        // Looked up on first use by the "userId" stored in shared preferences. marketId reads its
        // employee, market and merchant parts.
        DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(Sharedpreferences_Utils.getInstance(applicationContext).getLong("userId"))
        ) as UserBean
    }

    //根据数据库判断企业员工解析
    //userId
    private val loginResultBean : LoginResultBean by lazy {
        // Found by the same "userId" lookup. Its id and nickName go with each car-status update
        // sent to the server.
        DbUtils.getDbData(LoginResultBean::class.java,
            LoginResultBeanDao.Properties.Id.eq(Sharedpreferences_Utils.getInstance(
                applicationContext).getLong("userId"))) as LoginResultBean
    }

    /**
     * Trigger-key presses are ignored while this is false, so pressing the key while another
     * screen is in front does not start a scan here.
     */
    private var isFront = false
    /**
     * Both are read again from the intent extras on every getList call, and the status and mark
     * requests send them back unchanged.
     */
    private lateinit var renewalId: String
    private lateinit var shopId: String

    /**
     * Read from the "status" intent extra in initPullRefresh and also passed to the adapter. Only
     * the value 2 lets initView wire up the reader.
     */
    private var status = 0
    /**
     * Set from the server in setData, and replaced by the dialog value just before editMark sends
     * it.
     */
    internal var mark = ""
    override fun getLayoutResID(): Int = R.layout.activity_stock_taking_car

    override fun onResume() {
        super.onResume()
        isFront = true
        val rfidAddressName = BleManager.getInstance().name
        // Refreshed on every resume, so coming back from ConnectRfidActivity shows the new
        // connection state.
        ivRfidStatus.setImageResource(if(rfidAddressName.isNullOrEmpty()) R.drawable.ic_rfid_close else R.drawable.ic_rfid_open)
    }


    override fun init() {
        super.init()
        initView()
        setListener()
    }

    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "空空如也～"
        multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY)?.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    /**
     * 初始化数据
     */
    private fun initView() {
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        if (status == 2 && hasPermission("inventory:check")) {
            // The callback passes key.isEnable() to startOrStop: true starts collecting, false
            // stops and uploads.
            ReaderHelper.getDefaultHelper().setTriggerKeyCallback { key: TriggerKey ->
                if (BeeperHelper.getBeeperType() != 2) {
                    // Beeper type 2 is paired with per-tag beep mode on the reader, and the mode
                    // is sent only when the stored type differs.
                    BeeperHelper.setBeeperType(2)
                    ReaderHelper.getReader().setBeeperMode(Beeper.PER_TAG_BEEP, { }, { })
                }
                if (isFront) {
                    startOrStop(key.isEnable())
                }
            }
        } else {
            // Without reading rights the reader icon and the bottom action bar are hidden.
            ivRfidStatus.visibility = View.GONE
            llBottom.visibility = View.GONE
        }

        tvTitle.text = "商户车辆盘点"
        rlBack.visibility = View.VISIBLE
    }

    private fun startOrStop(isPress: Boolean) {
        mIsLoop = isPress
        tvRead.isSelected = isPress
        if (isPress) {
            tvRead.text = "盘存中。。。"
            //初始化盘点数据
            mLock.withLock { rfidList.clear() }
            if (param.getInventory() == null) {
                ToastUtils.showShort(R.string.inventory_param_error)
                // Returns without configuring or starting the reader.
                return
            }
            setInventoryConfig(param)
            setInventoryAnt(param)
        } else {
            tvRead.text = "手持机盘库"
            ReaderHelper.getReader().stopInventory()
            // Releasing the key uploads whatever was collected during the press.
            updateQueryGarageCarStatus()
        }
    }

    private val rfidList = mutableListOf<String>()
    private fun updateQueryGarageCarStatus() {
        WaitDialog.show(this, "")
        // Copies the list under the lock so tag callbacks still arriving cannot change what is
        // sent.
        val tags = mLock.withLock { rfidList.toMutableList() }

        // On success onRefresh reloads the page, and getList's callback then dismisses the wait
        // dialog. On a non-success reply only the dialog is dismissed.
        CarService.newInstance()
            .updateQueryGarageCarStatus(renewalId,shopId,tags,loginResultBean!!.id,
                loginResultBean?.nickName,object : OnBaseResultClick<Any> {

                    @SuppressLint("SetTextI18n")
                    override fun success(bean: BaseHttpBean<Any>) {
                        if(bean.isSucess){
                            onRefresh(refreshLayout)
                        }else{
                            WaitDialog.dismiss()
                        }
                    }

                    override fun fail(throwable: Throwable?) {
                        super.fail(throwable)
                        ToastUtils.showShort(throwable?.message)
                        WaitDialog.dismiss()
                    }

                })
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops an active scan. Unlike releasing the key, this path does not
        // send the collected tags, and the next press clears them.
        if (tvRead.isSelected) {
            tvRead.isSelected = false
            tvRead.text = "手持机盘库"
            mIsLoop = false
            ReaderHelper.getReader().stopInventory()
        }
        isFront = false
    }

    @SuppressLint("SetTextI18n")
    private fun setInventoryConfig(param: InventoryParam) {
        // The first antenna comes from getAntennaId(false). The round-end callback takes later
        // ones with getAntennaId(true).
        antennaId = param.getAntennaId(false)
        val config: InventoryConfig = InventoryConfig.Builder()
            .setInventory(param.getInventory())
            .setOnInventoryTagSuccess { tag ->
                mLock.lock()
                try {

                    // Each EPC is kept once. For example, a tag read five times in a round adds
                    // one entry.
                    if(!rfidList.contains(tag.epc)){
                        rfidList.add(tag.epc)
                    }
                } finally {
                    mLock.unlock()
                }
            }
            .setOnInventoryTagEndSuccess { end: InventoryTagEnd? ->
                mLock.lock()
                try {
                    // With fast switch off, each finished round moves to the next antenna and
                    // starts again while the key is held. With fast switch on,
                    // startInventory(true) is used and no restart happens here.
                    if (!param.isFastSwitch()) {
                        if (mIsLoop) {
                            antennaId = param.getAntennaId(true)
                            setInventoryAnt(param)
                        }
                    }
                } finally {
                    mLock.unlock()
                }
            }
            .setOnFailure { failure: InventoryFailure? -> }
            .build()
        ReaderHelper.getReader().setInventoryConfig(config)
    }

    private fun setInventoryAnt(param: InventoryParam) {
        // setWorkAntenna is skipped when the reader already caches this antenna. A failed switch
        // calls this method again while the key is held.
        if (antennaId == ReaderHelper.getReader().getCacheWorkAntenna()) {
            //设置过相同天线，就不去设置天线
            ReaderHelper.getReader().startInventory(param.isFastSwitch())
        } else {
            // If setting the antenna succeeds, inventory starts. If it fails, the whole step is
            // retried as long as mIsLoop is still true.
            ReaderHelper.getReader().setWorkAntenna(antennaId,
                { ReaderHelper.getReader().startInventory(param.isFastSwitch()) },
                { if (mIsLoop) setInventoryAnt(param) })
        }
    }


    private fun setListener(){
        rlBack.setOnClickListener { finish() }
        ivRfidStatus.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // The icon stays unclickable for 500 ms so a double tap cannot open two connect
                // screens.
                ivRfidStatus.setClickable(false)
                startActivity(
                    Intent(
                        this@StockTakingCarActivity,
                        ConnectRfidActivity::class.java
                    )
                )
                ivRfidStatus.postDelayed({
                    ivRfidStatus.setClickable(true)
                }, 500)
            }
        })
        tvRead.setOnClickListener {
            val rfidAddressName = BleManager.getInstance().name
            if (rfidAddressName.isNullOrEmpty()) {
                // This button only guides the user: it offers the connect screen or explains how
                // to aim. Scanning itself is started by the trigger key.
                CommonDialog.showCenterDialog(this, "温馨提示", "请先连接手持机，再进行盘库。",
                    { startActivity(Intent(this,ConnectRfidActivity::class.java)) })
            } else {
                CommonDialog.showCenterDialog(this, "手持机已连接", "将扫描口对准车辆易碎贴，进行扫描。",
                    {  })
            }
        }
        //登记
        tvEnter.setOnClickListener {
            // A marketId of 0 means the user record has no employee, market or merchant.
            if (marketId == 0L) {
                com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.no_use))
                return@setOnClickListener
            }

            val permissionString = Sharedpreferences_Utils.getInstance(this).getString("permissionString")
            if (!permissionString.contains("vehicle:vehicle_stock")){
                ToastUtils.showShort(getString(R.string.no_add_car))
                return@setOnClickListener
            }

            if (!(Sharedpreferences_Utils
                    .getInstance(this)
                    .getString("permissionString").contains("vehicle:vehicle_stock:add"))
            ) {
                ToastUtils.showShort(R.string.no_add_car)
                return@setOnClickListener
            }
            // Opens the car editor in "SALE" mode with the stock-registration title.
            InventoryCarEditActivityV2.start(this, null, "SALE", null, null, null, null, getString(R.string.stock_registration))
        }
        tvRemake.setOnClickListener {
            CommonDialog.showMarkDialog(this@StockTakingCarActivity, mark,
            { value ->
                if (mark == value) return@showMarkDialog
                mark = value
                editMark()
            })
        }
    }

    /***
     * 备注
     */
    fun editMark() {
        WaitDialog.show(this, "")
        CarService.newInstance().updateQueryGarageMark(renewalId, mark, shopId, object :
            OnBaseResultClick<Any> {
            override fun success(bean: BaseHttpBean<Any>) {
                if (bean.isSucess) {
                    // The hint changes only on a successful reply, and an empty remark is shown as
                    // "-".
                    tvRemakeHint.text = "备注：${if (mark.isNullOrEmpty()) "-" else mark}"
                }
                WaitDialog.dismiss()
            }

            override fun fail(throwable: Throwable?) {
                super.fail(throwable)
                ToastUtils.showShort(throwable?.message)
                WaitDialog.dismiss()
            }
        })
    }

    private fun updateQueryGarageCarStatusById(item: CarListBean, position:Int) {
        WaitDialog.show(this, "")

        CarService.newInstance().updateQueryGarageCarStatusById(
            renewalId,item.id,shopId,loginResultBean!!.id,
            loginResultBean?.nickName,object : OnBaseResultClick<Any> {

            @SuppressLint("SetTextI18n")
            override fun success(bean: BaseHttpBean<Any>) {
                if(bean.isSucess){
                    // Updates locally without reloading. The item is marked as counted and the
                    // count rises by one, for example from 4 to 5.
                    item.status = 1
                    mAdapter!!.notifyItemChanged(position)
                    actualCarCount += 1
                    setDataText(tvAlready, "实盘：$actualCarCount", "#445EE0")
                    // Result code 8080 tells the calling screen that counts changed.
                    setResult(8080)
                }

                WaitDialog.dismiss()
            }

            override fun fail(throwable: Throwable?) {
                super.fail(throwable)
                ToastUtils.showShort(throwable?.message)
                WaitDialog.dismiss()
            }

        })
    }


    override fun getList(page: Int) {
        // Calling toString on a missing extra gives the text "null", and that text is then sent in
        // the request.
        renewalId = intent.getStringExtra("renewalId").toString()
        shopId = intent.getStringExtra("shopId").toString()
        CarService.newInstance()
            .queryQueryGarageShopCarList(renewalId,page,shopId,object : OnBaseResultClick<StockCar> {
                override fun success(bean: BaseHttpBean<StockCar>) {
                    if(bean.isSucess){
                        if(bean.data != null){
                            // Header data and the page of cars both come from the same reply.
                            setData(bean.data.queryGaragePlanShop,bean.data.queryGaragePlanRenewal)
                            loadingSuccess(page,bean.data.pageBean.list)
                        }else{
                            loadingSuccess(page, emptyList<Any>())
                        }
                    }else{
                        // A non-success reply is shown as an empty page rather than as an error.
                        loadingSuccess(page, emptyList<Any>())
                    }

                    WaitDialog.dismiss()
                }

                override fun fail(throwable: Throwable?) {
                    super.fail(throwable)
                    // Only a transport failure switches to the error state.
                    loadingError()
                    WaitDialog.dismiss()
                }

            })
    }

    private var actualCarCount = 0
    @SuppressLint("SetTextI18n")
    private fun setData(shop: QueryGaragePlanShop, bean: QueryGaragePlanRenewal) {

        tvName.text = if (shop.merchantName.isNullOrEmpty()) "-" else shop.merchantName
        mark = shop.mark
        tvRemakeHint.text = "备注：${if(shop.mark.isNullOrEmpty()) "-" else shop.mark}"
        // Shown as createTime, a space, then startTime ~ endTime.
        tvTime.text = bean.createTime + " " + bean.startTime + " ~ " + bean.endTime
        tvAll.text = "应盘：${shop.carCount}"
        actualCarCount = shop.actualCarCount
        setDataText(tvAlready, "实盘：$actualCarCount", "#445EE0")
    }


    override fun initPullRefresh() {
        super.initPullRefresh()
        // The adapter receives this same list, cast as CarListBean, so the pages loaded into list
        // are what it shows.
        list = arrayListOf<Any>()
        status = intent.getIntExtra("status", 0)
        mAdapter = StockTakingCarAdapter(this, list as MutableList<CarListBean>, status, hasPermission("inventory:check"),{t,p ->
            updateQueryGarageCarStatusById(t,p)
        })
        mAdapter!!.setOnItemClickListener { _, position ->
            (list!![position] as CarListBean).apply {
                // Tapping a row opens its details using the row's businessType and carId.
                InventoryDetailsActivity.start(this@StockTakingCarActivity,businessType,carId.toLong())
            }
        }
        rcvList.adapter = mAdapter
        onRefresh(refreshLayout)
    }

    fun setDataText(textView: TextView, content: String, color: String) {
        val spannableStringBuilder = SpannableStringBuilder(content)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
        // Colours from index 3 to the end, which skips the three-character label. For "实盘：12"
        // (length 5), indices 3–4, the "12", are coloured. content must be at least 3 characters
        // long.
        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            3,
            content.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableStringBuilder
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bleDisConnectEvent(event: EventData) {
        if (event.eventType == EventData.BLE_DISCONNECT) {
            // Clears the manager first, so the name re-read below is what decides the closed icon.
            BleManager.clear()
            val rfidAddressName = BleManager.getInstance().name
            ivRfidStatus.setImageResource(if(rfidAddressName.isNullOrEmpty()) R.drawable.ic_rfid_close else R.drawable.ic_rfid_open)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 获取marketId
     */
    val marketId: Long
        get() = if (ObjectUtils.isNotEmpty(userBean.employee)) {
            // Taken in this order: the employee's market, then the user's own market, then the
            // merchant's marketId, and 0 if none of them is present.
            userBean.employee.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.market)) {
            userBean.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.merchant)) {
            userBean.merchant.marketId
        } else 0

    fun hasPermission(permission: String): Boolean {
        // An empty permission counts as granted.
        if (StrUtil.isEmpty(permission)) {
            return true
        }
        // A missing permission string denies everything. Otherwise the check is a plain substring
        // match, so "inventory:check" also matches longer entries that contain it.
        val permisionString = getPermissionString(applicationContext) ?: return false
        return permisionString.contains(permission)
    }

    fun getPermissionString(context: Context): String? {
        return Sharedpreferences_Utils.getInstance(context).getString("permissionString")
    }
}
