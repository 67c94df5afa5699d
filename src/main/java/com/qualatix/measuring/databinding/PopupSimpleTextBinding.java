/*
 * Gives typed access to popup_simple_text: its LinearLayout root, an AppCompatTextView and a View
 * named triangle. inflate hands the tree to bind. bind takes the root straight from the passed
 * view and checks text and triangle in turn, throwing a NullPointerException with the resource
 * name of the first one absent. The root reference is stored twice, as the private rootView and
 * the public root.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class PopupSimpleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind uses the passed view itself instead of looking up a child
   * id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final View triangle;

  /**
   * Receives rootView and root as the same instance from bind.
   */
  private PopupSimpleTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull AppCompatTextView text, @NonNull View triangle) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means attaching happens only through addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSimpleTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup or null check: the root is the passed view, and a non-LinearLayout throws
      // ClassCastException before any id is set.
      LinearLayout root = (LinearLayout) rootView;

      // id is set only here and for triangle, so a break always reports one of these two.
      id = R.id.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.triangle;
      View triangle = rootView.findViewById(id);
      if (triangle == null) {
        break missingId;
      }

      // rootView and root are both the cast root view.
      return new PopupSimpleTextBinding((LinearLayout) rootView, root, text, triangle);
    }
    // The missing id becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
