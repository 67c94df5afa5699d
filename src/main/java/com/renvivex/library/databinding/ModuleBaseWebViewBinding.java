/*
 * Binds the module_base_web_view layout: the inflate overloads create the tree and pass its root
 * to bind, which requires two child views with ids pl and wv before it builds the instance. The
 * root must be a LinearLayout, and if either id is missing, bind throws naming the first one
 * absent.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;
import com.renvivex.library.base.view.BaseWebView;

public final class ModuleBaseWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View pl;

  @NonNull
  public final BaseWebView wv;

  private ModuleBaseWebViewBinding(@NonNull LinearLayout rootView, @NonNull View pl,
      @NonNull BaseWebView wv) {
    this.rootView = rootView;
    this.pl = pl;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the value passed to bind is the layout's own root;
    // attaching happens afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_base_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pl;
      View pl = rootView.findViewById(id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.wv;
      BaseWebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout, even when
      // both children exist.
      return new ModuleBaseWebViewBinding((LinearLayout) rootView, pl, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
