/*
 * Binds the activity_webview layout into a TextView, a ProgressBar and a WebView under a
 * RelativeLayout root. The inflate overloads inflate the layout from this module's R and pass the
 * root to bind. bind looks up the three views in order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so bind accepts any TextView under bt_auditr; click handling is left to the
   * caller.
   */
  @NonNull
  public final TextView btAuditr;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btAuditr,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btAuditr = btAuditr;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from this module's R, while the next two come from com.xcxcar.pdi.R, so
      // those two lookups succeed only if the inflated layout uses the same id values.
      id = R.id.bt_auditr;
      TextView btAuditr = rootView.findViewById(id);
      if (btAuditr == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityWebviewBinding((RelativeLayout) rootView, btAuditr, progressBar, webView);
    }
    // getResourceName reports the failing id in package:type/entry form, using rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
