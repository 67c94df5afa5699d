/*
 * Bridges an H5 page in webView to native Android features. Page script calls the
 * @JavascriptInterface methods, mostly with JSON strings. Those calls arrive on a WebView
 * background thread, so methods that touch views, dialogs or webView.url first move onto the UI
 * thread with runOnUiThread. Results go back to the page by loading "javascript:" URLs that call
 * page functions such as setQRCode, setVIN, getAppBrand and getAppCity. These are fed either by
 * the scan launcher registered at construction or by onActivityResult matching request codes 2000,
 * 3000 and 4000. Page-driven navigation goes through jsonObjJumpNative, and jumpNative and
 * configRightMenu act only when isOwnPage matches the current page host with the launch URL host.
 */
package com.renvivex.library.base.ui

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.PopupWindow

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvivex.library.R
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.renvivex.library.base.utils.DialogUtils
import com.renvivex.library.base.utils.NotchUtils
import com.renvivex.library.base.utils.ProjectUtils
import com.renvivex.library.collector.CollectorHelper
import com.renvivex.library.common.city.CitySelectActivity
import com.renvivex.library.common.city.entity.CityNewEntity
import com.renvivex.library.common.download.FileDownloadManager
import com.renvivex.library.common.model.ModelSelectActivity
import com.renvivex.library.common.qr.QrCodeScanActivity
import com.renvivex.library.utils.AppUtils
import com.renvivex.library.utils.BitmapUtil
import com.renvivex.library.utils.ClickUtils
import com.renvivex.library.utils.DeviceUtils
import com.renvivex.library.utils.ScreenUtils
import com.renvivex.library.utils.SpUtils
import com.renvivex.library.utils.ToastUtils
import com.renvivex.library.utils.UIUtils
import com.renvivex.library.view.RecyclerViewDivider
import com.renvivex.library.widget.AlertDialogTools
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.permissionx.guolindev.PermissionX

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 具有WebView控件的页面的父类，处理h5中调用的原生方法
 */
abstract class BaseWebJsActivity : BaseActivity(), WebJsImp {

    /**
     * A subclass must assign this. It is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException. onActivityResult and getUserAgentInfo check
     * isInitialized first, while the scan callback, isOwnPage and the dialog callbacks assume it
     * is already set.
     */
    lateinit var webView: WebView

    /**
     * Fully qualified activity class that showVINOCR starts through a ComponentName in this app's
     * own package; its result comes back in onActivityResult under request code 2000.
     */
    private var moduleName = "com.kernal.smartvision.activity.SmartvisionCameraActivity"

    /**
     * Launcher for QrCodeScanActivity used by showScanQRCode. It is declared nullable but is set
     * once in init.
     */
    private var scanResultLauncher: ActivityResultLauncher<Intent>?

