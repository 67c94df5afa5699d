/*
 * Shows a dialog-style screen that uses the RFID reader either to show a label or to read, write
 * and bind a fragile label for an inventory item. The "type" launch extra picks which included
 * panel is visible and sets the shared RfidManager.status and isFront flags. A read callback
 * stores each trigger's result in bindEpc. The bind and write buttons pass that value, or a newly
 * written UUID, to bindLabel, which calls CarService and returns the updated item as the activity
 * result. onDestroy removes the callback and resets the shared flags, because other screens read
 * them.
 */
package com.qualatix.measuring.ui.activitys.inventory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.base.library.utils.app.Sharedpreferences_Utils
import com.base.library.utils.app.ToastUtils
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity
import com.qualatix.measuring.rfid.BleManager
import com.qualatix.measuring.rfid.RfidManager
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener

import java.util.UUID

class RfidDialogActivity : AppCompatActivity() {
    /**
     * 0: 标签弹窗
     * 2: 扫码绑定
     * 3: 标签更换
     */
    private var type = 0

    // 绑定、更换时传递的数据
    private var itemEntity: InventoryItemEntity? = null
    /**
     * Sent back unchanged in the result so the caller can find the row it opened this screen for.
     */
    private var itemPosition = 0
    /**
     * Set only once initRfid has registered a callback, so onDestroy replaces the listener only
     * when this screen installed one.
     */
    private var readListenerSet = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rfid_dialog)
        initView()
        // The reader is set up only when BleManager reports a non-empty device name. Without it
        // bindEpc stays empty, so both bind buttons only show a toast.
        if (BleManager.getInstance().name.isNotEmpty()) {
            initRfid()
        }
        setOnListener()
    }

    private fun initView() {
        type = intent.getIntExtra("type", 0)
        when (type) {
            2, 3 -> {
                // For types 2 and 3 the cast needs an InventoryItemEntity extra, which
                // bindActivity and changeActivity always put.
                itemEntity = intent.getParcelableExtra<Parcelable>("itemEntity") as InventoryItemEntity
                itemPosition = intent.getIntExtra("itemPosition", 0)
            }
        }

        // Type 0 gives status 1 with isFront true; types 2 and 3 give status 2 with isFront false.
        // onDestroy reads these values back.
        RfidManager.status = if (type == 0) 1 else 2
        RfidManager.isFront = type == 0
        when (type) {
            0 -> {
                val included = findViewById<View>(R.id.included_label)
                included.visibility = View.VISIBLE
            }
            2 -> {
                // 扫码绑定
                val included = findViewById<View>(R.id.included_read)
                included.visibility = View.VISIBLE
            }
            3 -> {
                // 标签更换
                val included = findViewById<View>(R.id.included_change)
                included.visibility = View.VISIBLE
            }
        }
    }

    private fun initRfid() {
        readListenerSet = true
        // Each trigger delivers a list of EPCs. One entry becomes bindEpc; no entries store the
        // "未知" marker and more than one store "空" (for example two tags in range), and both cases
        // show the hint. The bind buttons reject both markers.
        RfidManager.setReadEpcListener { epcs ->
            if (type == 0) {
                finish()
            }

            if (epcs!!.isEmpty()) {
                bindEpc = "未知"
                findViewById<TextView>(R.id.tv_dialog_bind_hint).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_dialog_bind_hint).text =
                    "未知易碎贴，请更换易碎贴并重新扣动扳机"
            } else if (epcs.size > 1) {
                bindEpc = "空"
                findViewById<TextView>(R.id.tv_dialog_bind_hint).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_dialog_bind_hint).text =
                    "识别到多个易碎贴，请清除周边干扰易碎贴并重新扣动扳机"
            } else {
                // 正常.
                bindEpc = epcs[0]
                findViewById<TextView>(R.id.tv_dialog_bind_hint).visibility = View.GONE
            }
            // Shows whatever bindEpc became, markers included.
            findViewById<TextView>(R.id.tv_dialog_bind_label_code).text = bindEpc


        }
    }

    /**
     * Sends the item id (0 if the item is null), the stored userId and the EPC. If the result flag
     * is set, the item's fragileLabel is updated, RESULT_OK is set with item, position and type,
     * the success panel replaces the bind panel, and the timer closes the screen. Otherwise a hint
     * appears and the screen stays open. The wait dialog is dismissed on success, unsuccessful
     * result and failure alike.
     */
    private fun bindLabel(epc: String) {
        WaitDialog.show(this, "")
        CarService.newInstance()
            .bindEpc(itemEntity?.id ?: 0L, Sharedpreferences_Utils.getInstance(this).getLong("userId"), epc, object : OnBaseResultClick<Any?> {
                override fun success(bean: BaseHttpBean<Any?>) {
                    if (bean.isSucess) {
                        itemEntity?.fragileLabel = epc
                        val intent = Intent().apply {
                            putExtra("itemEntity", itemEntity)
                            putExtra("itemPosition", itemPosition)
                            putExtra("type", type)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        findViewById<View>(R.id.included_success).visibility = View.VISIBLE
                        findViewById<View>(R.id.included_bind).visibility = View.GONE
                        countDownTimer.start()
                    } else {
                        findViewById<TextView>(R.id.tv_dialog_bind_hint).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_dialog_bind_hint).text = "该易碎贴已绑定车辆，请更换易碎贴并重新扣动扳机"
                    }
                    WaitDialog.dismiss()
                }

                override fun fail(e: Throwable?) {
                    super.fail(e)
                    ToastUtils.showShort(e?.message)
                    WaitDialog.dismiss()
                }
            })
    }

    /**
     * Last read result: an EPC, one of the two markers, or empty before any read.
     */
    private var bindEpc: String = ""

    private val countDownTimer: CountDownTimer by lazy {
        // millisInFuture is 1000, so onFinish closes the screen about one second after start(),
        // leaving the success panel briefly visible.
        object : CountDownTimer(1000, 3000) {
            override fun onTick(p0: Long) {
            }

            override fun onFinish() {
                finish()
            }
        }
    }

    private fun setOnListener() {
        // Every close icon and confirm text in each panel simply ends the screen, keeping any
        // result already set.
        findViewById<View>(R.id.iv_dialog_change_close).setOnSingleClickListener {
            finish()
        }
        findViewById<View>(R.id.iv_dialog_read_close).setOnSingleClickListener {
            finish()
        }
        findViewById<View>(R.id.iv_dialog_bind_close).setOnSingleClickListener {
            finish()
        }
        findViewById<View>(R.id.tv_dialog_fragile_label_true).setOnSingleClickListener {
            finish()
        }
        findViewById<View>(R.id.iv_dialog_label_update_success_close).setOnSingleClickListener {
            finish()
        }

        findViewById<View>(R.id.tv_dialog_label_update_success).setOnSingleClickListener {
            finish()
        }
        // Change flow step one: swap the change panel for the read panel.
        findViewById<View>(R.id.tv_dialog_change_label).setOnSingleClickListener {
            val included = findViewById<View>(R.id.included_read)
            included.visibility = View.VISIBLE
            val included2 = findViewById<View>(R.id.included_change)
            included2.visibility = View.GONE
        }
        // Move from the read panel to the bind panel and set isFront true, which changes how
        // onDestroy resets the flags.
        findViewById<View>(R.id.tv_dialog_label_read).setOnSingleClickListener {
            val included2 = findViewById<View>(R.id.included_read)
            included2.visibility = View.GONE
            val included = findViewById<View>(R.id.included_bind)
            included.visibility = View.VISIBLE
            RfidManager.isFront = true
        }
        findViewById<View>(R.id.tv_dialog_bind_label).setOnSingleClickListener {
            if (bindEpc.isNullOrEmpty() || bindEpc == "未知" || bindEpc == "空") {
                ToastUtils.showShort("未识别到有效号码")
                return@setOnSingleClickListener
            }
            bindLabel(bindEpc)
        }
        // Selects the currently read tag and writes a fresh id to it. On success the new id is
        // shown and bound. In the error callback, code 1 means selection failed and any other code
        // means writing failed.
        findViewById<View>(R.id.tv_dialog_bind_write).setOnSingleClickListener {

            if (bindEpc.isNullOrEmpty() || bindEpc == "未知" || bindEpc == "空") {
                ToastUtils.showShort("未识别到有效号码")
                return@setOnSingleClickListener
            }

            // A 36-character UUID minus its 4 dashes gives 32 uppercase hex characters.
            val uuid = UUID.randomUUID().toString().replace("-", "").uppercase() // 转换为大写
            RfidManager.selectLabel(bindEpc, uuid, {
                findViewById<TextView>(R.id.tv_dialog_bind_label_code).text = uuid
                bindLabel(uuid)
            }) {
                findViewById<TextView>(R.id.tv_dialog_bind_hint).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_dialog_bind_hint).text = if (it == 1) {
                    "该易碎贴选定失败，请重新扣动扳机"
                } else {
                    "该易碎贴写入失败，请重新扣动扳机"
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy timer here creates it even if it was never started, so cancel is always
        // safe to call.
        countDownTimer.cancel()
        if (readListenerSet) {
            RfidManager.setReadEpcListener { }
        }
        // Status 1 (label mode) is left alone. Otherwise, if isFront is still false (the read
        // panel was never confirmed), status goes back to 1. isFront is then inverted: false
        // becomes true, or true from the read button becomes false with status staying 2.
        if (RfidManager.status != 1) {
            // 非前台.
            if (RfidManager.isFront.not()) {
                RfidManager.status = 1
            }
            RfidManager.isFront = !RfidManager.isFront
        }
    }

    companion object {
        /**
         * Plain launch with no result, used for type 0, which needs no item.
         */
        fun startActivity(context: Context, type: Int) {
            context.startActivity(
                Intent(context, RfidDialogActivity::class.java).apply {
                    putExtra("type", type)
                }
            )
        }

        /**
         * The context must be a FragmentActivity. The result arrives under request code 9026.
         */
        fun bindActivity(context: Context, itemEntity: InventoryItemEntity, itemPosition: Int) {
            (context as FragmentActivity).startActivityIfNeeded(
                Intent(context, RfidDialogActivity::class.java).apply {
                    putExtra("type", 2)
                    putExtra("itemEntity", itemEntity)
                    putExtra("itemPosition", itemPosition)
                },
                9026
            )
        }

        /**
         * Uses the same request code 9026 as bindActivity, so the caller tells the two apart by
         * the "type" extra in the result.
         */
        fun changeActivity(context: Context, itemEntity: InventoryItemEntity, itemPosition: Int) {
            (context as FragmentActivity).startActivityIfNeeded(
                Intent(context, RfidDialogActivity::class.java).apply {
                    putExtra("type", 3)
                    putExtra("itemEntity", itemEntity)
                    putExtra("itemPosition", itemPosition)
                },
                9026
            )
        }
    }
}
