/*
 * Hosts a web page in an AgentWeb view inside a container that subclasses supply, taking the URL,
 * title and toolbar flags from the intent bundle. init builds the web view, appends app data to
 * its user agent, syncs the stored cookie, loads the URL, then exposes the activity to page
 * scripts and prepares a skeleton overlay. Two middleware clients drive each page load: page start
 * shows the loading dialog and skeleton, and page finish hides them and calls a script function on
 * the page. Some navigations are rerouted to another web activity, and some script and stylesheet
 * requests are answered from local asset files.
 */
package com.renvivex.library.base.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.renvivex.library.R
import com.renvivex.library.base.config.Router
import com.renvivex.library.base.http.Api
import com.renvivex.library.base.utils.DialogUtils
import com.renvivex.library.base.utils.ProjectUtils
import com.renvivex.library.common.route.RouteConfig
import com.renvivex.library.utils.AppUtils
import com.renvivex.library.utils.ScreenUtils
import com.renvivex.library.utils.SpUtils
import com.renvivex.library.utils.UrlUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

import java.io.IOException

import org.json.JSONObject

abstract class SimpleWebActivity : BaseWebJsActivity() {
    /**
     * 进度条高度
     */
    open val indicatorHeight: Int
        get() = 1

    /**
     * 进度条颜色
     */
    open val indicatorColor: Int
        get() = Color.parseColor("#FF541F")

    /**
     * 是否显示加载对话框
     */
    open val loadingDialogFlag: Boolean
        get() = needLoadingView


    /**
     * Layout and shimmer colour for the skeleton overlay; when null, configSkeletonScreen falls
     * back to the library's own skeleton layout and colour.
     */
    open val skeletonScreenResID: Int?
        get() = null
    open val skeletonScreenShimmerColor: Int?
        get() = null

    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * When this is non-empty, it replaces whatever title the page reports in onReceivedTitle.
     */
    private var toolbarTitle: String? = null
    /**
     * Stays uninitialized when the bundle has no url, which is why every lifecycle and back
     * handler checks isInitialized first.
     */
    lateinit var agentWeb: AgentWeb
    private lateinit var url: String

    /**
     * 自定义UserAgent时添加，见configUserAgent方法
     */
    open val customUserAgentAppInfo: String?
        get() = null


    /**
     * Appends app data to the web view's existing user agent, so it needs webView to be assigned
     * first. The result is "<original>,<app info>obj=<json>".
     */
    private fun configUserAgent() {
        val versionName = AppUtils.getVersionName(mContext)
        val versionCode = AppUtils.getVersionCode(mContext)
        val from = if (ProjectUtils.isCBS(mContext)) "cbs" else "company"
        val userAgentString = webView.settings.userAgentString + ","

        // A subclass value replaces the default info string entirely. The default ends with a
        // comma so that the obj part stays separated.
        val customUserAgentAppInfo =
            customUserAgentAppInfo ?: "app=android,app=${2},version=$versionName,appversion=$versionName,from=$from,versioncode=${versionCode},"

        val map = HashMap<String, Any?>()
        map["statusBarHeight"] = ScreenUtils.getStateBarHeight2(mContext) / 2
        // The stored coordinates default to the string "0" when no location has been saved.
        map["appLongitude"] = SpUtils.get(mContext, "app_data", "locationLongitude", "0")
        map["appLatitude"] = SpUtils.get(mContext, "app_data", "locationLatitude", "0")
        map["packageName"] = ProjectUtils.getPackageNameSimple(mContext)

        val objjson = JSONObject(map)
        val obj = "obj=$objjson"
        webView.settings.userAgentString = "$userAgentString$customUserAgentAppInfo$obj"
    }

    private fun configCookie() {
        val cookie = SpUtils.get(mContext, "cookie", "")
        // Reads the cookie saved under "cookie" and syncs it for Api.BASE_URL; init calls this
        // before go(url) so the first request can carry it.
        AgentWebConfig.syncCookie(Api.BASE_URL, cookie as String)
    }

    private fun configJavaScriptInterface() {
        // Page scripts reach this activity's exposed methods through the name messageHandlers.
        agentWeb.jsInterfaceHolder.addJavaObject("messageHandlers", this)
    }

    /**
     * Decides whether page loads show the native loading dialog. A nativeloading=0 match is
     * checked first and forces false; otherwise only nativeloading=1 gives true. For example,
     * "?nativeloading=1" gives true, "?nativeloading=0" gives false, and a URL with neither gives
     * false.
     */
    private fun configParams() {
        val paramsMap = UrlUtils.getUrlLowCaseParamNameAndValue(url)
        val paramsMapNeed = paramsMap.filter { it.key == "nativeloading" && it.value == "0" }
        needLoadingView = if (paramsMapNeed.isEmpty()) {
            paramsMap.any { entry -> entry.key == "nativeloading" && entry.value == "1" }
        } else {
            false
        }
    }

