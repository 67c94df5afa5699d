/*
 * Generated ButterKnife binding for WebViewActivity. It looks up each required view in a root
 * view, assigns it to the matching field, and clears those fields again on unbind.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xcxcar.pdi.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Without an explicit root, the activity's window decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.iv_my, "field 'mIvShare'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mBtAuditr = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.bt_auditr, "field 'mBtAuditr'", Button.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mIvShare = null;
    target.mProgressBar = null;
    target.mBtAuditr = null;
  }
}
