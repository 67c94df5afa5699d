/*
 * Binds the module_brand_item_view layout: inflate builds the view tree, bind looks up six
 * required children in a fixed order, and the private constructor stores them in final fields. One
 * child, pl, is wrapped in a ModulePubLineBinding, so this binding nests another. bind stops at
 * the first missing id and throws, so either every field is set or no instance exists.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleBrandItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandCarIv;

  @NonNull
  public final TextView brandCarNameTv;

  @NonNull
  public final ImageView ivCarLogo;

  @NonNull
  public final LinearLayout llSortLayout;

  /**
   * Holds the nested binding for the included view with id pl rather than the raw View, so its own
   * children are reached through pl's fields.
   */
  @NonNull
  public final ModulePubLineBinding pl;

  @NonNull
  public final TextView tvSeriesName;

  private ModuleBrandItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brandCarIv, @NonNull TextView brandCarNameTv,
      @NonNull ImageView ivCarLogo, @NonNull LinearLayout llSortLayout,
      @NonNull ModulePubLineBinding pl, @NonNull TextView tvSeriesName) {
    this.rootView = rootView;
    this.brandCarIv = brandCarIv;
    this.brandCarNameTv = brandCarNameTv;
    this.ivCarLogo = ivCarLogo;
    this.llSortLayout = llSortLayout;
    this.pl = pl;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBrandItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBrandItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.module_brand_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBrandItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    // Lookups run in field order and break out at the first null, leaving id set to that view's
    // id; if both iv_car_logo and tv_series_name were absent, only iv_car_logo would be reported.
    missingId: {
      id = R.id.brand_car_iv;
      ImageView brandCarIv = rootView.findViewById(id);
      if (brandCarIv == null) {
        break missingId;
      }

      id = R.id.brand_car_name_tv;
      TextView brandCarNameTv = rootView.findViewById(id);
      if (brandCarNameTv == null) {
        break missingId;
      }

      id = R.id.iv_car_logo;
      ImageView ivCarLogo = rootView.findViewById(id);
      if (ivCarLogo == null) {
        break missingId;
      }

      id = R.id.ll_sort_layout;
      LinearLayout llSortLayout = rootView.findViewById(id);
      if (llSortLayout == null) {
        break missingId;
      }

      id = R.id.pl;
      // The included view is first found as a plain View, so its absence is reported here by id
      // before ModulePubLineBinding.bind is called on it.
      View pl = rootView.findViewById(id);
      if (pl == null) {
        break missingId;
      }
      ModulePubLineBinding binding_pl = ModulePubLineBinding.bind(pl);

      id = R.id.tv_series_name;
      TextView tvSeriesName = rootView.findViewById(id);
      if (tvSeriesName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException even when every child is present.
      return new ModuleBrandItemViewBinding((LinearLayout) rootView, brandCarIv, brandCarNameTv,
          ivCarLogo, llSortLayout, binding_pl, tvSeriesName);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
