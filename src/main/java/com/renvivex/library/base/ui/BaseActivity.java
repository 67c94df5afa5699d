/*
 * Base screen that every activity subclass builds on. onCreate runs a fixed sequence: it sets the
 * layout from getLayoutResID, styles the status bar, binds views with ButterKnife, registers with
 * EventBus, wires the optional toolbar and then calls the subclass hooks. onResume reports page
 * parameters to the data collector and the analytics agent. onDestroy unbinds the views,
 * unregisters from EventBus and cancels requests tagged with this activity. A touch outside the
 * focused EditText hides the soft keyboard.
 */
package com.renvivex.library.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.chaboshi.keyboard.VinEditText;

import com.renvivex.library.R;
import com.renvivex.library.collector.AppCollectUtilV2;
import com.renvivex.library.http.OkHttpUtils;
import com.renvivex.library.slideback.SlideBack;
import com.renvivex.library.utils.EventCenter;
import com.renvivex.library.utils.StateBarUtil;
import com.renvivex.library.utils.UIUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

	private static final String TAG = "BaseActivity";
	/**
	 * Extra key under which actionStart and actionStartForResult put their bundle, so the started
	 * screen must read it back with the same key.
	 */
	protected final String BUNDLE = "bundle";
	protected final int PAGE_INDEX = 1;
	protected final int PAGE_SIZE = 10;
	protected Toolbar mToolbar;
	protected TextView mToolbarTitle;
	protected ImageView mToolbarLeftPic;
	protected ImageView mToolbarRightPic;
	protected ImageView mToolbarRightPic2;
	protected TextView mToolbarRightText;

	/**
	 * Points to this activity and is only set in onCreate, so it is null before then.
	 */
	public Context mContext;

	Unbinder unbinder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before ButterKnife.bind and initToolbar, because both look up views in this
		// layout.
		setContentView(getLayoutResID());
		mContext = this;
		StateBarUtil.initStatusBar(this);
		unbinder = ButterKnife.bind(this);
		// Registration needs a subscriber method, and onEventMainThread below provides one for
		// every subclass. It also happens before the init hooks, so a subclass already receives
		// events while it sets up.
		EventBus.getDefault().register(this);

		initToolbar();
		initPullRefresh();

		// The no-argument init runs first, then the Bundle variant, and both run after the toolbar
		// is ready.
		init();
		init(savedInstanceState);

		SlideBack.create().attachToActivity(this);

	}

	@Override
	protected void onResume() {
		//数据采集
		Bundle bundle = new Bundle();
		bundle.putString("page_params", getCollectorParams());
		AppCollectUtilV2.getInstance().collectParams(bundle);
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}


	/**
	 * 初始化标题
	 */
	protected void initToolbar() {
		mToolbar = findViewById(R.id.toolbar);
		// Layouts without a toolbar stop here, which leaves every toolbar field null, so
		// subclasses must check them before use.
		if (mToolbar == null) {
			return;
		}
		setSupportActionBar(mToolbar);
		// setSupportActionBar above makes the action bar non-null, and the title is shown through
		// mToolbarTitle instead.
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		if (getToolbarTitle() != null && mToolbarTitle != null) {
			mToolbarTitle.setText(getToolbarTitle());
		}
		mToolbarLeftPic = (ImageView) findViewById(R.id.toolbar_left_pic);
		if (mToolbarLeftPic != null) {
			// The left icon acts as the back button.
			mToolbarLeftPic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onBackPressed();
				}
			});
		}
		mToolbarRightPic = (ImageView) findViewById(R.id.toolbar_right_pic);
		mToolbarRightPic2 = (ImageView) findViewById(R.id.toolbar_right_pic_2);
		mToolbarRightText = (TextView) findViewById(R.id.toolbar_right_text);
	}

	protected void initPullRefresh() {
	}

	protected void init(Bundle savedInstanceState) {
	}

	protected void init() {
	}

	protected abstract int getLayoutResID();

	protected CharSequence getToolbarTitle() {
		return null;
	}

	public void actionStart(Context context, Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(context, cls);
		intent.putExtra(BUNDLE, bundle);
		context.startActivity(intent);
	}

	/**
	 * Casts the context to Activity, so a non-Activity context throws ClassCastException.
	 */
	public void actionStartForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
		Intent intent = new Intent(context, cls);
		intent.putExtra(BUNDLE, bundle);
		((Activity) context).startActivityForResult(intent, requestCode);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Paired with the bind, registration and tagged requests made in onCreate, so that nothing
		// refers to the dead activity.
		unbinder.unbind();
		EventBus.getDefault().unregister(this);
		OkHttpUtils.cancelTag(mContext);
	}

	protected void onEventComming(EventCenter eventCenter) {
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventCenter eventCenter) {
		// Null events are dropped before they reach the subclass hook onEventComming.
		if (eventCenter != null) {
			onEventComming(eventCenter);
		}
	}

	/**
	 * 用于点击虚拟键盘以外的区域，使键盘收回
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		try {
			// Only the finger-down touch is checked, and the event is always passed on to super
			// afterwards.
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				View view = getCurrentFocus();
				if (isShouldHideKeyboard(view, ev)) {
					UIUtils.hideSoftInput(view, mContext);
					// The VIN keyboard field also loses focus, so it does not keep its own input
					// panel open.
					if (view instanceof VinEditText) {
						view.clearFocus();
					}
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return super.dispatchTouchEvent(ev);
	}

	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		if (v instanceof EditText) {
			// Compares the touch with the view's bounds in window coordinates. Example: an
			// EditText at (100,200) that is 300×50 spans x 100–400 and y 200–250. A touch at
			// (150,220) is inside, so the method returns false and the keyboard stays; a touch at
			// (50,220) returns true and the keyboard is hidden. Points on the border count as
			// outside.
			int[] l = {0, 0};
			v.getLocationInWindow(l);
			int left = l[0];
			int top = l[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// 保留点击EditText的事件
			boolean ret = event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom;
			return !ret;
		}
		// When focus is null or on a view that is not an EditText, the keyboard is never hidden.
		return false;
	}


	protected String getCollectorParams() {
		return null;
	}
}
