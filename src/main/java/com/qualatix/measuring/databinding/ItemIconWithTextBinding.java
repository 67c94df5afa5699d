/*
 * Binds item_icon_with_text, a RelativeLayout root with an AppCompatImageView and two
 * AppCompatTextView children found by the IDs badge_icon_with_text, iv_icon_with_text and
 * tv_icon_with_text. The inflate overloads build the tree and pass it to bind, which can also wrap
 * a tree inflated elsewhere. bind stops at the first missing child and throws a
 * NullPointerException naming it, so a returned binding has all three views set.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemIconWithTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView badgeIconWithText;

  @NonNull
  public final AppCompatImageView ivIconWithText;

  @NonNull
  public final AppCompatTextView tvIconWithText;

  /**
   * badgeIconWithText and tvIconWithText share a type, so only the argument order keeps them
   * apart.
   */
  private ItemIconWithTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView badgeIconWithText, @NonNull AppCompatImageView ivIconWithText,
      @NonNull AppCompatTextView tvIconWithText) {
    this.rootView = rootView;
    this.badgeIconWithText = badgeIconWithText;
    this.ivIconWithText = ivIconWithText;
    this.tvIconWithText = tvIconWithText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than the parent; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_icon_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconWithTextBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing ID. For
    // example, with only iv_icon_with_text absent, the badge check passes and the message ends in
    // ":id/iv_icon_with_text".
    missingId: {
      id = R.id.badge_icon_with_text;
      AppCompatTextView badgeIconWithText = rootView.findViewById(id);
      if (badgeIconWithText == null) {
        break missingId;
      }

      id = R.id.iv_icon_with_text;
      AppCompatImageView ivIconWithText = rootView.findViewById(id);
      if (ivIconWithText == null) {
        break missingId;
      }

      id = R.id.tv_icon_with_text;
      AppCompatTextView tvIconWithText = rootView.findViewById(id);
      if (tvIconWithText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemIconWithTextBinding((RelativeLayout) rootView, badgeIconWithText,
          ivIconWithText, tvIconWithText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
