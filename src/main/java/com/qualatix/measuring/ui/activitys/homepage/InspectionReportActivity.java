/*
 * Shows one remote page in a WebView, with a progress bar that tracks loading and a back key that
 * steps back through the page history before it leaves the screen.
 */
package com.qualatix.measuring.ui.activitys.homepage;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;

/**
 * 检测报告 of a 维保查询 history row: the report page at the "Url" extra for the car of the "vin"
 * extra, under the title bar with its back arrow.
 */
public class InspectionReportActivity extends MyBaseActivity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_report);
        initBackImage();
        setTitle("检测报告");
        ((TextView) findViewById(R.id.et_vin)).setText(getIntent().getStringExtra("vin"));
        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);
        mWebView = findViewById(R.id.webView);
        // Scripts and DOM storage are off by default in a WebView, so these two lines switch them
        // on for the loaded page.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // The page is laid out at its own viewport width and then zoomed out to fit the screen.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Without a WebViewClient, followed links would open outside this screen.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is hidden once a load reaches 100 and shown again when a later load
                // reports less.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("Url");
        // Without the Url extra the WebView stays empty.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks through pages opened inside the WebView, and only leaves the screen
        // from the first page.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