    init {
        // Registered in init, during construction, because the Activity Result API accepts
        // registrations only before the activity reaches STARTED; registering later, for example
        // inside a permission callback, would throw.
        scanResultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    val data = result.data ?: return@registerForActivityResult
                    val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(60)
                    // RESULT_OK is passed whatever the real result code was, so the parsed
                    // contents depend only on what data carries.
                    val result: IntentResult = IntentIntegrator.parseActivityResult(
                            Activity.RESULT_OK,
                            data
                    )
                    val contents = result.contents
                    // Both an empty result and the literal text "null" count as no code found and
                    // get a toast instead of a page call.
                    if (!TextUtils.isEmpty(contents) && result.contents != "null") {
                        // 扫码内容作为JS字符串字面量传入，避免破坏脚本
                        webView.loadUrl("javascript:setQRCode(" + JSONObject.quote(result.contents) + ")")
                    } else {
                        UIUtils.showToast(mContext, "照片中未识别到二维码")
                    }
                }
    }

    @JavascriptInterface
    override fun jumpNative(extendJson: String) {

        // A call that ClickUtils.isFastClick flags is dropped before any parsing, so a page firing
        // jumpNative twice in quick succession opens at most the first target.
        if (ClickUtils.isFastClick()) {
            return
        }

        // isOwnPage reads webView.url, which has to happen on the UI thread, so the host check and
        // the jump both run inside runOnUiThread.
        this.runOnUiThread {
            try {
                if (!isOwnPage()) {
                    return@runOnUiThread
                }
                val extend = JSONObject(extendJson)
                jsonObjJumpNative(extend)
            } catch (e: Exception) {
                // Malformed JSON and any failure inside jsonObjJumpNative are only logged; the
                // page gets no error back.
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    override fun jumpBrowser(extendJson: String) {
        this.runOnUiThread {
            try {
                val extend = JSONObject(extendJson)
                // Only an object with a "url" key opens anything. The URL goes out as an
                // ACTION_VIEW intent to whatever app handles its scheme, and no host check is made
                // here.
                if (extend.has("url")) {
                    val url = extend.getString("url")
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    @JavascriptInterface
    override fun nativeStatistics(extendJson: String) {
        try {
            // Runs on the calling JS thread, not the UI thread. Example:
            // {"actionId":"a1","actionParam":"p"} calls collectAction("a1","p"), {"actionId":"a1"}
            // calls the one-argument form, and without actionId nothing is recorded.
            val extend = JSONObject(extendJson)
            var actionParam: String? = null
            if (extend.has("actionId")) {
                if (extend.has("actionParam")) {
                    actionParam = extend.getString("actionParam")
                }
                if (actionParam != null) {
                    CollectorHelper.collectAction(
                            extend.getString("actionId"),
                            actionParam
                    )
                } else {
                    CollectorHelper.collectAction(extend.getString("actionId"))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    override fun configRightMenu(extendJson: String) {
        runOnUiThread {
            val  jsonExtend: JSONArray
            try {
                if (!isOwnPage()) {
                    return@runOnUiThread
                }
                jsonExtend = JSONArray(extendJson)
                // Exactly one entry gives a single toolbar button that jumps straight to that
                // entry. Zero or several entries show the more icon, which opens configMoreMenu
                // with the whole array; an empty array gives an empty popup.
                if (jsonExtend.length() == 1) {
                    val extend = jsonExtend.getJSONObject(0)
                    val menuTitle =
                            if (extend.has("menuTitle")) extend.getString("menuTitle") else ""
                    val menuIcon = if (extend.has("menuIcon")) extend.getString("menuIcon") else ""
                    // A non-empty menuIcon wins over menuTitle. The placeholder drawable shows
                    // until Glide replaces it with the image loaded from that URL.
                    if (menuIcon.isNotEmpty()) {
                        mToolbarRightPic.visibility = View.VISIBLE
                        mToolbarRightPic.setImageResource(R.drawable.ic_withdraw_more)
                        Glide.with(this).load(menuIcon).into(mToolbarRightPic)
                    } else {
                        mToolbarRightText.visibility = View.VISIBLE
                        mToolbarRightText.text = menuTitle
                    }

                    // Both views get the same listener, so whichever one was made visible calls
                    // jsonObjJumpNative with the entry. The entry needs androidLink and
                    // androidParam, or the jump is only logged.
                    mToolbarRightPic.setOnClickListener { jsonObjJumpNative(extend) }
                    mToolbarRightText.setOnClickListener { jsonObjJumpNative(extend) }


                } else {
                    mToolbarRightPic.visibility = View.VISIBLE
                    mToolbarRightPic.setImageResource(R.drawable.ic_withdraw_more)
                    mToolbarRightPic.setOnClickListener { configMoreMenu(mToolbarRightPic,jsonExtend) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Builds a drop-down list under view with one row per array entry, in array order, and routes
     * a row click back to that entry.
     */
    open fun configMoreMenu(view: View, jsonArray: JSONArray){
        val layout = LayoutInflater.from(mContext)
            .inflate(R.layout.module_pub_web_more_popup_layout, null)
        val rcvMore = layout.findViewById<RecyclerView>(R.id.rcv_more)
        rcvMore.layoutManager = LinearLayoutManager(mContext)
        rcvMore.addItemDecoration(
            RecyclerViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL,
                ScreenUtils.dip2px(mContext,0.5f),
                Color.parseColor("#ABABAB"), false
            )
        )

        val titles = ArrayList<String>()
        val length = jsonArray.length()
        // The do-while needs the length > 0 guard because its body runs once before the check, and
        // getJSONObject(0) on an empty array would throw.
        if (length > 0) {
            var i = 0
            do {
                val extend = jsonArray.getJSONObject(i)
                val menuTitle = if (extend.has("menuTitle")) extend.getString("menuTitle") else ""
                // An empty string is added when menuTitle is missing, so row position i always
                // matches jsonArray entry i in the click handler below.
                titles.add(menuTitle)
                i++
            } while (i < length)
        }

        val adapter = object : BaseQuickAdapter<String>(mContext, R.layout.module_pub_web_more_popup_layout_item, titles) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_title, item)
            }
        }
        // The final true makes the popup focusable, so it takes key and touch focus while it is
        // shown.
        val popupWindow = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        rcvMore.adapter = adapter
        adapter.setOnItemClickListener { itemView, position ->
            val extend = jsonArray.getJSONObject(position)
            val androidLink = extend.optString("androidLink")
            // An entry whose androidLink is FunctionShare does not start an activity; its
            // androidParam is read as a string and handed to showShareByInfo. Every other entry
            // goes through jsonObjJumpNative, and the popup closes either way.
            if (androidLink=="FunctionShare") {
                val androidParam = extend.getString("androidParam")
                showShareByInfo(androidParam)
            } else {
                jsonObjJumpNative(extend)
            }
            popupWindow.dismiss()
        }

        popupWindow.isTouchable = true
        popupWindow.showAsDropDown(view)
    }

    /**
     * 当前网页与打开本页面时所给地址(bundle中的url)同一域名时，才可通过jumpNative、configRightMenu跳转原生页面
     */
    private fun isOwnPage(): Boolean {
        // A missing or unparseable current URL gives a null host and so false. Pages on the same
        // host as the launch URL pass whatever their path. A different subdomain, or a BUNDLE
        // extra without "url", fails.
        val pageHost = Uri.parse(webView.url ?: "").host
        return pageHost != null && pageHost == Uri.parse(intent.getBundleExtra(BUNDLE)?.getString("url") ?: "").host
    }

    // 分享由子类按需实现
    open fun showShareByInfo(extend: String) {

    }

    /**
     * Builds an explicit VIEW intent for the activity class named by androidLink inside this app's
     * package and flattens androidParam into one Bundle under the extra key "bundle". Example:
     * {"id":5,"opt":{"full":true},"name":"x"} yields id=5 as Int, full=true as Boolean lifted out
     * of the nested object, and name="x" as String.
     */
    open fun jsonObjJumpNative(extend: JSONObject) {
        try {
            val androidLink = extend.getString("androidLink")
            // getString and getJSONObject throw when androidLink or androidParam is missing or of
            // the wrong type; the catch below logs it and nothing starts.
            val androidParam = extend.getJSONObject("androidParam")
            val intent = Intent()
            val cn = ComponentName(this.packageName, androidLink)
            intent.action = "android.intent.action.VIEW"
            intent.component = cn
            val myBundle = Bundle()
            val iter: Iterator<*> = androidParam.keys()
            while (iter.hasNext()) {
                val key = iter.next() as String
                val value = androidParam[key]
                // Only one level of nesting is flattened, with a nested object's keys written
                // straight into the same Bundle. A key present at both levels keeps whichever
                // value is written last in keys() order. Deeper objects and arrays fall through to
                // the string branch as their JSON text.
                if (value is JSONObject) {
                    val iter2: Iterator<*> = value.keys()

                    while (iter2.hasNext()) {
                        val key2 = iter2.next() as String

                        val value2 = value[key2]
                        if (value2 is Int) {
                            myBundle.putInt(key2, value2)
                        } else if (value2 is Long) {
                            myBundle.putLong(key2, value2)
                        } else if (value2 is Double) {
                            myBundle.putDouble(key2, value2)
                        } else if (value2 is Boolean) {
                            myBundle.putBoolean(key2, value2)
                        } else {
                            // JSONObject.NULL becomes a null string extra rather than the text
                            // "null"; the same rule applies at the top level below.
                            myBundle.putString(key2, if (value2 == JSONObject.NULL) null else value2.toString())
                        }
                    }
                } else if (value is Int) {
                    myBundle.putInt(key, value)
                } else if (value is Long) {
                    myBundle.putLong(key, value)
                } else if (value is Double) {
                    myBundle.putDouble(key, value)
                } else if (value is Boolean) {
                    myBundle.putBoolean(key, value)
                } else {
                    myBundle.putString(key, if (value == JSONObject.NULL) null else value.toString())
                }
            }
            intent.putExtra("bundle", myBundle)

            // An unknown class name makes startActivity throw; the catch below logs it, and the
            // current page stays open because finish is never reached.
            mContext.startActivity(intent)
            //含finish参数时关闭当前页面
            if (myBundle.containsKey("finish") && myBundle.getBoolean("finish", false)) {
                this.finish()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    override fun showVINOCR(text: String?) {
        runOnUiThread {
            // Asks for the camera permission first, and starts the moduleName activity only when
            // every requested permission is granted. Request code 2000 routes its VIN extra
            // through onActivityResult to setVIN. A denial does nothing, and a failed launch shows
            // the exception message as a toast.
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA)
                    .onExplainRequestReason { scope, deniedList ->
                        val message = "您好，为保障优车宝APP正常运行请允许程序使用相机权限"
                        scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
                    }
                    .onForwardToSettings { scope, deniedList ->
                        val message = "您需要去应用程序设置当中手动开启权限"
                        scope.showForwardToSettingsDialog(deniedList, message, "去设置", "取消")
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            try {
                                val intent = Intent()
                                val cn = ComponentName(mContext.packageName, moduleName)
                                intent.action = "android.intent.action.VIEW"
                                intent.component = cn
                                (mContext as Activity).startActivityForResult(intent, 2000)
                            } catch (e: Exception) {
                                ToastUtils.showToast(mContext, e.message)
                            }
                        }
                    }

        }

    }

    @JavascriptInterface
    override fun toOpenApp(extendJson: String?) {
        try {
            // When the package checked here is installed, its launcher intent starts in a new task
            // with the extra type="110", and extendJson is not parsed. Otherwise the "url" from
            // extendJson opens with ACTION_VIEW, and a missing url does nothing.
            if (checkPackInfo("cbs.enterprise.com")) {
                val packageManager = packageManager
                val intent = packageManager.getLaunchIntentForPackage("cbs.enterprise.com")
                if (intent != null) {
                    intent.putExtra("type", "110")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            } else {
                val extend = JSONObject(extendJson)
                if (extend.has("url")) {
                    val url = extend.getString("url")
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    protected open fun checkPackInfo(packname: String?): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            // getPackageInfo throws NameNotFoundException for a package the package manager cannot
            // see, which leaves packageInfo null and makes the method return false.
            packageInfo = packageManager.getPackageInfo(packname!!, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return packageInfo != null
    }

    @JavascriptInterface
    override fun getBarHeight(): Int {
        // Sums pixels. Example: a 168 px toolbar returns 168 plus the status bar height, while a
        // toolbar taller than 300 px is returned alone. If anything throws, the partial sum is
        // returned.
        var barHeight = 0
        try {
            if (mToolbar != null) {
                barHeight += mToolbar.height
            }

            if (barHeight <= 300) {
                barHeight += NotchUtils.getStatusBarHeight(mContext)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return barHeight
    }

    @JavascriptInterface
    override fun getNotchStyle(): Int {
        // The page receives 1 or 0 rather than a boolean.
        return if (NotchUtils.hasNotchInScreen(this)) 1 else 0

    }

    @JavascriptInterface
    override fun getPhone(): String {
        // getPhone, getTicket and getDeviceId_2 pass their stored or device values straight to
        // page script as plain strings.
        return SpUtils.getPhone(mContext)
    }

    @JavascriptInterface
    override fun getTicket(): String {
        return SpUtils.getTicket(mContext)
    }

    @JavascriptInterface
    override fun getDeviceId_2(): String {
        return DeviceUtils.getIMEI(mContext)
    }

    @JavascriptInterface
    override fun closeView() {
        finish()
    }

    @JavascriptInterface
    override fun toMarkOnAMAP(extendJson: String) {
        try {
            // lat and lng are required; a missing one throws JSONException, caught below, and no
            // map opens. Only poiname is URL-encoded, so lat and lng enter the URI as given.
            val extend = JSONObject(extendJson)
            val lat = extend.getString("lat")
            val lng = extend.getString("lng")
            var poiname = extend.optString("poiname")
            poiname = if (TextUtils.isEmpty(poiname)) "检测点" else poiname
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = Uri.parse(
                    "androidamap://viewMap?sourceApplication=appname&poiname="
                            + Uri.encode(poiname) + "&lat=" + lat + "&lon=" + lng + "&dev=1"
            )
            // The intent is built first but starts only when the map package is installed;
            // otherwise the user gets a toast.
            if (checkPackInfo("com.autonavi.minimap")) {
                startActivity(intent)
            } else {
                UIUtils.showToast(mContext, "您尚未安装高德地图")
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    override fun toAppBrandChoice(extendJson: String) {
        try {
            val extend = JSONObject(extendJson)
            // Example: {"type":2} sends LEVEL=2 to ModelSelectActivity with request code 3000, and
            // onActivityResult then calls getAppBrand. Without "type" nothing starts.
            if (extend.has("type")) {
                val type = extend.getInt("type")
                val myBundle = Bundle()
                myBundle.putInt("LEVEL", type)
                val intent = Intent(mContext, ModelSelectActivity::class.java)
                intent.putExtra(BUNDLE, myBundle)
                startActivityForResult(intent, 3000)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    override fun toAppCityChoice() {
        val myBundle = Bundle()
        // Request code 4000 ties this to the onActivityResult branch that reads the chosen city
        // and calls getAppCity.
        myBundle.putString("method", "all")
        val intent = Intent(mContext, CitySelectActivity::class.java)
        intent.putExtra(BUNDLE, myBundle)
        startActivityForResult(intent, 4000)
    }

    @JavascriptInterface
    override fun toAppLoading(extendJson: String) {
        runOnUiThread {
            if (TextUtils.isEmpty(extendJson)) {
                return@runOnUiThread
            }
            try {
                val extend = JSONObject(extendJson)
                if (extend.has("type")) {
                    val type = extend.getInt("type")
                    // Type 0 shows the loading dialog, 1 dismisses it, and other values or a
                    // missing type are ignored. The dialog work runs on the UI thread.
                    when (type) {
                        0 -> DialogUtils.showLoadingDialog(mContext)
                        1 -> DialogUtils.dismissLoadingView()
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    @JavascriptInterface
    override fun openWeChat() {
        val resolveIntent: Intent?
        val mPackageManager = mContext.packageManager
        // The launch intent is used only for its component. A fresh MAIN/LAUNCHER intent with
        // FLAG_ACTIVITY_NEW_TASK is started for that component, and a null result shows a toast
        // instead.
        resolveIntent = mPackageManager.getLaunchIntentForPackage("com.tencent.mm")
        val mainIntent = Intent(Intent.ACTION_MAIN)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (resolveIntent != null) {
            mainIntent.component = resolveIntent.component
            mContext.startActivity(mainIntent)
        } else {
            UIUtils.showToast(mContext, "请先安装微信")
        }
    }

    @JavascriptInterface
    override fun showToast(message: String) {
        // Posted to the UI thread because JS calls arrive on a background thread.
        runOnUiThread { UIUtils.showToast(mContext, message) }
    }

    @JavascriptInterface
    override fun showScanQRCode() {
        runOnUiThread {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA)
                    .onExplainRequestReason { scope, deniedList ->
                        val message = "您好，为保障优车宝APP正常运行请允许程序使用相机权限"
                        scope.showRequestReasonDialog(deniedList, message, "确定", "取消")
                    }
                    .onForwardToSettings { scope, deniedList ->
                        val message = "您需要去应用程序设置当中手动开启权限"
                        scope.showForwardToSettingsDialog(deniedList, message, "去设置", "取消")
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // Runs only after the camera permission is granted. The scan result
                            // arrives in the launcher callback set up in init, not in
                            // onActivityResult.
                            scanResultLauncher?.launch(Intent(mContext,QrCodeScanActivity::class.java))
                        }
                    }
        }
    }

    /*公共接口，针对WebView这种再次启动页面回传参数的问题*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // The isInitialized check avoids a lateinit exception when a result arrives before a
            // subclass has assigned webView. Result code 1001 with RESULT_OK only reloads the
            // page.
            if (::webView.isInitialized) {
                if ((requestCode == 1001) && resultCode == Activity.RESULT_OK) {
                    webView.reload()
                } else if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
                    // The VIN goes between single quotes as given. Missing data or a missing extra
                    // becomes the text null, because Kotlin string concatenation renders null that
                    // way.
                    webView.loadUrl("javascript:setVIN('" + (data?.getStringExtra("VIN")) + "')")
                } else if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
                    val bundle = data?.getBundleExtra("model")
                    val brandName = bundle?.getString("brandName")
                    val seriesName = bundle?.getString("seriesName")
                    val seriesId = bundle?.getString("seriesId")
                    // Example: brandName "X", seriesName "Y1" and seriesId "9" give
                    // getAppBrand('XY1','9'). The names are joined with no separator, and a null
                    // field shows up as the text null.
                    webView.loadUrl("javascript:getAppBrand('" + brandName + seriesName + "','" + seriesId + "')")
                } else if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
                    // A missing city extra leaves cityBean null, so !! throws. The catch logs it
                    // and the page gets no call.
                    val cityBean = data?.extras?.getSerializable("city") as CityNewEntity.DataBean.CityBean.CitysBean?
                    val cityName = cityBean!!.city_name
                    val cityId = cityBean.city_id
                    webView.loadUrl("javascript:getAppCity('" + cityName + "','" + cityId + "')")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // super runs after the branches, and also after a caught exception, so base-class handling
        // still sees every result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    @JavascriptInterface
    override fun showNativeDialog(extend: String?) {

        // A null or empty argument returns before anything is posted to the UI thread.
        if (extend.isNullOrEmpty()) {
            return
        }

        this.runOnUiThread {
            try {
                val extendJson = JSONObject(extend)
                val leftBtnTitle =
                        if (extendJson.has("leftBtnTitle")) extendJson.getString("leftBtnTitle") else null
                val rightBtnTitle =
                        if (extendJson.has("rightBtnTitle")) extendJson.getString("rightBtnTitle") else null
                val leftBtnFuc =
                        if (extendJson.has("leftBtnFuc")) extendJson.getString("leftBtnFuc") else null
                val rightBtnFuc =
                        if (extendJson.has("rightBtnFuc")) extendJson.getString("rightBtnFuc") else null
                val title =
                        if (extendJson.has("title")) extendJson.getString("title") else "温馨提示"
                val msg =
                        if (extendJson.has("message")) extendJson.getString("message") else null
                // With no leftBtnTitle, a one-button dialog shows rightBtnTitle; otherwise two
                // buttons show. Each button's function string runs as a javascript: URL, for
                // example "onConfirm()", and a missing string leaves that button without a page
                // call.
                if (leftBtnTitle.isNullOrEmpty()) {
                    AlertDialogTools.showAlertDialogOneButton(
                            mContext,
                            title,
                            SpannableStringBuilder(msg),
                            rightBtnTitle,
                            {
                                if (rightBtnFuc != null) {
                                    webView.loadUrl("javascript:$rightBtnFuc")
                                }
                            },
                            true
                    )
                } else {
                    AlertDialogTools.showAlertDialogTwoButton(
                            mContext,
                            title,
                            SpannableStringBuilder(msg),
                            leftBtnTitle,
                            rightBtnTitle,
                            { if (leftBtnFuc != null) webView.loadUrl("javascript:$leftBtnFuc") },
                            { if (rightBtnFuc != null) webView.loadUrl("javascript:$rightBtnFuc") },
                            true
                    )
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


    }

    @JavascriptInterface
    override fun nativeDownloadFile(extendJson: String?) {
        try {
            runOnUiThread {
                // Above Android 9, that is API 29 and later, the download starts without a storage
                // request. On 9 and below, both read and write storage must be granted, and a
                // refusal drops the request silently.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    downloadImg(extendJson)
                } else {
                    PermissionX.init(this)
                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .onForwardToSettings { scope, deniedList ->
                                val message = "您需要去应用程序设置当中手动开启权限"
                                scope.showForwardToSettingsDialog(deniedList, message, "去设置", "取消")
                            }
                            .request { allGranted, _, _ ->
                                if (allGranted) {
                                    downloadImg(extendJson)
                                }
                            }
                }
            }
        } catch (e: JSONException) {
            // This catch covers only the posting to the UI thread. Parsing happens later inside
            // downloadImg, which handles its own errors.
            e.printStackTrace()
        }
    }

    private fun downloadImg(extendJson: String?) {
        // Unparseable input is logged and the method returns; JSON without imgDownloadUrl does
        // nothing.
        val extend = try { JSONObject(extendJson) } catch (e: Exception) { e.printStackTrace(); return }
        if (extend.has("imgDownloadUrl")) {
            val url = extend.getString("imgDownloadUrl")
            val downloadTool = FileDownloadManager(mContext)
            downloadTool.download(
                    url,
                    System.currentTimeMillis().toString() + ".jpg",
                    "图片下载",
                    object : FileDownloadManager.OnDownloadListener {
                        override fun OnDownloadSuccess(path: String) {
                            val bitmap: Bitmap
                            // Decoding checks that the file is an image. A file BitmapFactory
                            // cannot decode gives null, which closes the download UI and reports
                            // failure instead of saving.
                            bitmap = BitmapFactory.decodeFile(path) ?: run {
                                downloadTool.dismiss()
                                UIUtils.showToast(mContext, "下载失败")
                                return
                            }
                            // The decoded bitmap is written again through BitmapUtil with a
                            // millisecond-timestamp prefix, and then the download UI closes before
                            // the saved toast appears.
                            BitmapUtil.saveBitmapToDir(
                                    this@BaseWebJsActivity,
                                    "",
                                    System.currentTimeMillis().toString() + "-",
                                    bitmap,
                                    true
                            )
                            downloadTool.dismiss()
                            UIUtils.showToast(mContext, "图片已保存到相册")
                        }

                        override fun OnDownloadFailure() {
                            UIUtils.showToast(mContext, "下载失败")
                        }

                    }
            )
        }
    }

    @JavascriptInterface
    override fun jumpCastSettings(extendJson: String?) {
        this.runOnUiThread {
            // Opens the system cast settings screen by its action string, on the UI thread.
            val intent = Intent("android.settings.CAST_SETTINGS")
            startActivity(intent)
        }
    }

    @JavascriptInterface
    override fun getUserAgentInfo(): String {
        try {
            if (::webView.isInitialized) {
                // Example: versionName 1.2.0, versionCode 12 and a non-CBS build give
                // "app=android,app=2,version=1.2.0,appversion=1.2.0,from=company,versioncode=12,obj={...}".
                // from has no trailing comma because versioncode starts with one.
                val app = "app=android,"
                val app_2 = "app=2,"
                val appVersionName = AppUtils.getVersionName(mContext)
                val appVersionCode = AppUtils.getVersionCode(mContext)
                val version = "version=$appVersionName,"
                val appversion = "appversion=$appVersionName,"
                val from = "from=" + if (ProjectUtils.isCBS(mContext)) "cbs" else "company"
                val versioncode = ",versioncode=$appVersionCode,"

                val jsMap = HashMap<String, Any?>()
                // Half of the value ScreenUtils reports is sent. Longitude and latitude come from
                // SpUtils as stored, with "0" when nothing is stored.
                jsMap["statusBarHeight"] = ScreenUtils.getStateBarHeight2(mContext) / 2
                jsMap["appLongitude"] =
                        SpUtils.get(mContext, "app_data", "locationLongitude", "0")
                jsMap["appLatitude"] =
                        SpUtils.get(mContext, "app_data", "locationLatitude", "0")
                jsMap["packageName"] = ProjectUtils.getPackageNameSimple(mContext)

                val jsonObject = JSONObject(jsMap)
                val obj = "obj=" + jsonObject.toString()


                return "$app$app_2$version$appversion$from$versioncode$obj"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returned when webView is not yet assigned or when building the string throws.
        return ""

    }

    @JavascriptInterface
    override fun perviewPics(extendJson: String) {

    }

}
