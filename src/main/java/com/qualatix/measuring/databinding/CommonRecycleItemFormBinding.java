/*
 * Binds the common_recycle_item_form layout to typed fields: an input field and two labels under a
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind; bind can
 * also be called directly on an inflated view. bind finds each view by id in a fixed order and
 * throws instead of returning a partly filled binding, so every field is non-null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class CommonRecycleItemFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so the cast in bind needs that class or a subclass to carry this id.
   */
  @NonNull
  public final EditText edtFormItemContent;

  @NonNull
  public final TextView tvFormItemNecessary;

  @NonNull
  public final TextView tvFormItemTitle;

  private CommonRecycleItemFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtFormItemContent, @NonNull TextView tvFormItemNecessary,
      @NonNull TextView tvFormItemTitle) {
    this.rootView = rootView;
    this.edtFormItemContent = edtFormItemContent;
    this.tvFormItemNecessary = tvFormItemNecessary;
    this.tvFormItemTitle = tvFormItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecycleItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecycleItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_ attributes; with
    // attachToParent true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.common_recycle_item_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup that finds a view of the wrong type throws ClassCastException from its cast, not the
   * missing-view exception below.
   */
  @NonNull
  public static CommonRecycleItemFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // For example, if tv_form_item_necessary is absent, the break leaves id at that view's id, and
    // the title lookup never runs.
    missingId: {
      id = R.id.edt_form_item_content;
      EditText edtFormItemContent = (EditText) rootView.findViewById(id);
      if (edtFormItemContent == null) {
        break missingId;
      }

      id = R.id.tv_form_item_necessary;
      TextView tvFormItemNecessary = (TextView) rootView.findViewById(id);
      if (tvFormItemNecessary == null) {
        break missingId;
      }

      id = R.id.tv_form_item_title;
      TextView tvFormItemTitle = (TextView) rootView.findViewById(id);
      if (tvFormItemTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all three child views are found.
      return new CommonRecycleItemFormBinding((LinearLayout) rootView, edtFormItemContent,
          tvFormItemNecessary, tvFormItemTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, and that replaces
    // the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
