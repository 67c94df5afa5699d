/*
 * Binds the item_car_city row layout, a LinearLayout root with an ImageView and two TextViews.
 * bind looks the three up by id in the order image, name, word, and either returns the binding or
 * throws naming the first id that is absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemCarCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemBrand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWord;

  private ItemCarCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemBrand,
      @NonNull TextView tvName, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.imgItemBrand = imgItemBrand;
    this.tvName = tvName;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing every child reports img_item_brand.
      id = R.id.img_item_brand;
      ImageView imgItemBrand = rootView.findViewById(id);
      if (imgItemBrand == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Unlike the other two ids, this one comes from another package's R class; the search still
      // runs within this root, so the layout must hold a view with that id value.
      id = com.xcxcar.pdi.R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemCarCityBinding((LinearLayout) rootView, imgItemBrand, tvName, tvWord);
    }
    // getResourceName resolves the id through the root's resources; an id those resources do not
    // know throws Resources.NotFoundException instead of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
