/*
 * Wraps each screen's layout in a vertical container, with a status-bar spacer above a content
 * frame, and tints that spacer to imitate an immersive status bar. onCreate builds the container,
 * registers with the app-wide activity manager and, on API 24+, registers a connectivity receiver.
 * The later setContentView puts the inflated layout into the frame, binds views, pads the top bar
 * for the transparent status bar and installs the keyboard resize helper. The rest adds debounced
 * navigation and click helpers, dialog shortcuts, title bar setters and date pickers whose result
 * arrives in onDateSet.
 */
package com.base.library.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.library.BaseApplication;
import com.base.library.R;
import com.base.library.receivers.NetBroadcastReceiver;
import com.base.library.utils.MessageDialogCustom;
import com.base.library.utils.StatusBarUtil;
import com.base.library.utils.app.NetWorkUtil;
import com.base.library.utils.app.OSUtils;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.base.library.views.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/**
 * @Description: baseActivity
 */
public class BaseActivity extends AppCompatActivity
        implements NetBroadcastReceiver.NetChangeListener, OnDateSetListener {
    /**
     * Set to this in onCreate; the dialog and adapter helpers that read it must run after that.
     */
    public Context mContext;
    public Unbinder mUnbinder;
    /**
     * Stays null until creatLayout runs in onCreate. When it is null, setContentView and
     * getTopView fall back to the window's own content.
     */
    private FrameLayout mFrameLayout;//内容区域
    private View mViewStatusBarPlace;//状态栏占位View
    private LinearLayout mLinearLayout;//竖向线性布局
    private NetBroadcastReceiver netBroadcastReceiver;

    /**
     * The previous type passed to onChangeListener. It stays null until the first network event
     * arrives.
     */
    public NetWorkUtil.netType lastNetType;
    private boolean isFullScreen = false;//是否全屏布局
    private boolean fontIconDark = true;//状态栏字体图标是否深色(默认状态栏字体为深色)

    //默认白色状态栏
    protected int mStatusBarColor = R.color.white;
    /**
     * Height in pixels given to the spacer view. It comes from getStatusBarHeight, which returns 0
     * here, so the spacer takes no space unless a subclass overrides that method.
     */
    public int mStatusBarHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the next steps matters. creatLayout must run before setStatusBarColor,
        // because setStatusBarPlaceColor does nothing while the spacer view is still null. It must
        // also run before a subclass calls setContentView after super.onCreate, so the layout
        // lands inside the frame.
        super.onCreate(savedInstanceState);
        //禁止程序旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        BaseAppManager.getInstance().addActivity(this);
        creatLayout();
        setStatusBarColor();
        //注册网络状态广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The receiver is created only on API 24+. On older versions netBroadcastReceiver
            // stays null, so onDestroy skips unregistering and this activity receives no network
            // callbacks.
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            netBroadcastReceiver = new NetBroadcastReceiver();
            netBroadcastReceiver.setListener(this);
            registerReceiver(netBroadcastReceiver, filter);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        if (mFrameLayout != null) {//将布局View放入添加到内容区域
            // The layout is inflated with a null parent, so the layout_* attributes of its XML
            // root are not applied. Adding it to the frame gives it the frame's default parameters
            // instead.
            View content = LayoutInflater.from(this).inflate(layoutResID, null);
            mFrameLayout.addView(content);
        } else {//未初始化内容区域
            super.setContentView(layoutResID);
        }
        // Binding runs after the layout is attached so that ButterKnife can find its views. The
        // Unbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        setActivityTransparent();
        // Each call adds one more resize listener on the window's content root, which holds the
        // container built in creatLayout.
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
    }

    //如果希望子类的titleBar透明的,只需要子类的顶部重写顶部layout就行了
    protected void setActivityTransparent() {
       // Grows a fixed-height top bar by the status bar height and pads its top by the same
       // amount, so its background fills the space behind the status bar while its content sits
       // below it. For example, a 48 px bar with a 24 px status bar becomes 72 px tall with 24 px
       // top padding. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, so those bars are left
       // untouched. setPadding also sets left, right and bottom padding to 0.
       StatusBarUtil.setTransparent(this, false);
        View topView = getTopView();
        if (topView != null) {
            ViewGroup.LayoutParams params = topView.getLayoutParams();
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
            if (params.height >= 0) {//仅处理固定高度
                params.height += statusBarHeight;
                topView.setLayoutParams(params);
                topView.setPadding(0, statusBarHeight, 0, 0);
            }
        }
    }

    /**
     * 获取要透明顶部View
     */
    public View getTopView() {
        // Looks for top_layout first and falls back to rl_top. It searches inside the content
        // frame when that exists and in the whole window otherwise, and returns null when neither
        // id is present. The result is assigned to a RelativeLayout, so a view with either id of
        // another type throws ClassCastException.
        RelativeLayout relativeLayout = null;
        if (mFrameLayout != null) {//将布局View放入添加到内容区域
            relativeLayout = mFrameLayout.findViewById(R.id.top_layout);
            if (relativeLayout == null) {
                relativeLayout = mFrameLayout.findViewById(R.id.rl_top);
            }
        } else {
            relativeLayout = findViewById(R.id.top_layout);
            if (relativeLayout == null) {
                relativeLayout = findViewById(R.id.rl_top);
            }
        }
        return relativeLayout;
    }
    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy. The receiver is set to null after unregistering, so
        // a repeated cleanup never unregisters it twice.
        BaseAppManager.getInstance().removeActivity(this);
        //注销广播
        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver);
            netBroadcastReceiver = null;
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 防止同时触发 normal 点击事件
     */
    public void setOnClickListener(View view, View.OnClickListener onClickListener) {
        // The listener is wrapped so that clicks BaseTimeClick.isFastClick reports as too quick
        // are dropped. A null listener still installs a wrapper, which then ignores every click.
        view.setOnClickListener(v -> {
            if (!BaseTimeClick.isFastClick() && onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
    }

    /**
     * activity跳转到activity
     */
    public void startActivityAndFinishSelf(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Starting the next activity and finishing this one are skipped together when the click
        // check trips. So this activity never finishes without navigating.
        if (!BaseTimeClick.isFastClick()) {
            startActivity(intent);
            finish();
        }
    }

    /**
     * activity跳转到activity
     */
    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (!BaseTimeClick.isFastClick()) {
            startActivity(intent);
        }
    }

    /**
     * activity跳转到activity(含回调)
     */
    public void startActivityAndForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (!BaseTimeClick.isFastClick()) {
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * activity跳转到activity(含参数)
     */
    public void startActivityAndBundle(Class<?> cls, Bundle extras) {
        // Unlike startActivityAndFinishSelf, this passes extras to putExtras without checking for
        // null; the same holds in startActivityAndBundleAndForResult.
        Intent intent = new Intent(this, cls);
        intent.putExtras(extras);
        if (!BaseTimeClick.isFastClick()) {
            startActivity(intent);
        }
    }

    /**
     * @Description: intent跳转方式
     */
    public void startActivityIntent(Intent intent) {
        if (!BaseTimeClick.isFastClick()) {
            startActivity(intent);
        }
    }

    /**
     * activity跳转到activity(含参数和回调)
     */
    public void startActivityAndBundleAndForResult(Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(extras);
        if (!BaseTimeClick.isFastClick()) {
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 显示加载
     */
    public void showDialog() {
        // Passes an empty message. The wait dialog stays open until one of the dismissDialogs
        // overloads is called.
        WaitDialog.show(this, "");
    }

    /**
     * 显示加载
     */
    public void showDialog(String message) {
        WaitDialog.show(this, message);
    }

    /**
     * 关闭加载
     */
    public void dismissDialogs(int delayMillis) {
        WaitDialog.dismiss(delayMillis);
    }

    /**
     * 关闭加载
     */
    public void dismissDialogs() {
        WaitDialog.dismiss();
    }
    /**
     * 显示提示对话框
     */
    public void hintDialogSure(String message) {
        // The title and button text are literals, not string resources, so they are not localized.
        MessageDialogCustom.show(this, "提示", message, "确定");
    }

    /**
     * 显示提示对话框
     */
    public void hintDialogSureAndCancle(String message) {
        // Three buttons are stacked vertically, and no click listeners are attached here.
        MessageDialogCustom.show(this, "提示", message, "是", "否", "取消").setButtonOrientation(LinearLayout.VERTICAL);
    }
    /**
     * 显示自定义提示对话框
     */
    public void hintDialogSureAndCancle(String title, String message, OnDialogButtonClickListener onOkButtonClickListener) {
        // Builds a light, iOS-style dialog whose OK button runs the given listener. The cancel
        // button gets only a label, with no listener.
        MessageDialogCustom.build(this).setStyle(DialogSettings.STYLE.STYLE_IOS).setTheme(DialogSettings.THEME.LIGHT)
                .setTitle(title).setMessage(message)
                .setOkButton(onOkButtonClickListener).setCancelButton("取消")
                .show();
    }
    /**
     * 显示成功提示提告
     */
    public void showHintSucessDialog(String message, int tiTime) {
        // Delegates to showHintDialog with the success type; tiTime goes to setTipTime unchanged.
        showHintDialog(message, TipDialog.TYPE.SUCCESS, tiTime);
    }
    /**
     * 显示提示告
     */
    public void showHintDialog(String message, TipDialog.TYPE style, int tiTime) {
        TipDialog.show(this, message, style).setTipTime(tiTime);
    }
    /**
     * 显示警告提示告
     */
    public void showHintWarningDialog(String message, int tiTime) {
        TipDialog.show(this, message, TipDialog.TYPE.WARNING).setTipTime(tiTime);
    }
    /**
     * 显示错误提示告
     */
    public void showHintErrorDialog(String message, int tiTime) {
        TipDialog.show(this, message, TipDialog.TYPE.ERROR).setTipTime(tiTime);
    }

    /**
     * 自定义输入框
     */
    public void showInputrDialog(Context context, String title, String hintText, Consumer<String> acceptStr) {
        // context is cast to AppCompatActivity, so a Context that is not an activity throws
        // ClassCastException. hintText is set as the initial input text, not as a hint. Input is
        // limited to 20 characters of plain text, and the OK and input text share the titleBar
        // color.
        InputDialog.build((AppCompatActivity) context)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setButtonTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                .setTitle(title)
                .setMessage("")
                .setInputText(hintText)
                .setOkButton(getString(R.string.sure), new OnInputDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                        // acceptStr must not be null. It receives the typed text on each OK press,
                        // and the listener then returns false.
                        acceptStr.accept(inputStr);
                        return false;
                    }
                })
                .setCancelButton(R.string.cancle)
                .setInputInfo(new InputInfo().setMAX_LENGTH(20).setInputType(InputType.TYPE_CLASS_TEXT)
                        .setTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar))))
                .setCancelable(false)
                .show();
    }

    /**
     * Runs from onCreate. By default it requests dark icons on mStatusBarColor, a color resource
     * id, and subclasses may override it to choose otherwise.
     */
    protected void setStatusBarColor() {
        setFontIconDark(true, mStatusBarColor);
    }

    /**
     * Passing 0 for statusBarColor keeps the current mStatusBarColor, so the icon tone can change
     * without changing the color. The result is whatever setImmersiveStatusBar reports, which is
     * false below API 19.
     */
    protected boolean setFontIconDark(boolean fontIconDark, int statusBarColor) {
        this.fontIconDark = fontIconDark;//先设置图标主色调
        if (statusBarColor != 0) {
            mStatusBarColor = statusBarColor;//再设置状态栏颜色
        }
        return setImmersiveStatusBar(mStatusBarColor);
    }

    /**
     * Stores the flag read by setStatusBarPlaceColor, then reapplies the status bar with the
     * current color so the spacer is shown or hidden.
     */
    protected boolean setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        return setImmersiveStatusBar(mStatusBarColor);
    }

    /**
     * Spacer height in pixels. With 0 the spacer occupies nothing, and the top-bar padding from
     * setActivityTransparent supplies the offset below the status bar instead.
     */
    protected int getStatusBarHeight() {
        return 0;
    }


    /**
     * Builds a vertical LinearLayout with the spacer at index 0 and the content frame at index 1,
     * then adds it to the window's content root. That is why setContentView can later add each
     * screen's layout into mFrameLayout. A single layout params object is given to both the
     * container and the frame.
     */
    private void creatLayout() {
        /*竖向LinearLayout*/
        mLinearLayout = new LinearLayout(this);
        /*内容布局*/
        mFrameLayout = new FrameLayout(this);
        /*占位View*/
        mViewStatusBarPlace = new View(this);
        /*设置占位View高度*/
        mStatusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams statusBarPlaceLayoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mStatusBarHeight);
        mViewStatusBarPlace.setLayoutParams(statusBarPlaceLayoutParams);

        /*整体layoutParams*/
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setLayoutParams(layoutParams);
        mFrameLayout.setLayoutParams(layoutParams);
        ((ViewGroup) findViewById(android.R.id.content)).addView(mLinearLayout);
        mLinearLayout.addView(mViewStatusBarPlace, 0);
        mLinearLayout.addView(mFrameLayout, 1);
    }

    /**
     * 沉浸状态栏
     */
    protected boolean setImmersiveStatusBar(int color) {
        // Returns false and changes nothing below API 19. When dark icons are wanted on stock
        // Android below 6.0 (the isMiui and isFlyme checks both false), icons cannot be darkened.
        // In that case a color resource that resolves to pure white is swapped for the system
        // darker gray, so light icons stay readable. On other systems the dark-icon flags are set
        // instead. When light icons are wanted, the color argument is replaced by mStatusBarColor.
        boolean result = false;
        if (setTranslucentStatus()) {
            if (fontIconDark) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        && !OSUtils.isMiui() && !OSUtils.isFlyme()) {
                    //6.0以下android原生状态栏不能改变字体图标颜色
                    if (getResources().getColor(color) == Color.WHITE) {
                        color = android.R.color.darker_gray;//那么状态栏背景颜色设置成灰色
                    }
                } else {//android 6.0+、miui、flyme可以改变字体图标颜色
                    setStatusBarFontIconDark(true);
                }
            } else {
                color = mStatusBarColor;
            }
            setStatusBarPlaceColor(color);
            result = true;
        }
        return result;
    }

    private void setStatusBarPlaceColor(int color) {
        // Does nothing until creatLayout has created the views. In full-screen mode GONE removes
        // the spacer's space, so the content frame starts at the top.
        if (mLinearLayout != null && mViewStatusBarPlace != null) {
            if (!this.isFullScreen) {//_非全屏布局
                mViewStatusBarPlace.setBackgroundColor(getResources().getColor(color));
                mViewStatusBarPlace.setVisibility(View.VISIBLE);
            } else {//全屏布局
                mViewStatusBarPlace.setVisibility(View.GONE);
            }
        }
    }

    private boolean setTranslucentStatus() {
        // On API 21+ the status bar is made fully transparent and content is laid out behind it;
        // on API 19 and 20 the translucent flag is used instead. FLAG_TRANSLUCENT_STATUS is
        // cleared first because setStatusBarColor has no effect while that flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//android 5.0+
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            View decorView = window.getDecorView();
            // setSystemUiVisibility replaces the whole flag set, including any light-status-bar
            // flag. That is why setImmersiveStatusBar applies the dark-icon flags only after
            // calling this method.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//android 4.4+
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {//android 4.4以下不能实现沉浸状态栏
            return false;
        }
        return true;
    }


    /**
     * 设置状态栏字体图标颜色 miui、flyme、android6.0+ 可用
     */
    private void setStatusBarFontIconDark(boolean dark) {

        // miui
        try {
            // Tries three mechanisms in turn and keeps whichever take effect. The first two are
            // vendor window flags reached by reflection, each in its own try, so a class or field
            // that does not exist on a device only prints a stack trace. The third is the API 23
            // light-status-bar flag.
            Window window = getWindow();
            Class<? extends Window> clazz = getWindow().getClass();
            @SuppressLint("PrivateApi") Class<?> layoutParams =
                    Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // flyme
        try {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field dark_flag =
                    WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizu_flags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            dark_flag.setAccessible(true);
            meizu_flags.setAccessible(true);
            // The flag field is static, so getInt takes null. Its bit is then set or cleared in
            // this window's own flags field, and the result is written back through setAttributes.
            int bit = dark_flag.getInt(null);
            int value = meizu_flags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizu_flags.setInt(lp, value);
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //android6.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // Only the dark case changes flags on 6.0+. The layout-fullscreen flag is included
            // again because this call replaces the whole flag set.
            if (dark) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }


    /**
     * Static and built on the application context, so it needs no activity instance. It returns
     * null when the package lookup fails, and flags 0 asks for no optional sections.
     */
    public static PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        PackageManager pm = BaseApplication.getMContext().getPackageManager();
        try {
            pi = pm.getPackageInfo(BaseApplication.getMContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when onKeyBackClick returns true. Otherwise, and for every
        // other key, the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && onKeyBackClick()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否消费 默认不消费 如果消费实现此方法
     */
    public boolean onKeyBackClick() {
        return false;
    }

    @Override
    public void onChangeListener(NetWorkUtil.netType netType) {
        // lastNetType holds the previous type. The no-network toast shows on every such event. The
        // connected toast shows only on leaving noneNet, so the first event after start, with
        // lastNetType null, shows nothing unless it is noneNet.
        if (NetWorkUtil.netType.noneNet.equals(netType)) {
            //没有网络
            ToastUtils.showShort(getString(R.string.noneNet));
        } else if (NetWorkUtil.netType.noneNet.equals(lastNetType)) {
            //连接网络
            ToastUtils.showShort(getString(R.string.connectNet));
        }
        this.lastNetType = netType;
    }

    /**
     * @Description:  初始化返回icon图标 (子类可以复写该方法设置为自己的返回icon)
     */
    public void initBackImage() {
        // rl_Back must exist in the layout as a RelativeLayout. If it is missing, findViewById
        // returns null and setVisibility throws NullPointerException.
        RelativeLayout backImage = findViewById(R.id.rl_Back);
        backImage.setVisibility(View.VISIBLE);
        //设置返回键
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * @Description:  设置title  (子类可以复写该方法设置为自己的title)
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.TitleText)).setText(title);
    }

    /** setTitle(int) and Kotlin's {@code title = ...} arrive here: the title bar shows them as well. */
    @Override
    public void setTitle(CharSequence title) {
        // Keeps the activity's own title in sync, then writes to TitleText, which must exist in
        // the layout. String.valueOf turns a null title into the text "null".
        super.setTitle(title);
        setTitle(String.valueOf(title));
    }

    /**
     * @Description:  设置rightTitle  (子类可以复写该方法设置为自己的title)
     */
    public TextView setRightText(String title) {
        // Returns the view so callers can attach a click listener to it. tv_rightText must exist
        // in the layout.
        TextView tvRightText = findViewById(R.id.tv_rightText);
        tvRightText.setText(title);
        tvRightText.setVisibility(View.VISIBLE);
        return tvRightText;
    }

    /**
     * @Description: 打开数据选择对话框
     */
    public void showTimeDialog(String tag) {
        // Defaults to the picker_title resource and year-month-day wheels.
        showTimeDialog(tag, getResources().getString(R.string.picker_title), Type.YEAR_MONTH_DAY);
    }

    public void showTimeDialog(String tag, Type type) {
        showTimeDialog(tag, getResources().getString(R.string.picker_title), type);
    }

    public void showTimeDialog(String tag, String title) {
        showTimeDialog(tag, title, Type.YEAR_MONTH_DAY);
    }

    public void showTimeDialog(String tag, String title, Type type) {

        // The selectable range runs from 20 × 365 = 7300 days before now to 10 × 365 = 3650 days
        // after, so leap days move each bound by a few days. This activity is the callback, so the
        // chosen time arrives in onDateSet, and tag names the dialog fragment.
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId(getResources().getString(R.string.picker_cancel))
                .setSureStringId(getResources().getString(R.string.picker_sure))
                .setTitleStringId(title)
                .setYearText(getResources().getString(R.string.picker_year))
                .setMonthText(getResources().getString(R.string.picker_month))
                .setDayText(getResources().getString(R.string.picker_day))
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(365 * 20))
                .setMaxMillseconds(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365 * 10))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.titleBar))
                .setType(type)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.titleBar))
                .setWheelItemTextSize(18)
                .build();
        mDialogYearMonthDay.show(getSupportFragmentManager(), tag);
    }

    public void showTimeDialog(String tag, String title, Type type, Long minMill) {
        // Matches the three-argument overload, except that a non-null minMill replaces the
        // 7300-day lower bound. A null minMill falls back to that bound.
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId(getResources().getString(R.string.picker_cancel))
                .setSureStringId(getResources().getString(R.string.picker_sure))
                .setTitleStringId(title)
                .setYearText(getResources().getString(R.string.picker_year))
                .setMonthText(getResources().getString(R.string.picker_month))
                .setDayText(getResources().getString(R.string.picker_day))
                .setCyclic(false)
                .setMinMillseconds(minMill != null ? minMill : System.currentTimeMillis() - TimeUnit.DAYS.toMillis(365 * 20))
                .setMaxMillseconds(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365 * 10))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.titleBar))
                .setType(type)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.titleBar))
                .setWheelItemTextSize(18)
                .build();
        mDialogYearMonthDay.show(getSupportFragmentManager(), tag);
    }

    /**
     * Empty by default. Subclasses override it to receive the chosen time in milliseconds from
     * every showTimeDialog overload.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

    }

    /**
     * 设置空布局
     */
    public void setAdapterEmptyAndLoadMoreView(BaseQuickAdapter adapter) {
        // A null adapter is ignored. Otherwise an empty-state view, inflated without a parent, and
        // a custom load-more view are installed.
        if (adapter == null) return;
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_adapter_empty_custom, null));
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * A String is returned as it is, any other CharSequence is converted with String.valueOf, and
     * null becomes an empty string.
     */
    protected String getNotNullString(CharSequence text) {
        if (text instanceof String) {
            return (String) text;
        } else if (text != null) {
            return String.valueOf(text);
        } else {
            return "";
        }
    }

}
