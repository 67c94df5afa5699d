/*
 * Binds the item_config_date layout: a RelativeLayout root with a value TextView, an ImageView and
 * a title TextView. The root itself is also exposed as rvItemDate. Inflating goes through bind,
 * which finds the children by id and throws a NullPointerException naming the first missing id.
 * Callers get back one object holding the root and every resolved view.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemConfigDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etValue;

  @NonNull
  public final ImageView ivIcMoreGrey;

  /**
   * Same object as the root, assigned by casting inside bind rather than found by id, so it is
   * never checked for absence.
   */
  @NonNull
  public final RelativeLayout rvItemDate;

  @NonNull
  public final TextView tvItemTitle;

  private ItemConfigDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView etValue,
      @NonNull ImageView ivIcMoreGrey, @NonNull RelativeLayout rvItemDate,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivIcMoreGrey = ivIcMoreGrey;
    this.rvItemDate = rvItemDate;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than parent because attach is false here. A true attachToParent
    // then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_config_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is et_value, iv_ic_more_grey, then tv_item_title. The root cast for
    // rvItemDate sits between the second and third lookups.
    missingId: {
      id = R.id.et_value;
      TextView etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_ic_more_grey;
      ImageView ivIcMoreGrey = rootView.findViewById(id);
      if (ivIcMoreGrey == null) {
        break missingId;
      }

      // Because this cast runs before the title lookup, a root that is not a RelativeLayout throws
      // ClassCastException before a missing tv_item_title could be reported.
      RelativeLayout rvItemDate = (RelativeLayout) rootView;

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemConfigDateBinding((RelativeLayout) rootView, etValue, ivIcMoreGrey,
          rvItemDate, tvItemTitle);
    }
    // Resolves the id left by the failed lookup, for example tv_item_title, into its full resource
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
