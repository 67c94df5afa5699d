/*
 * Wraps the lv_head layout, a LinearLayout root with one required text child, tvNoSelect.
 * Inflation goes through bind, which throws if that child is missing.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LvHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoSelect;

  private LvHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoSelect) {
    this.rootView = rootView;
    this.tvNoSelect = tvNoSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here. Whether the root is added to it
    // depends on attachToParent, and a true value with a null parent fails.
    View root = inflater.inflate(R.layout.lv_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the labeled block either returns a binding or breaks with id equal to
    // tv_no_select.
    missingId: {
      id = R.id.tv_no_select;
      TextView tvNoSelect = rootView.findViewById(id);
      if (tvNoSelect == null) {
        break missingId;
      }

      return new LvHeadBinding((LinearLayout) rootView, tvNoSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
