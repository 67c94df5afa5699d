/*
 * Binds the module_brand_header_hot_brand layout, holding an image view, two text views, a
 * RecyclerView and three LinearLayout containers. Either inflate overload builds the tree and
 * passes its root to bind. bind resolves the seven ids one by one and throws on the first one
 * missing, naming it. Only if all resolve does it construct the instance around the root, cast to
 * LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleBrandHeaderHotBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandCarIv;

  @NonNull
  public final TextView brandCarNameTv;

  @NonNull
  public final TextView brandTitleTv;

  /**
   * Typed as RecyclerView, so the view with id hot_brand_recycler_view must be a RecyclerView or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView hotBrandRecyclerView;

  @NonNull
  public final LinearLayout llHotModel;

  @NonNull
  public final LinearLayout llModelAll;

  @NonNull
  public final LinearLayout llModelSelectAll;

  private ModuleBrandHeaderHotBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brandCarIv, @NonNull TextView brandCarNameTv,
      @NonNull TextView brandTitleTv, @NonNull RecyclerView hotBrandRecyclerView,
      @NonNull LinearLayout llHotModel, @NonNull LinearLayout llModelAll,
      @NonNull LinearLayout llModelSelectAll) {
    this.rootView = rootView;
    this.brandCarIv = brandCarIv;
    this.brandCarNameTv = brandCarNameTv;
    this.brandTitleTv = brandTitleTv;
    this.hotBrandRecyclerView = hotBrandRecyclerView;
    this.llHotModel = llHotModel;
    this.llModelAll = llModelAll;
    this.llModelSelectAll = llModelSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBrandHeaderHotBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBrandHeaderHotBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned tree's root is what bind receives;
    // attaching, when requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.module_brand_header_hot_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBrandHeaderHotBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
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

      id = R.id.brand_title_tv;
      TextView brandTitleTv = rootView.findViewById(id);
      if (brandTitleTv == null) {
        break missingId;
      }

      id = R.id.hot_brand_recycler_view;
      RecyclerView hotBrandRecyclerView = rootView.findViewById(id);
      if (hotBrandRecyclerView == null) {
        break missingId;
      }

      // This id is looked up in camel case while its neighbours use underscores; each lookup uses
      // exactly the name declared in the layout, and renaming one side alone makes bind throw for
      // it.
      id = R.id.llHotModel;
      LinearLayout llHotModel = rootView.findViewById(id);
      if (llHotModel == null) {
        break missingId;
      }

      id = R.id.ll_model_all;
      LinearLayout llModelAll = rootView.findViewById(id);
      if (llModelAll == null) {
        break missingId;
      }

      id = R.id.ll_model_select_all;
      LinearLayout llModelSelectAll = rootView.findViewById(id);
      if (llModelSelectAll == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; a root that is not a LinearLayout
      // still fails here with ClassCastException.
      return new ModuleBrandHeaderHotBrandBinding((LinearLayout) rootView, brandCarIv,
          brandCarNameTv, brandTitleTv, hotBrandRecyclerView, llHotModel, llModelAll,
          llModelSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
