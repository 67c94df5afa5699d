/*
 * Gives fragments a common setup: it inflates the layout a subclass names, finds the optional
 * toolbar views, binds views with ButterKnife and registers with EventBus so that EventCenter
 * events reach onEventComming on the main thread. onCreateView does this in a fixed order:
 * inflate, toolbar, binding, EventBus registration, then the initPullRefresh hook, and
 * onViewCreated then calls init. updateInfo is the one reload hook; it runs on resume, when a
 * hidden fragment is shown again, and when the nested receiver gets UPDATE_ORDER_LIST.
 * onDestroyView releases the binding and the EventBus registration, and onDestroy unregisters the
 * receiver if one was set.
 */
package com.renvivex.library.base.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvivex.library.R;
import com.renvivex.library.utils.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    /**
     * Action string matched by UpdateBroadcastReceiver; a broadcast carrying it makes the fragment
     * call updateInfo.
     */
    public static final String UPDATE_ORDER_LIST = "update_order_list";

    /**
     * These are instance fields (final, not static), so each fragment object holds its own copy.
     */
    public final int PAGE_INDEX = 1;
    public final int PAGE_SIZE = 10;
    /**
     * Extra key under which actionStart and actionStartForResult store the caller's Bundle; the
     * target Activity must read it back with this key.
     */
    protected final String BUNDLE = "bundle";

    /**
     * Assigned from getContext in onCreateView, so it is null before the view is created.
     */
    public Context mContext;

    /**
     * Root view inflated in onCreateView; initToolbar and subclasses find child views in it, and
     * it stays null when getLayoutResId returns 0.
     */
    protected View v;

    /**
     * Kept so that onDestroyView can release the view references ButterKnife bound.
     */
    Unbinder unbinder;

    protected FragmentActivity mActivity;

    /**
     * Each toolbar field is looked up by id in v and is null when the layout lacks that id.
     */
    protected Toolbar mToolbar;
    protected TextView mToolbarTitle;
    protected ImageView mToolbarLeftPic;
    protected ImageView mToolbarRightPic;
    protected TextView mToolbarRightText;

    /**
     * Non-static inner class, so it can call the enclosing fragment's updateInfo; any action other
     * than UPDATE_ORDER_LIST is ignored.
     */
    class UpdateBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A switch on a null String throws NullPointerException, so a null intent or action is
            // dropped first.
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();

                switch (action) {
                    case UPDATE_ORDER_LIST:
                        updateInfo();
                        break;
                }
            }
        }
    }

    /**
     * Unregistered through mContext in onDestroy whenever it is non-null.
     */
    UpdateBroadcastReceiver mReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        mActivity = getActivity();
        // A layout id of 0 skips the toolbar, binding, EventBus and pull-refresh setup and returns
        // the superclass view instead.
        if (getLayoutResId() != 0) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            v = inflater.inflate(getLayoutResId(), container, false);
            initToolbar();
            unbinder = ButterKnife.bind(this, v);
            EventBus.getDefault().register(this);
            // Subclass hook that runs once v exists, views are bound and the EventBus registration
            // is in place.
            initPullRefresh();
            return v;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    /**
     * 接收到分发到事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter event) {
        // Null events are dropped before they reach the subclass hook.
        if (event != null) {
            onEventComming(event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
        }
    }

    /**
     * 子类回调方法
     *
     * @param event 事件
     */
    protected void onEventComming(EventCenter event) {
    }

    /**
     * 初始化工具条
     */
    private void initToolbar() {
        // Without a view with id toolbar, the method returns early and every toolbar field stays
        // null.
        mToolbar = v.findViewById(R.id.toolbar);
        if (mToolbar == null) {
            return;
        }
        //设置标题
        mToolbarTitle = v.findViewById(R.id.toolbar_title);
        // The title is set only when the subclass returns a non-null title and the layout has the
        // title view.
        if (getToolbarTitle() != null && mToolbarTitle != null) {
            mToolbarTitle.setText(getToolbarTitle());
        }
        //左边图标
        mToolbarLeftPic = v.findViewById(R.id.toolbar_left_pic);
        if (mToolbarLeftPic != null) {
            // getActivity is read again at click time because the fragment may be detached by
            // then, in which case it returns null and nothing happens.
            mToolbarLeftPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
        //右边图标
        mToolbarRightPic = v.findViewById(R.id.toolbar_right_pic);
        //右边文字
        mToolbarRightText = v.findViewById(R.id.toolbar_right_text);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // init runs after onCreateView, so v and the bound views already exist.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pairs with the register call made in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    protected void init() {
    }

    protected void initPullRefresh() {

    }

    /**
     * 获取LayoutID
     */
    protected int getLayoutResId() {
        // The default 0 sends onCreateView down its fallback path; subclasses return a layout
        // resource here.
        return 0;
    }


    /**
     * 获取工具条title
     */
    protected CharSequence getToolbarTitle() {
        // Returning null leaves the toolbar title text as the layout set it.
        return null;
    }

    /**
     * 跳转界面
     *
     * @param clazz 目标Activity
     */
    public void actionStart(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        // The whole Bundle is stored as one extra under BUNDLE instead of being merged into the
        // intent's extras.
        intent.putExtra(BUNDLE, bundle);
        context.startActivity(intent);
    }

    public void actionStartForResult(Context context, Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(BUNDLE, bundle);
        // Started through the fragment, so the result comes back to this fragment's
        // onActivityResult; the context only builds the Intent.
        startActivityForResult(intent, requestCode);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one after creation included.
        updateInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding through a FragmentTransaction does not call onResume, so this covers a
        // hidden fragment being shown again.
        if (!hidden) {
            updateInfo();
        }
    }

    /**
     * 页面更新数据
     */
    protected void updateInfo() {

    }

}
