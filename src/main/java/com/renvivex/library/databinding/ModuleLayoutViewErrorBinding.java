/*
 * Binds a layout whose LinearLayout root holds a text view, and exposes that root a second time as
 * the retry field, so retry and getRoot return the same view object. The inflate overloads inflate
 * the resource and delegate to bind, which performs the single child lookup.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleLayoutViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final LinearLayout retry;

  private ModuleLayoutViewErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg,
      @NonNull LinearLayout retry) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLayoutViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLayoutViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_layout_view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLayoutViewErrorBinding bind(@NonNull View rootView) {
    // With only one required child, the check is done inline instead of in a labeled block. The
    // resource name of the missing id goes into the exception message.
    TextView errorMsg = rootView.findViewById(R.id.errorMsg);
    if (errorMsg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.errorMsg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout itself serves as the retry view.
    LinearLayout retry = (LinearLayout) rootView;

    // The cast throws ClassCastException if the passed view is not a LinearLayout.
    return new ModuleLayoutViewErrorBinding((LinearLayout) rootView, errorMsg, retry);
  }
}
