/*
 * Gives typed access to the payment tips toast layout, a RelativeLayout root with a title TextView
 * and a message TextView. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up the message view, then the title view, and builds the binding.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleToastPayTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvToastMessage;

  @NonNull
  public final TextView tvToastTitle;

  private ModuleToastPayTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvToastMessage, @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.tvToastMessage = tvToastMessage;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleToastPayTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleToastPayTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.module_toast_pay_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleToastPayTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_toast_message;
      TextView tvToastMessage = rootView.findViewById(id);
      if (tvToastMessage == null) {
        break missingId;
      }

      // This view is looked up second, so if both views are absent the exception names
      // tv_toast_message rather than this one.
      id = R.id.tv_toast_title;
      TextView tvToastTitle = rootView.findViewById(id);
      if (tvToastTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a RelativeLayout.
      return new ModuleToastPayTipsBinding((RelativeLayout) rootView, tvToastMessage, tvToastTitle);
    }
    // getResourceName turns the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