    private var skeletonScreen: SkeletonScreen? = null
    private var skeletonScreenBuilder: ViewSkeletonScreen.Builder? = null
    /**
     * Only prepares the skeleton. An empty FrameLayout is stacked on the content root, and the
     * builder is kept so that onPageStarted can show it.
     */
    private fun configSkeletonScreen() {
        // 骨架屏
        val skeletonScreenResID = skeletonScreenResID ?: R.layout.skeleton_web_detail
        val skeletonScreenShimmerColor = skeletonScreenShimmerColor ?: R.color.skeleton_shimmer_color
        val frameLayout = FrameLayout(mContext)
        val rootView = findViewById<FrameLayout>(android.R.id.content)
        rootView.addView(frameLayout)
        skeletonScreenBuilder = Skeleton.bind(frameLayout).load(skeletonScreenResID)
            .color(skeletonScreenShimmerColor)
            .duration(1000)
            .angle(20)
    }

    /**
     * Written only by configParams and read through loadingDialogFlag, so subclasses that override
     * that flag bypass the URL parameter.
     */
    private var needLoadingView: Boolean = false

    /**
     * Set on each page start; onPageFinished logs the elapsed milliseconds only while it is
     * non-zero.
     */
    var startTime: Long = 0L

    /**
     * Receives the web view, which fills it in both directions.
     */
    abstract fun getWebContainer(): ViewGroup

    /**
     * These optional clients, UI controller, settings and interceptor are handed to the AgentWeb
     * builder, while defaultChromeClient and defaultWebViewClient are added as middleware in
     * addition to them.
     */
    open val webViewClient: WebViewClient?
        get() = null

    open val webChromeClient: WebChromeClient?
        get() = null

    open val agentWebUIController: AgentWebUIControllerImplBase?
        get() = null

    open val agentWebSettings: IAgentWebSettings<WebSettings>?
        get() = null

    open val permissionInterceptor: PermissionInterceptor?
        get() = null

    /********************************************           使用默认导航栏（包含toolbar）            ****************************************/
    /********************************************           使用默认导航栏（包含toolbar）            ****************************************/
    /********************************************           使用默认导航栏（包含toolbar）            ****************************************/
    override fun getLayoutResID(): Int {
        return R.layout.module_simple_pub_web_layout
    }

    /**
     * The order matters: webView must exist before the user agent is set, the cookie is synced
     * before loading, and the JS interface, params and skeleton are configured after go(url).
     */
    override fun init() {
        //获取url
        val bundle = intent.getBundleExtra(BUNDLE)
        // Without a url the method returns before any web view is created, leaving agentWeb
        // uninitialized.
        if (null == bundle?.getString("url")) {
            return
        }
        url = bundle.getString("url")!!

        toolbarTitle = bundle.getString("title")

        // Both toolbar flags default to true, so the toolbar and back arrow are hidden only when
        // the bundle explicitly passes false.
        if (!bundle.getBoolean(SHOW_TOOLBAR, true)) {
            findViewById<RelativeLayout>(R.id.toolBarLayout)?.visibility = View.GONE
        }

        if (!bundle.getBoolean(SHOW_TOOLBAR_BACK, true)) {
            mToolbarLeftPic?.visibility = View.GONE
        }

        //初始化WEB控件
        if (this::agentWeb.isInitialized) {
            return
        }
        val agentWebPre = AgentWeb.with(this).setAgentWebParent(getWebContainer(), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(indicatorColor, indicatorHeight)
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setPermissionInterceptor(permissionInterceptor)
            .setAgentWebUIController(agentWebUIController)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .setAgentWebWebSettings(agentWebSettings)
            .useMiddlewareWebChrome(defaultChromeClient).useMiddlewareWebClient(defaultWebViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb().ready()
        // The web view is taken from the ready builder before go(url), so the user agent and
        // cookie are in place before the first load.
        webView = agentWebPre.get().webCreator.webView

        configUserAgent()
        configCookie()
        agentWeb = agentWebPre.go(url)
        configJavaScriptInterface()
        configParams()
        configSkeletonScreen()
    }

    private val defaultChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            val mTitle = findViewById<TextView>(R.id.toolbar_title)
            // The title view exists only in layouts with the default toolbar; when it is absent,
            // the page title is ignored.
            if (null != mTitle) {
                //设置标题
                mTitle.text = if (!toolbarTitle.isNullOrEmpty()) toolbarTitle else title
            }
            super.onReceivedTitle(view, title)
        }

    }

