/*
 * Provides an abstract base for fragments whose view comes from getBinding. onCreateView refreshes
 * mContext and mActivity from the host, registers with EventBus, inflates the binding, then looks
 * up the toolbar and calls initPullRefresh; init waits for onViewCreated. updateInfo, empty by
 * default, runs on every resume, when the fragment is shown again after being hidden, and when
 * UpdateBroadcastReceiver gets the UPDATE_ORDER_LIST action. EventBus registration follows the
 * view's lifetime, ending in onDestroyView, while the receiver is unregistered in onDestroy only
 * if mReceiver was assigned.
 */
package com.renvivex.library.base.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.Nullable
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.renvivex.library.R
import com.renvivex.library.constants.ModuleApp
import com.renvivex.library.utils.EventCenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基于Fragment基类（AppCompat）
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    /**
     * Assigned in onCreateView; reading binding earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: VB
    protected val binding: VB
        get() = _binding

    protected val BUNDLE = "bundle"
    protected var mActivity: FragmentActivity? = null
    /**
     * Starts as the application context from the init block, so it is usable before attach;
     * replaced by the fragment's context in onCreateView when one exists.
     */
    var mContext: Context
    /**
     * Not assigned in this class; onDestroy unregisters it only when a subclass has set it.
     */
    var mReceiver: UpdateBroadcastReceiver? = null

    protected var mToolbar: Toolbar? = null
    protected var mToolbarTitle: TextView? = null
    protected var mToolbarLeftPic: ImageView? = null
    protected var mToolbarRightPic: ImageView? = null
    protected var mToolbarRightPic2: ImageView? = null
    protected var mToolbarRightText: TextView? = null

    /**
     * Action string the receiver matches before calling updateInfo.
     */
    val UPDATE_ORDER_LIST = "update_order_list"

    init {
        mContext = ModuleApp.getAppContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        context?.let { mContext = it }
        mActivity = activity
        // Paired with unregister in onDestroyView, so each recreated view registers again after
        // the previous one unregistered.
        EventBus.getDefault().register(this)
        //将绑定的VB赋值
        _binding = getBinding(inflater, container)
        initToolbar()
        initPullRefresh()
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView has returned, so binding and the toolbar fields are already set.
        init()
    }

    /**
     * 提供重写
     */
    protected open fun init() {}

    /**
     * 获取Fragment默认的layout资源文件ID
     */
    @LayoutRes
    protected open fun getLayoutResId(): Int = 0

    /**
     * 获取绑定后的 ViewBinding 子类
     */
    protected abstract fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): VB

    protected open fun initToolbar() {
        // Looked up inside this fragment's own view, and not made the activity's support action
        // bar.
        mToolbar = binding.root.findViewById(R.id.toolbar)
        mToolbar ?: return
        mToolbarTitle = binding.root.findViewById(R.id.toolbar_title)
        getToolbarTitle()?.let { mToolbarTitle?.text = it }
        mToolbarLeftPic = binding.root.findViewById(R.id.toolbar_left_pic)
        // The left icon finishes the whole host activity rather than popping this fragment.
        mToolbarLeftPic?.setOnClickListener { activity?.finish() }
        mToolbarRightPic = binding.root.findViewById(R.id.toolbar_right_pic)
        mToolbarRightPic2 = binding.root.findViewById(R.id.toolbar_right_pic_2)
        mToolbarRightText = binding.root.findViewById(R.id.toolbar_right_text)
    }

    /**
     * 获取顶部Title内容
     */
    @Nullable
    protected open fun getToolbarTitle(): CharSequence? {
        return null
    }

    open fun actionStart(context: Context, c: Class<*>?, bundle: Bundle?) {
        val i = Intent(context, c)
        i.putExtra(BUNDLE, bundle)
        context.startActivity(i)
    }

    open fun actionStartForResult(
        context: Context?,
        c: Class<*>?,
        bundle: Bundle?,
        requestCode: Int
    ) {
        val i = Intent(context, c)
        i.putExtra(BUNDLE, bundle)
        // Started through the fragment, so the result is delivered to this fragment's
        // onActivityResult.
        startActivityForResult(i, requestCode)
    }

    /**
     * 请求刷新
     */
    protected open fun initPullRefresh() {}

    /**
     * 当有新的事件来到时
     *
     * @param eventCenter
     */
    protected open fun onEventComming(eventCenter: EventCenter<*>) {}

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

    override fun onResume() {
        super.onResume()
        updateInfo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so this branch refreshes it in that
        // case.
        if (!hidden) {
            updateInfo()
        }
    }

    inner class UpdateBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Intents with any other or no action are ignored.
            if (action != null && action == UPDATE_ORDER_LIST) {
                updateInfo()
            }
        }
    }

    /**
     * No-op by default; override to reload data on resume, re-show or broadcast.
     */
    open fun updateInfo() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mReceiver != null) {
            // Unregisters from mContext, so the receiver must have been registered on that same
            // context, or Android throws IllegalArgumentException.
            mContext.unregisterReceiver(mReceiver)
        }
    }
}
