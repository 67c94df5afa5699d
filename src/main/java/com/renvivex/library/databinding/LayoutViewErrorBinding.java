/*
 * Binds the layout_view_error layout, whose root also serves as the retry view. Only errorMsg is
 * looked up by ID; the retry field is the root LinearLayout itself. A missing errorMsg makes bind
 * throw a NullPointerException naming that ID.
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

public final class LayoutViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final LinearLayout retry;

  private LayoutViewErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg,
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
  public static LayoutViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewErrorBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.errorMsg;
      TextView errorMsg = rootView.findViewById(id);
      if (errorMsg == null) {
        break missingId;
      }

      // No lookup is done here, so retry and getRoot() return the same object. A listener set on
      // retry therefore applies to the whole layout.
      LinearLayout retry = (LinearLayout) rootView;

      // Both casts require the root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutViewErrorBinding((LinearLayout) rootView, errorMsg, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
