/*
 * Binds a list-item layout with a `RoundImageView` and two text views under a `LinearLayout` root.
 * `inflate` builds the tree from `R.layout.layout_chose_unlicensed_item`, can attach it to a
 * parent, and forwards the root to `bind`. `bind` resolves the three children by id in order,
 * picture, code, then date, and passes them to the private constructor. A missing child stops the
 * lookups and raises `NullPointerException` with that id's resource name. The binding therefore
 * always holds all three views, fixed for its lifetime.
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
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;

public final class LayoutChoseUnlicensedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own `RoundImageView`, so `bind` accepts only that class (or a subclass) for
   * this id; any other class makes the cast throw.
   */
  @NonNull
  public final RoundImageView rivItemChoseUnlicensedPic;

  @NonNull
  public final TextView tvItemChoseUnlicensedCode;

  @NonNull
  public final TextView tvItemChoseUnlicensedDate;

  private LayoutChoseUnlicensedItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView rivItemChoseUnlicensedPic,
      @NonNull TextView tvItemChoseUnlicensedCode, @NonNull TextView tvItemChoseUnlicensedDate) {
    this.rootView = rootView;
    this.rivItemChoseUnlicensedPic = rivItemChoseUnlicensedPic;
    this.tvItemChoseUnlicensedCode = tvItemChoseUnlicensedCode;
    this.tvItemChoseUnlicensedDate = tvItemChoseUnlicensedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoseUnlicensedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoseUnlicensedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root. The optional `parent` only shapes the
    // root's layout params before the manual `addView`.
    View root = inflater.inflate(R.layout.layout_chose_unlicensed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoseUnlicensedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.riv_item_chose_unlicensed_pic;
      // The picture is checked first, so when it and either text view are missing, the message
      // names the picture's id.
      RoundImageView rivItemChoseUnlicensedPic = (RoundImageView) rootView.findViewById(id);
      if (rivItemChoseUnlicensedPic == null) {
        break missingId;
      }

      id = R.id.tv_item_chose_unlicensed_code;
      TextView tvItemChoseUnlicensedCode = (TextView) rootView.findViewById(id);
      if (tvItemChoseUnlicensedCode == null) {
        break missingId;
      }

      id = R.id.tv_item_chose_unlicensed_date;
      TextView tvItemChoseUnlicensedDate = (TextView) rootView.findViewById(id);
      if (tvItemChoseUnlicensedDate == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. A root that is not a
      // `LinearLayout` still throws `ClassCastException` at this cast.
      return new LayoutChoseUnlicensedItemBinding((LinearLayout) rootView,
          rivItemChoseUnlicensedPic, tvItemChoseUnlicensedCode, tvItemChoseUnlicensedDate);
    }
    // The id here is the one assigned just before the failed lookup, turned into its
    // `package:type/entry` name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
