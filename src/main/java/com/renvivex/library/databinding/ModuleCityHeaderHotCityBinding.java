/*
 * Binds the module_city_header_hot_city layout, holding two TextViews, a RecyclerView and a
 * LinearLayout container as final fields. inflate builds the tree and delegates to bind, which
 * looks up each child by id in field order and constructs the instance only when all four are
 * found. Otherwise it throws with the missing view's resource name.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleCityHeaderHotCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityLocateCity;

  @NonNull
  public final RecyclerView hotCityRecyclerView;

  /**
   * Typed as LinearLayout, so the view found under ll_local_city must be that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llLocalCity;

  @NonNull
  public final TextView tvCityAll;

  private ModuleCityHeaderHotCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityLocateCity, @NonNull RecyclerView hotCityRecyclerView,
      @NonNull LinearLayout llLocalCity, @NonNull TextView tvCityAll) {
    this.rootView = rootView;
    this.cityLocateCity = cityLocateCity;
    this.hotCityRecyclerView = hotCityRecyclerView;
    this.llLocalCity = llLocalCity;
    this.tvCityAll = tvCityAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCityHeaderHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCityHeaderHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches the root when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.module_city_header_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCityHeaderHotCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    // findViewById searches rootView and all its descendants; the first null result breaks out
    // with id still set to that child's id, so later children are not checked.
    missingId: {
      id = R.id.city_locate_city;
      TextView cityLocateCity = rootView.findViewById(id);
      if (cityLocateCity == null) {
        break missingId;
      }

      id = R.id.hot_city_recycler_view;
      RecyclerView hotCityRecyclerView = rootView.findViewById(id);
      if (hotCityRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_local_city;
      LinearLayout llLocalCity = rootView.findViewById(id);
      if (llLocalCity == null) {
        break missingId;
      }

      id = R.id.tv_city_all;
      TextView tvCityAll = rootView.findViewById(id);
      if (tvCityAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ModuleCityHeaderHotCityBinding((LinearLayout) rootView, cityLocateCity,
          hotCityRecyclerView, llLocalCity, tvCityAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
