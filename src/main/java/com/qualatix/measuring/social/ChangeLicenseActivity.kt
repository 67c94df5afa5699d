/*
 * Screen for changing a vehicle's identifier, either to a new plate number or to a server-issued
 * no-plate pass code, started through the two companion helpers with the current values as extras.
 * initView copies the extras into fields and fills the form, and the submit listener then takes
 * one of two routes. A plate change calls changeSign directly, while a pass-code change first
 * calls getPassCode and hands the returned code to changeSign. On a successful reply the form
 * panel is hidden and a success panel is shown; for a pass code it also builds the QR bitmap,
 * which the save and copy buttons reuse. The come extra decides whether success is reported to the
 * caller through setResult or broadcast on EventBus.
 */
package com.qualatix.measuring.social

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.base.library.utils.app.Sharedpreferences_Utils
import com.base.library.utils.app.ToastUtils
import com.renvivex.library.common.utils.QRCodeUtils
import com.renvivex.library.common.view.PlateNumberDialog
import com.renvivex.library.utils.BitmapUtil
import com.renvivex.library.utils.ScreenUtils
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.ConfigConsts
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.domain.beans.customer.EventData
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean
import com.qualatix.measuring.domain.greendao.LoginResultBeanDao
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.ui.views.CommonDialog
import com.qualatix.measuring.utils.db.DbUtils
import com.qualatix.measuring.utils.others.ScreenUtil
import java.net.URLEncoder
import org.greenrobot.eventbus.EventBus

class ChangeLicenseActivity : MyBaseActivity() {
    /**
     * Set from the "come" extra: 1 when started by comeSocial, 2 by comeHome, and 0 if the extra
     * is missing; it selects how success is reported and which type strings are sent to
     * changeSign.
     */
    private var come = 0
    /**
     * Built by setQrCode after a successful pass-code change and read again by the save-image
     * listener, so it stays null until that success.
     */
    internal var qrBitmap: Bitmap? = null
    /**
     * Holds the pass code accepted by the server; the QR address, the copy action and the saved
     * image all read it, and it is empty before success.
     */
    internal var myNewPassCode = ""
    private var oldPassCode = ""
    internal var oldLicense = ""
    private var vin = ""
    private var carId = ""

    /**
     * The content view must be set before initView and setOnListener, because both look up views
     * by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_license)
        initView()
        setOnListener()
    }

    /**
     * Missing extras become empty strings, so the checks below can use isEmpty instead of null
     * checks.
     */
    private fun initView() {
        this.come = intent.getIntExtra("come", 0)
        this.oldLicense = intent.getStringExtra("license")?: ""
        this.oldPassCode = intent.getStringExtra("passCode")?: ""
        this.vin = intent.getStringExtra("vin")?: ""
        this.carId = intent.getStringExtra("carId")?: ""
        // The shown identifier prefers the old license, then the old pass code, then "-"; for
        // example, with no license and pass code "P1" it shows "P1".
        findViewById<TextView>(R.id.tv_change_license).text = if(oldLicense.isEmpty()) (if(oldPassCode.isEmpty()) "-" else oldPassCode) else oldLicense
        findViewById<TextView>(R.id.tv_change_id).text = "社会车ID：${carId.ifEmpty { "-" }}"
        if(oldPassCode.isNotEmpty()){
            findViewById<TextView>(R.id.tv_change_license_type).text = "无牌通行码"
        }
        if(oldLicense.isNotEmpty()){
            // The first character of the old license goes to the location view and the rest to the
            // input view, so a license "X12345" splits into "X" and "12345"; the submit handler
            // joins them back the same way.
            findViewById<TextView>(R.id.tv_change_input_license).text = oldLicense.substring(1)
            findViewById<TextView>(R.id.tv_change_license_location).text = oldLicense.take(1)
            findViewById<TextView>(R.id.tv_change_license_type).text = "车牌号"
        }
    }

