/*
 * A WebView that applies one fixed set of settings whenever it is constructed, and reports
 * scrolling to one optional listener. Every constructor ends in init, which sets the defaults and
 * then requests focus. Each scroll change is sorted into exactly one of three cases: reaching the
 * bottom, sitting at the top, or ordinary scrolling.
 */
package com.renvivex.library.base.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class BaseWebView extends WebView{
    private Context mContext;


    public BaseWebView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        initDefaultWebSettings();
        requestFocus();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr,
                       boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        init();
    }

    /**
     * Returns the configured settings, or null in a layout editor preview, where isInEditMode is
     * true and the settings are left untouched. It is public, so callers can apply the defaults
     * again before changing them.
     */
    public android.webkit.WebSettings initDefaultWebSettings() {
        android.webkit.WebSettings webSettings=null;
        if(!isInEditMode()){
            webSettings = getSettings();
            webSettings.setJavaScriptEnabled(true);//可运行JS
            webSettings.setSupportMultipleWindows(false);//不支持多窗口
            webSettings.setUseWideViewPort(true);//支持 viewport 标签
            webSettings.setLoadWithOverviewMode(true);//自适应缩放
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//开启js窗口
            webSettings.setDomStorageEnabled(true);//开启DOM存储
            // setMixedContentMode exists only from API 21, so older devices skip it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//混合内容兼容模式
            }

        }
        return webSettings;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(mOnScrollChangeListener==null)return;
        // Gap in view pixels between the bottom of the content (content height times scale) and
        // the bottom of the visible area. Example: 2000 × 1.5 − (1000 + 2000) = 0, which counts as
        // the bottom.
        float manualScale = getContentHeight()*getScale()-(getHeight()+getScrollY());
        // The bottom test allows under one pixel for float rounding and runs before the top test,
        // so a position that matches both reports onPageEnd.
        if (Math.abs(manualScale) < 1.0f) {
            // 到达底部
            mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            // 到达顶部
            mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else {
            mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Single listener slot: a later set replaces the earlier listener, and null turns reporting
     * off.
     */
    private OnScrollChangeListener mOnScrollChangeListener;

    public void setOnScrollChangeListener(OnScrollChangeListener mOnScrollChangeListener) {
        this.mOnScrollChangeListener = mOnScrollChangeListener;
    }

    /**
     * One of the three callbacks runs per scroll change, with the new and old horizontal and
     * vertical offsets.
     */
    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
