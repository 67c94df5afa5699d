package com.qualatix.measuring.ui.activitys.homepage;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qualatix.measuring.base.MyBaseActivity;

/**
 * Report page of an inspection: shows the report at the "Url" extra under the "title" extra.
 */
public class InspectionReportActivity extends MyBaseActivity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        String url = getIntent().getStringExtra("Url");
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
