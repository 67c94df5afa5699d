/*
 * Binds the four view fields of NewWebViewActivity by id from a root view and clears them on
 * unbind; the ids come from two different R classes.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xcxcar.pdi.R;

public class NewWebViewActivity_ViewBinding implements Unbinder {
  private NewWebViewActivity target;

  public NewWebViewActivity_ViewBinding(NewWebViewActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public NewWebViewActivity_ViewBinding(NewWebViewActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or a wrong type throws instead of leaving the
    // field null.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.iv_my, "field 'mIvShare'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mBtAuditr = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.bt_auditr, "field 'mBtAuditr'", TextView.class);
  }

  @Override
  public void unbind() {
    NewWebViewActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mIvShare = null;
    target.mProgressBar = null;
    target.mBtAuditr = null;
  }
}
