/*
 * Gives typed access to the invite filter list item layout: a LinearLayout root holding one
 * TextView. Both inflate overloads inflate the layout and hand its root to bind, which finds the
 * TextView and builds the binding. bind can also wrap a view that was inflated elsewhere.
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

public final class ModuleRcvItemInviteFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterContent;

  private ModuleRcvItemInviteFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFilterContent) {
    this.rootView = rootView;
    this.tvFilterContent = tvFilterContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRcvItemInviteFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRcvItemInviteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params for the root. Attaching is left to the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_rcv_item_invite_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRcvItemInviteFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup, so after a break it still names the missing view and the
      // exception below can report its resource name.
      id = R.id.tv_filter_content;
      TextView tvFilterContent = rootView.findViewById(id);
      if (tvFilterContent == null) {
        break missingId;
      }

      return new ModuleRcvItemInviteFilterBinding((LinearLayout) rootView, tvFilterContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
