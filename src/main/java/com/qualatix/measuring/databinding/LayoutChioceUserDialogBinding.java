/*
 * Binds a dialog layout holding a `WheelView` from the `com.contrarywind` library inside a
 * `LinearLayout`. `inflate` builds the tree and `bind` finds both views by id under the root,
 * which must itself be a `LinearLayout`. The private constructor stores the root and both children
 * in final fields. When a view is missing, `bind` throws `NullPointerException` naming the first
 * id not found: `linear_wheel` is checked before `wv_user`.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.qualatix.measuring.R;

public final class LayoutChioceUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearWheel;

  /**
   * Typed as the library's `WheelView`, so a view with this id of any other class makes the cast
   * in `bind` throw `ClassCastException`.
   */
  @NonNull
  public final WheelView wvUser;

  private LayoutChioceUserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearWheel, @NonNull WheelView wvUser) {
    this.rootView = rootView;
    this.linearWheel = linearWheel;
    this.wvUser = wvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChioceUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChioceUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, must come back here because `bind` casts it to
    // `LinearLayout`. For that reason attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_chioce_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChioceUserDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.linear_wheel;
      LinearLayout linearWheel = (LinearLayout) rootView.findViewById(id);
      if (linearWheel == null) {
        break missingId;
      }

      id = R.id.wv_user;
      // Searched from the root, not from `linearWheel`, so the wheel is found wherever it sits in
      // the tree.
      WheelView wvUser = (WheelView) rootView.findViewById(id);
      if (wvUser == null) {
        break missingId;
      }

      return new LayoutChioceUserDialogBinding((LinearLayout) rootView, linearWheel, wvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