    private val defaultWebViewClient: WebViewClient = object : WebViewClient() {
        // Switches layout by URL. When this activity has a toolbar and the link carries
        // nativebar=0, the link opens in the no-action-bar web activity. When there is no toolbar
        // and the link carries nativebar=1, it opens in the toolbar web activity. Returning true
        // stops the current view from loading the link. Any exception is printed and the default
        // handling applies.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            try {
                val url = request?.url.toString()
                val paramsMap = UrlUtils.getUrlLowCaseParamNameAndValue(url)
                val toolbar = findViewById<View>(R.id.toolbar)
                if (toolbar != null) {
                    val paramsMapNeed = paramsMap.filter { it.key == "nativebar" && it.value == "0" }
                    if (paramsMapNeed.isNotEmpty()) {
                        Router().jumpPage(mContext, RouteConfig.getWebNoActionBarActivity(), Bundle().apply {
                            putString("url", url)
                        })
                        return true
                    }
                }
                if (toolbar == null) {
                    val paramsMapNeed = paramsMap.filter { it.key == "nativebar" && it.value == "1" }
                    if (paramsMapNeed.isNotEmpty()) {
                        Router().jumpPage(mContext, RouteConfig.getWebviewActivity(), Bundle().apply {
                            putString("url", url)
                        })
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // The timestamp is taken before super so that the logged duration covers the whole
            // load.
            startTime = System.currentTimeMillis()
            super.onPageStarted(view, url, favicon)
            if (loadingDialogFlag) {
                DialogUtils.showLoadingDialog(mContext)
            }
            //显示骨骼屏
            Log.d("WebViewLoadTimes", "onPageStarted")
            // The builder exists only after configSkeletonScreen, so pages that start earlier show
            // no skeleton; each page start shows a new screen.
            skeletonScreenBuilder?.let {
                skeletonScreen = skeletonScreenBuilder!!.show()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (startTime != 0L)
                Log.d("WebViewLoadTimes", "onPageFinished: usingTime = ${System.currentTimeMillis() - startTime}")
            // Tells the page that native loading is over by calling its global onAppLoadFinish
            // function.
            webView.loadUrl("javascript:onAppLoadFinish()")
            if (loadingDialogFlag) {
                DialogUtils.dismissLoadingView()
            }
            // 隐藏骨骼屏
            skeletonScreen?.let {
                skeletonScreen!!.hide()
            }
        }

        // Requests whose URL contains one of these paths are answered from a same-named file in
        // the app assets, with a JavaScript or CSS MIME type. If the asset cannot be opened, the
        // IOException is printed and the default response from super is returned.
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            var webResourceResponse = super.shouldInterceptRequest(view, request)
            if (request!!.url.toString().contains("/CBSWap2.0/js/aliyun-oss-sdk.min.js")) {
                try {
                    val open = assets.open("aliyun-oss-sdk.min.js")
                    webResourceResponse = WebResourceResponse("application/x-javascript", "UTF-8", open)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else if (request.url.toString().contains("/CBSWap2.0/js/axios.min.js")) {
                try {
                    val open = assets.open("axios.min.js")
                    webResourceResponse = WebResourceResponse("application/x-javascript", "UTF-8", open)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else if (request.url.toString().contains("/CBSWap2.0/js/pc/jquery.min.js")) {
                try {
                    val open = assets.open("jquery.min.js")
                    webResourceResponse = WebResourceResponse("application/x-javascript", "UTF-8", open)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else if (request.url.toString().contains("/CBSWap2.0/js/lrz.all.bundle.js")) {
                try {
                    val open = assets.open("lrz.all.bundle.js")
                    webResourceResponse = WebResourceResponse("application/x-javascript", "UTF-8", open)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else if (request.url.toString().contains("/CBSWap2.0/css/vant.css")) {
                try {
                    val open = assets.open("vant.css")
                    webResourceResponse = WebResourceResponse("text/css", "UTF-8", open)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return webResourceResponse
        }

    }

    /**
     * Bundle keys read in init; a missing key means the element stays visible.
     */
    companion object {
        const val SHOW_TOOLBAR: String = "showToolbarFlag"
        const val SHOW_TOOLBAR_BACK: String = "showToolbarBackFlag"
    }


    override fun onResume() {
        // Forwards the activity lifecycle to the web view, skipping it when init never created
        // one.
        if (this::agentWeb.isInitialized) agentWeb.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        if (this::agentWeb.isInitialized) agentWeb.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (this::agentWeb.isInitialized) agentWeb.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Goes back in web history first; the activity closes only when there is no web view or no
        // page to return to.
        if (!this::agentWeb.isInitialized || !agentWeb.back()) {
            super.onBackPressed()
        }
    }
}