    private fun setOnListener() {
        val ivChangeBack = findViewById<AppCompatImageView>(R.id.iv_change_back)
        ivChangeBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Each listener disables its view and re-enables it 500 ms later, so repeated taps
                // in quick succession do not fire twice.
                ivChangeBack.isClickable = false
                finish()
                v.postDelayed(Runnable { ivChangeBack.isClickable = true }, 500)
            }
        })
        //提交
        val flChangeSubmit = findViewById<View>(R.id.fl_change_submit)
        flChangeSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                flChangeSubmit.isClickable = false
                // With the no-plate option checked, no plate is validated and the pass code is
                // requested first; getPassCode then calls changeSign itself.
                if (findViewById<RadioButton>(R.id.rb_change_not).isChecked) {
                    getPassCode()
                } else {
                    if (findViewById<TextView>(R.id.tv_change_input_license).text.toString().trim().isEmpty()) {
                        ToastUtils.showShort("请输入车牌号")
                    } else {
                        // The plate is rebuilt as location plus input, both trimmed, so the
                        // comparison with oldLicense matches the split made in initView.
                        val plate = findViewById<TextView>(R.id.tv_change_license_location).text.trim().toString() + findViewById<TextView>(R.id.tv_change_input_license).text.trim()
                        if (plate == oldLicense) {
                            ToastUtils.showShort("您的车牌并未修改")
                        } else {
                            // An empty pass code makes changeSign show its own wait dialog, since
                            // no earlier request has opened one on this route.
                            changeSign("")
                        }
                    }
                }
                v.postDelayed(Runnable { flChangeSubmit.isClickable = true }, 500)
            }
        })
        //车牌归属地
        val tvChangeLicenseLocation = findViewById<TextView>(R.id.tv_change_license_location)
        tvChangeLicenseLocation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                tvChangeLicenseLocation.isClickable = false
                val plateNumberDialog = PlateNumberDialog(this@ChangeLicenseActivity)
                // The current location text is passed in as the preselected value, and the
                // listener below writes the chosen value back into the same view.
                plateNumberDialog.setSelectStrAndColor(findViewById<TextView>(R.id.tv_change_license_location).text.toString(), "#445EE0")
                plateNumberDialog.setOnItemSelectedListener(object : PlateNumberDialog.OnItemSelectedListener {
                    override fun onSelectedListener(province: String) {
                        findViewById<TextView>(R.id.tv_change_license_location).text = province
                    }
                })
                plateNumberDialog.show()
                v.postDelayed(Runnable { tvChangeLicenseLocation.isClickable = true }, 500)
            }
        })
        //切换模式
        findViewById<RadioGroup>(R.id.rg_change_license).setOnCheckedChangeListener { group, checkedId ->
            findViewById<LinearLayout>(R.id.ll_change_license).visibility = if(checkedId == R.id.rb_change_has) View.VISIBLE else View.GONE
        }
        //返回
        val tvChangeLicenseSuccess = findViewById<TextView>(R.id.tv_change_license_success)
        tvChangeLicenseSuccess.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                tvChangeLicenseSuccess.isClickable = false
                finish()
                v.postDelayed(Runnable { tvChangeLicenseSuccess.isClickable = true }, 500)
            }
        })
        //返回
        val tvChangePasscodeBack = findViewById<TextView>(R.id.tv_change_passcode_back)
        tvChangePasscodeBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                tvChangePasscodeBack.isClickable = false
                finish()
                v.postDelayed(Runnable { tvChangePasscodeBack.isClickable = true }, 500)
            }
        })
        //保存图片
        val tvChangeSave = findViewById<TextView>(R.id.tv_change_save)
        tvChangeSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                tvChangeSave.isClickable = false
                // The layout is inflated without a parent and is never attached to the window;
                // createBitmap measures and lays it out itself before drawing.
                @SuppressLint("InflateParams") val inflate = LayoutInflater.from(this@ChangeLicenseActivity).inflate(R.layout.layout_change_passcode_sava, null)
                val ivSaveQrCode = inflate.findViewById<ImageView>(R.id.iv_save_qr_code)
                val tvSaveQrCodePasscode = inflate.findViewById<TextView>(R.id.tv_save_qr_code_passcode)
                ivSaveQrCode.setImageBitmap(qrBitmap)
                tvSaveQrCodePasscode.text = "无牌通行码：$myNewPassCode"
                // The file name starts with the current time in milliseconds followed by "-"; the
                // success toast below is shown without checking the result of this call.
                BitmapUtil.saveBitmapToDir(this@ChangeLicenseActivity, "", System.currentTimeMillis().toString() + "-", createBitmap(inflate), true)
                ToastUtils.showShort("保存到相册成功")
                v.postDelayed(Runnable { tvChangeSave.isClickable = true }, 500)
            }
        })
        //复制通行码
        val tvChangePasscodeCopy = findViewById<TextView>(R.id.tv_change_passcode_copy)
        tvChangePasscodeCopy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                tvChangePasscodeCopy.isClickable = false
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("pass_code", myNewPassCode))
                ToastUtils.showShort("复制成功")
                v.postDelayed(Runnable { tvChangePasscodeCopy.isClickable = true }, 500)
            }
        })
        //车牌号键盘
        val tvChangeInputLicense = findViewById<TextView>(R.id.tv_change_input_license)
        tvChangeInputLicense.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                tvChangeInputLicense.isClickable = false
                // The dialog starts from the current location and input text, and its callback
                // replaces only the input part of the plate.
                CommonDialog.showLicenseDialog(this@ChangeLicenseActivity, findViewById<TextView>(R.id.tv_change_license_location).text.toString().trim(), findViewById<TextView>(R.id.tv_change_input_license).text.toString().trim()) {
                    findViewById<TextView>(R.id.tv_change_input_license).text = it
                }
                v.postDelayed(Runnable { tvChangeInputLicense.isClickable = true }, 500)
            }
        })
    }

    /**
     * Called either from submit with "" for a plate change, or from getPassCode with the new code;
     * the same success handler serves both routes.
     */
    @SuppressLint("SetTextI18n")
    internal fun changeSign(passCode: String?) {
        // A non-empty pass code means getPassCode already opened the wait dialog, so a second one
        // is not shown; both routes close it in the callbacks below.
        if (passCode.isNullOrEmpty()) {
            WaitDialog.show(this, "")
        }
        // The type comes from the checked option and the old values: plate with an old license
        // gives "2", plate without one gives "3", no-plate with an old pass code gives "4", and
        // no-plate without one gives "1".
        val modifyType = if (findViewById<RadioButton>(R.id.rb_change_has).isChecked) {if (oldLicense.isNotEmpty()) "2" else "3"} else {if (oldPassCode.isNotEmpty()) "4" else "1"}
        // The new plate is sent only when the plate option is checked, and the new pass code only
        // when the no-plate option is checked; otherwise each is "". The two type strings depend
        // on come being 1 or not.
        BarrierService.getInstance().changeSign(getMarketId(), carId, getDbQuaryBean().id.toString(), findViewById<EditText>(R.id.et_change_license).text.toString(), modifyType,
                if (findViewById<RadioButton>(R.id.rb_change_has).isChecked) "${findViewById<TextView>(R.id.tv_change_license_location).text.trim()}${findViewById<TextView>(R.id.tv_change_input_license).text.trim()}" else "",
                oldLicense, if (findViewById<RadioButton>(R.id.rb_change_not).isChecked) passCode else "", oldPassCode, if (come == 1) "socialCar" else "stockCar", getLoginUserNickName(), if (come == 1) "其他" else "商品车出库", object : OnBaseResultClick<Any> {
            override fun success(bean: BaseHttpBean<Any>) {
                WaitDialog.dismiss()
                // A reply counts as success only when isSucess is true and data is non-null; any
                // other reply shows the server message and leaves the form visible for another
                // try.
                if (bean.isSucess && bean.data != null) {
                    // When come is 1 the caller started this screen for a result, so RESULT_OK is
                    // set; otherwise a page-refresh event is posted on EventBus.
                    if (come == 1) {
                        setResult(Activity.RESULT_OK)
                    } else {
                        EventBus.getDefault().post(EventData(EventData.REFRESH_PAGE))
                    }
                    findViewById<View>(R.id.included_change).visibility = View.GONE
                    if (findViewById<RadioButton>(R.id.rb_change_has).isChecked) {
                        findViewById<View>(R.id.included_license_success).visibility = View.VISIBLE
                    } else {
                        // The pass code must be stored before setQrCode runs, because the QR
                        // address is built from myNewPassCode.
                        myNewPassCode = passCode ?: "-"
                        findViewById<TextView>(R.id.tv_change_passcode_passcode).text = "已分配无牌通行码：$myNewPassCode"
                        setQrCode()
                        findViewById<TextView>(R.id.tv_change_qr_code_passcode).text = "无牌通行码：$myNewPassCode"
                        findViewById<View>(R.id.included_passcode_success).visibility = View.VISIBLE
                    }
                } else {
                    ToastUtils.showShort(bean.message)
                }
            }

            // After the default failure handling runs, only the wait dialog is closed, so the form
            // stays as it was.
            override fun fail(e: Throwable?) {
                super.fail(e)
                WaitDialog.dismiss()
            }
        })
    }

    /**
     * Opens the wait dialog and leaves it open on success, because changeSign closes it when its
     * own request finishes.
     */
    internal fun getPassCode() {
        WaitDialog.show(this, "")
        BarrierService.getInstance().getPassCode(getMarketId(), object : OnBaseResultClick<Any> {
            override fun success(bean: BaseHttpBean<Any>) {
                if (bean.isSucess && bean.data != null) {
                    // The code is taken from data through toString and passed on as the new pass
                    // code.
                    changeSign(bean.data.toString())
                } else {
                    WaitDialog.dismiss()
                    ToastUtils.showShort("无牌通行码生成失败")
                }
            }

            override fun fail(e: Throwable?) {
                super.fail(e)
                WaitDialog.dismiss()
            }
        })
    }

    //创建图片
    internal fun createBitmap(v: View): Bitmap {
        //****注意两行的位置不能变***
        //1.测量
        v.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtil.getScreenWidth(this), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        //2.布局
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        // The view's width and height are zero until the measure and layout calls above have run.
        // The width is the exact screen width, and the height is whatever the content asks for
        // under UNSPECIFIED. RGB_565 has no alpha channel, so the image keeps no transparency.
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.RGB_565)
        val c = Canvas(b)
        v.draw(c)
        return b
    }
    companion object {
        /**
         * Launches with come = 1 and request code 9999, and pairs with setResult(RESULT_OK) in
         * changeSign's success handler.
         */
        fun comeSocial(activity: Activity, passCode: String?, license: String?, vin: String?, carId: String?) {
            val intent =Intent(activity, ChangeLicenseActivity::class.java)
            intent.putExtra("come", 1)
            intent.putExtra("passCode", passCode)
            intent.putExtra("license", license)
            intent.putExtra("vin", vin)
            intent.putExtra("carId", carId)
            activity.startActivityForResult(intent, 9999)
        }

        /**
         * Launches with come = 2 and no result, so success is reported through the EventBus
         * refresh event instead.
         */
        fun comeHome(activity: Context, passCode: String?, license: String?, vin: String?, carId: String?) {
            val intent =Intent(activity, ChangeLicenseActivity::class.java)
            intent.putExtra("come", 2)
            intent.putExtra("passCode", passCode)
            intent.putExtra("license", license)
            intent.putExtra("vin", vin)
            intent.putExtra("carId", carId)
            activity.startActivity(intent)
        }
    }

    private fun getLoginUserNickName(): String? {
        // Looks up the stored login record whose Id equals the "userId" saved in shared
        // preferences and returns its nickName as the operator name for changeSign.
        return (DbUtils.getDbData(LoginResultBean::class.java, LoginResultBeanDao.Properties.Id.eq(Sharedpreferences_Utils.getInstance(this).getLong("userId"))) as LoginResultBean).nickName
    }

    //设置二维码
    @SuppressLint("SetTextI18n")
    private fun setQrCode() {
        // Only the market name is percent-encoded as UTF-8; the market id, the pass code and carId
        // are inserted as they are.
        val address = ConfigConsts.path_qr + "hccx_h5/#/pages/h5/noLicensePage" +
                "?marketId=${getMarketId()}&marketName=${URLEncoder.encode(getMarketName(),"utf-8")}&passCode=${myNewPassCode}&socialVehicleId=${carId}&from=changeLicensePage"
        // The QR image is 240 dp square, converted to pixels for this device, and is drawn black
        // on white.
        qrBitmap = QRCodeUtils.createQRCodeBitmap(address, ScreenUtils.dip2px(this, 240.0f), ScreenUtils.dip2px(this, 240.0f), "1", Color.BLACK, Color.WHITE, null, 0.2f, null)
        findViewById<ImageView>(R.id.iv_change_qr_code).setImageBitmap(qrBitmap)
    }
}
