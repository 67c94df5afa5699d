/*
 * Provides an abstract base for activities whose layout comes from the ViewBinding returned by
 * getViewBinding. onCreate builds the binding, colors the status and navigation bars, registers
 * with EventBus and sets up the toolbar. It then calls both init hooks, then initPullRefresh, and
 * finally attaches swipe-back, so subclasses can rely on binding and toolbar fields inside init.
 * EventCenter events posted to EventBus arrive on the main thread and reach onEventComming only
 * when non-null. onResume reports page parameters to the collector and MobclickAgent, onPause
 * closes the MobclickAgent page, and onDestroy unregisters from EventBus and cancels OkHttp
 * requests tagged with this context.
 */
package com.renvivex.library.base.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import cn.chaboshi.keyboard.VinEditText
import com.renvivex.library.R
import com.renvivex.library.collector.AppCollectUtilV2
import com.renvivex.library.http.OkHttpUtils
import com.renvivex.library.slideback.SlideBack
import com.renvivex.library.utils.EventCenter
import com.renvivex.library.utils.NavigationBarUtil
import com.renvivex.library.utils.StateBarUtil
import com.renvivex.library.utils.UIUtils
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基于ViewBinding的Activity基类
 * 继承与 @AppCompatActivity
 * 引入 com.umeng.analytics.MobclickAgent
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Set once in onCreate; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: VB
    protected val binding: VB
        get() = _binding

    /**
     * Extra key under which actionStart and actionStartForResult put the caller's bundle; the
     * started activity must read it with the same key.
     */
    protected val BUNDLE = "bundle"
    private val TAG = "BaseBindingActivity"
    /**
     * Assigned to this activity in onCreate and later used as the tag for cancelling OkHttp
     * requests in onDestroy.
     */
    lateinit var mContext: Context

    /**
     * All toolbar fields stay null when the layout has no R.id.toolbar; each child field is also
     * null if its own id is missing.
     */
    protected var mToolbar: Toolbar? = null
    protected var mToolbarTitle: TextView? = null
    protected var mToolbarLeftPic: ImageView? = null
    protected var mToolbarRightPic: ImageView? = null
    protected var mToolbarRightPic2: ImageView? = null
    protected var mToolbarRightText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViewBinding runs before mContext and the toolbar fields are set, so it must not
        // depend on them.
        _binding = getViewBinding()
        setContentView(binding.root)                //使用ViewBinding的方式加载布局
        mContext = this
        // 设置状态栏背景色
        StateBarUtil.initStatusBar(this)
        //设置底部导航条背景色
        NavigationBarUtil.setNavigationBarColor(this, Color.WHITE)
        // Paired with unregister in onDestroy; onEventMainThread is the subscriber method this
        // registration finds.
        EventBus.getDefault().register(this)
        initToolbar()
        // The no-argument init runs first, then init(savedInstanceState); both come after the
        // toolbar lookup.
        init()
        init(savedInstanceState)
        initPullRefresh()
        SlideBack.create().attachToActivity(this)           //左滑动返回

    }

    /**
     * 提供方法重写
     */
    protected open fun init() {}

    /**
     * 提供方法重写
     */
    protected open fun init(savedInstanceState: Bundle?) {}

    /**
     * toolbar
     */
    protected open fun initToolbar() {
        mToolbar = findViewById(R.id.toolbar)
        // Without a toolbar in the layout, the support action bar is not set and the other toolbar
        // fields keep null.
        mToolbar ?: return
        setSupportActionBar(mToolbar)
        // Hides the action bar's own title so the toolbar_title TextView carries the title
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        mToolbarTitle = findViewById(R.id.toolbar_title)
        // A null from getToolbarTitle leaves whatever text the layout defines.
        getToolbarTitle()?.let { mToolbarTitle?.text = it }
        mToolbarLeftPic = findViewById(R.id.toolbar_left_pic)
        mToolbarLeftPic?.setOnClickListener { onBackPressed() }
        mToolbarRightPic = findViewById(R.id.toolbar_right_pic)
        mToolbarRightPic2 = findViewById(R.id.toolbar_right_pic_2)
        mToolbarRightText = findViewById(R.id.toolbar_right_text)
    }

    /**
     * 获取绑定后的 ViewBinding 子类
     */
    protected abstract fun getViewBinding(): VB

    /**
     * 上报collector统计
     *
     */
    protected open fun getCollectorParams(): String? = null


    override fun onResume() {
        val params = Bundle()
        // getCollectorParams returns null unless overridden, so the key is put with a null value
        // by default.
        params.putString("page_params", getCollectorParams())
        // Collection is done before super.onResume, on every resume, not only the first.
        AppCollectUtilV2.getInstance().collectParams(params)
        super.onResume()
        MobclickAgent.onResume(this)
    }


    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    open fun actionStart(context: Context, c: Class<*>?, bundle: Bundle?) {
        val i = Intent(context, c)
        i.putExtra(BUNDLE, bundle)
        context.startActivity(i)
    }

    /**
     * Activity返回
     *
     * @param context
     * @param c           目标Activity的类名
     * @param bundle      传输的参数信息
     * @param requestCode 请求码
     */
    open fun actionStartForResult(
        context: Context,
        c: Class<*>?,
        bundle: Bundle?,
        requestCode: Int
    ) {
        // context is cast to Activity below, so passing a non-Activity context throws
        // ClassCastException.
        val i = Intent(context, c)
        i.putExtra(BUNDLE, bundle)
        (context as Activity).startActivityForResult(i, requestCode)
    }

    /**
     * 请求刷新，通知数据更新，重写在刷新之后需要做的操作
     */
    protected open fun initPullRefresh() {}

    /**
     * 当有新的事件来到时
     *
     * @param eventCenter
     */
    protected open fun onEventComming(eventCenter: EventCenter<*>) {}

    /**
     * 获取顶部Title内容
     */
    protected open fun getToolbarTitle(): CharSequence? = null

    /**
     * EventBus的相关注册与接收处理
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels pending OkHttp requests tagged with this activity's context.
        OkHttpUtils.cancelTag(mContext)
    }

    /**
     * EventBus的接收处理
     *
     * @param eventCenter
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(eventCenter: EventCenter<*>?) {
        eventCenter?.let {
            onEventComming(eventCenter)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked only on ACTION_DOWN; the event is still passed to super, so the tapped view
        // receives it as usual.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                // Only a VinEditText also loses focus; a plain EditText keeps focus with the
                // keyboard hidden.
                UIUtils.hideSoftInput(v, mContext)
                (v as? VinEditText)?.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断当前点击事件是否落在了输入框上
     * @param v
     * @param event
     * @return true表示不在输入框上
     *         false表示在输入框上，或当前焦点不是输入框
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Only a focused EditText can trigger hiding; any other focus, or none, returns false.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            // Example: a view at window position (100, 200) sized 300x80 spans left 100, right
            // 400, top 200, bottom 280; a tap at y 300 is outside, so true. The comparisons are
            // strict, so a tap exactly on an edge also counts as outside.
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }
}
