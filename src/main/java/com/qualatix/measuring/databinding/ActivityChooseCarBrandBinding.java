/*
 * Holds typed references to the views of the activity_choose_car_brand layout, so callers reach
 * them through fields instead of repeated lookups. Both inflate methods build the view tree and
 * hand its root to bind, which is the only way to get an instance because the constructor is
 * private. bind finds each required child by id in a fixed order and either builds the object from
 * all of them or throws, naming the first id it could not find. Once built, every field is final
 * and points into the same tree whose root getRoot returns.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.WordsNavigation;

public final class ActivityChooseCarBrandBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as RelativeLayout because bind casts the view it is given to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final WordsNavigation nvWords;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSerise;

  @NonNull
  public final TextView tvWord;

  private ActivityChooseCarBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull WordsNavigation nvWords,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull View topLayout, @NonNull TextView tvBrand, @NonNull TextView tvModel,
      @NonNull TextView tvSerise, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.nvWords = nvWords;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.topLayout = topLayout;
    this.tvBrand = tvBrand;
    this.tvModel = tvModel;
    this.tvSerise = tvSerise;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done by the addView below, so the returned binding always wraps the layout's
    // own root, never the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_choose_car_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCarBrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the shared error path, and id still
    // holds the constant that was being looked up.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // This id constant comes from a different R class than the layout and the ids around it; the
      // lookup succeeds only if it equals the id set on the view in the inflated tree.
      id = com.xcxcar.pdi.R.id.nv_words;
      WordsNavigation nvWords = rootView.findViewById(id);
      if (nvWords == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_serise;
      TextView tvSerise = rootView.findViewById(id);
      if (tvSerise == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a RelativeLayout,
      // such as one of the layout's children.
      return new ActivityChooseCarBrandBinding((RelativeLayout) rootView, flContent, nvWords,
          rvList, smartRefresh, topLayout, tvBrand, tvModel, tvSerise, tvWord);
    }
    // getResourceName gives the full package:type/entry name. If fl_content and tv_word were both
    // absent, the message would name only fl_content, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
