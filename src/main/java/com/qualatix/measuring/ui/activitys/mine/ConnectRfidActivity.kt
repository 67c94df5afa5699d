/*
 * Lets the user scan for BLE devices, pick one, and attach it to the RFID reader as its transport,
 * then shows either the connected device or the scan list. The tvConnectRfid button picks its
 * action from its own current text: turn Bluetooth on and ask for location permission, start or
 * stop a scan, or disconnect and rescan. A list click stops scanning, connects through RxBleHelper
 * and, on success, bridges the RxBleConnection into ReaderHelper's reader through a ConnectHandle.
 * BleManager holds the connected BleBean, and whether its name is empty decides which layout is
 * shown. BLE_DISCONNECT events arrive over EventBus, so the registration in initView is paired
 * with the unregister in onDestroy.
 */
package com.qualatix.measuring.ui.activitys.mine

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.base.library.utils.app.ToastUtils
import com.payne.reader.base.Consumer
import com.payne.reader.communication.ConnectHandle
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.exceptions.BleScanException
import com.polidea.rxandroidble2.scan.ScanResult
import com.tbruyelle.rxpermissions2.RxPermissions
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.domain.beans.customer.EventData
import com.qualatix.measuring.rfid.BleBean
import com.qualatix.measuring.rfid.BleManager
import com.qualatix.measuring.rfid.ReaderHelper
import com.qualatix.measuring.rfid.RxBleHelper
import com.qualatix.measuring.ui.adapters.BleAdapter
import com.qualatix.measuring.utils.ViewKt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConnectRfidActivity : MyBaseActivity() {

    private val rlBack by lazy { findViewById<RelativeLayout>(R.id.rl_Back) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.TitleText) }

    private val llRfidLogo by lazy { findViewById<LinearLayout>(R.id.ll_rfid_ble_logo) }//未连接,无权限
    /**
     * The label text doubles as screen state: the click listener compares it to the disconnect
     * label to decide between disconnecting and connectBle.
     */
    val tvConnectRfid by lazy { findViewById<TextView>(R.id.tv_connect_rfid) }

    private val rvRfid by lazy { findViewById<RecyclerView>(R.id.rv_connect_rfid) }
    /**
     * Created in initView, so initView must run before setOnListener, which attaches a click
     * listener to it.
     */
    private lateinit var adapter: BleAdapter
    val tvBleHint by lazy { findViewById<TextView>(R.id.tv_rfid_ble_hint) } //未连接,无连接


    private val tvBleConnect by lazy { findViewById<TextView>(R.id.tv_rfid_ble_connect) }//设备名称
    private val llBleConnect by lazy { findViewById<LinearLayout>(R.id.ll_rfid_ble_connect) } //已连接

    private val llBleList by lazy { findViewById<LinearLayout>(R.id.ll_rfid_ble_list) } //可连接列表
    private lateinit var bluetoothAdapter: BluetoothAdapter
    /**
     * The same list instance is handed to BleAdapter, so every add, remove or clear here must be
     * followed by notifyDataSetChanged.
     */
    private val bleList: MutableList<BleBean> = ArrayList()

    /**
     * Assigned on each list click before connecting, and read later by the delayed success
     * callback to record and remove the connected device.
     */
    private lateinit var bleBean: BleBean

    /**
     * Set by the reader through ConnectHandle.onReceive; while it is null, incoming notification
     * bytes are discarded.
     */
    internal var mConsumer: Consumer<ByteArray>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_rfid)
        // initView must come first because it creates the adapter that setOnListener uses.
        initView()
        setOnListener()
    }


    private fun setOnListener() {
        with(ViewKt) {
            rlBack.setOnSingleClickListener {
                finish()
            }
        }

        // Any current connection is cleared first, and scanning is stopped before connecting so a
        // scan is not left running during the connection attempt.
        adapter.setOnItemClickListener { _, position ->
            if (BleManager.getInstance().name.isNotEmpty()) {
                BleManager.clear()
            }
            RxBleHelper.getInstance().stopScan();
            bleBean = bleList[position]
            //连接
            showDialog("“" + bleBean.name + "”连接中……")
            RxBleHelper.getInstance().connect(bleBean.address, { connectSuccess(it) }
            ) { connectFail(it) }
        }
        with(ViewKt) {
            tvConnectRfid.setOnSingleClickListener {
                // The disconnect label is set only after a successful connect, so this branch runs
                // only for a live connection; every other label goes through connectBle.
                if (tvConnectRfid.text == "断开连接") {
                    tvBleHint.visibility = View.VISIBLE
                    disConnectBle()
                    //重新搜索
                    startStopScan()
                } else {
                    connectBle()
                }
            }
        }
    }

    //断开
    internal fun disConnectBle() {
        // Clearing BleManager empties the stored name, which setConnectData and initView read as
        // "not connected".
        BleManager.clear()
        llBleConnect.visibility = View.GONE
        RxBleHelper.getInstance().stopScan();
    }

    internal fun connectBle() {
        // If Bluetooth is off, the system enable prompt is shown with request code 11;
        // onActivityResult then continues to the permission request once the adapter reports
        // enabled.
        if (!bluetoothAdapter.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            this.startActivityForResult(enableBtIntent, 11)
        } else {
            //获取权限
            getLocationPermission()
        }
    }

    /**
     * ble连接成功
     */
    private fun connectSuccess(rxBleConnection: RxBleConnection) {
        // A fixed byte command is written to the new connection before the reader is attached.
        val cmd = "12345678".toByteArray()
        RxBleHelper.getInstance().write(rxBleConnection, cmd)

        try {
            // onConnect and isConnected always return true without checking the link; onSend
            // writes to the captured connection, and onReceive stores the reader's consumer for
            // the notification callback below.
            val handle = object : ConnectHandle {
                override fun onConnect(): Boolean {
                    return true
                }

                override fun onDisconnect() {
                    RxBleHelper.getInstance().stopScan()
                    RxBleHelper.getInstance().release();
                }

                override fun onSend(bytes: ByteArray) {
                    RxBleHelper.getInstance().write(rxBleConnection, bytes)
                }

                override fun onReceive(consumer: Consumer<ByteArray>) {
                    mConsumer = consumer
                }

                override fun isConnected(): Boolean {
                    return true
                }
            }
            // The reader's boolean result decides between the failure toast and the module-open
            // step.
            val connected: Boolean = ReaderHelper.getReader().connect(handle)
            // Every notification payload is forwarded to the consumer the reader registered, if
            // one has been registered by the time it arrives.
            RxBleHelper.getInstance().setupNotification(rxBleConnection) {
                if (mConsumer != null) {
                    mConsumer!!.accept(it);
                }
            }
            if (!connected) {
                dismissDialogs()
                ToastUtils.showShort("连接失败")
            } else {
                // The module-open call waits 300 ms; both of its callbacks switch to the UI thread
                // because they change views and the adapter.
                Handler().postDelayed(Runnable {
                    ReaderHelper.getDefaultHelper().openCloseModule(0x01.toByte(), true, true, {
                        runOnUiThread {
                            dismissDialogs()
                            ToastUtils.showShort("连接成功")
                            // The device is stored as connected and removed from the scan list, so
                            // it is not offered again while it is connected.
                            BleManager.setInstance(bleBean)
                            bleList.remove(bleBean)
                            adapter.notifyDataSetChanged()
                            setConnectData()
                            tvConnectRfid.text = "断开连接"
                            setConnectRfidColor(true)
                        }
                    }) {
                        runOnUiThread {
                            dismissDialogs()
                            ToastUtils.showShort("连接失败")
                        }
                    }
                }, 300);
            }
        } catch (e: Exception) {
            // Any exception during setup ends like a refused connect: the dialog closes and the
            // failure toast shows.
            e.printStackTrace()
            dismissDialogs()
            ToastUtils.showShort("连接失败")
        }

    }

    /**
     * The throwable is not inspected; every failure gets the same message.
     */
    private fun connectFail(throwable: Throwable?) {
        dismissDialogs()
        ToastUtils.showShort("连接出错或连接断开")
    }

    /**
     * Acts as a toggle: a running scan is stopped, otherwise the list is emptied and a new scan
     * starts. Either way the list layout is made visible.
     */
    internal fun startStopScan() {
        llRfidLogo.visibility = View.GONE;
        llBleList.visibility = View.VISIBLE;
        tvBleHint.visibility = View.VISIBLE;
        if (RxBleHelper.getInstance().isScanning()) {
            RxBleHelper.getInstance().stopScan()
        } else {
            bleList.clear()
            adapter.notifyDataSetChanged()
            RxBleHelper.getInstance().startScan({ scanSuccess(it) },
                {
                    scanError(it)
                }) {
                // This third callback refreshes the button label when RxBleHelper reports a scan
                // state change.
                updateScanState()
            }
        }
        // Updates the label at once so it matches the new scanning state.
        updateScanState()
    }

    private fun scanSuccess(scanResult: ScanResult) {
        val device = scanResult.bleDevice
        for (bean in bleList) {
            // Entries are deduplicated by address, not name. A device with a null name is shown as
            // the text "null".
            if (bean.address == device.macAddress) return
        }
        // New devices are inserted at index 0, so the newest result appears at the top.
        bleList.add(0, BleBean("${device.name}", device.macAddress, false))
        adapter.notifyDataSetChanged()
    }

    private fun updateScanState() {
        //设置颜色
        setConnectRfidColor(false)
        // The colour is always reset, but the label changes only while Bluetooth is enabled;
        // otherwise it keeps its current text.
        if (bluetoothAdapter.isEnabled()) {
            tvConnectRfid.text =
                if (RxBleHelper.getInstance().isScanning()) "停止搜索" else "搜索蓝牙"
        }
    }

    private fun scanError(throwable: Throwable) {
        if (throwable is BleScanException) {
            // With location services off, the settings screen opens with request code 22 and the
            // layout is left unchanged.
            if (throwable.getReason() == BleScanException.LOCATION_SERVICES_DISABLED) {
                //定位服务未打开， 请打开定位服务后再进行扫描
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    22
                );
                return;
            } else {
                // Any other scan failure drops the connection and picks the layout from whether
                // Bluetooth is currently on.
                disConnectBle()
                setConnectRfidColor(false)
                if (bluetoothAdapter.isEnabled) {
                    llRfidLogo.visibility = View.GONE;
                    llBleList.visibility = View.VISIBLE;
                    tvConnectRfid.text = "搜索蓝牙"
                } else {
                    tvConnectRfid.text = "打开蓝牙"
                    llRfidLogo.visibility = View.VISIBLE;
                    llBleList.visibility = View.GONE;
                }
            }
        }
    }

    private fun initView() {
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        rlBack.visibility = View.VISIBLE
        tvTitle.text = "蓝牙连接"
        setConnectData()
        setConnectRfidColor(false)
        adapter = BleAdapter(this, bleList)
        rvRfid.adapter = adapter

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // With Bluetooth already on, the permission request and first scan start right away.
        if (bluetoothAdapter.isEnabled) {
            tvConnectRfid.text = "搜索蓝牙"
            llRfidLogo.visibility = View.GONE;
            llBleList.visibility = View.VISIBLE;
            connectBle()
        } else {
            tvConnectRfid.text = "打开蓝牙"
            llRfidLogo.visibility = View.VISIBLE;
            llBleList.visibility = View.GONE;
        }

        // Comes after the Bluetooth branch so that an existing connection overrides the label with
        // the disconnect text.
        if (BleManager.getInstance().name.isNotEmpty()) {
            setConnectRfidColor(true)
            tvConnectRfid.text = "断开连接"
            tvBleHint.visibility = View.GONE
        }
    }

    private fun setConnectRfidColor(b: Boolean) {
        // true gives connected styling (plain background, blue text); false gives the gradient
        // with white text.
        tvConnectRfid.setBackgroundResource(if (b) R.drawable.bg_7ca7ff_radius_22dp else R.drawable.bg_7ca7ff_to_445ee0_radius_22dp)
        tvConnectRfid.setTextColor(Color.parseColor(if (b) "#445EE0" else "#FFFFFF"))
    }

    private fun setConnectData() {
        if (BleManager.getInstance().name.isNullOrEmpty()) {
            llBleConnect.visibility = View.GONE;//没有连接
            tvBleHint.visibility = View.VISIBLE
        } else {
            llBleConnect.visibility = View.VISIBLE;
            tvBleHint.visibility = View.GONE
            tvBleConnect.text = BleManager.getInstance().name
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Bluetooth-enable request is handled; if the user declines, nothing further
        // happens.
        if (requestCode == 11) {
            if (bluetoothAdapter.isEnabled) {
                getLocationPermission()
            }
        }
    }

    private fun getLocationPermission() {
        RxPermissions(this)
            .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe {
                if (it.granted) {
                    // startStopScan toggles, so a grant that arrives while a scan is running stops
                    // that scan.
                    startStopScan()
                } else {
                    ToastUtils.showShort("此功能需要定位权限，请前往设置开启")
                }
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bleConnectEvent(event: EventData) {
        // BLE_DISCONNECT disconnects and returns the screen to the Bluetooth-off layout.
        if (event.eventType == EventData.BLE_DISCONNECT) {
            //断开
            disConnectBle()
            setConnectRfidColor(false)
            tvConnectRfid.text = "打开蓝牙"
            llRfidLogo.visibility = View.VISIBLE;
            llBleList.visibility = View.GONE;
        }
    }

    /**
     * Scanning is stopped so it does not outlive the screen; the BleManager connection is left in
     * place.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        RxBleHelper.getInstance().stopScan()
    }

}
