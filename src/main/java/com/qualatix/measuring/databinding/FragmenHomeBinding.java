/*
 * Binds the fragmen_home layout: a ScrollView root holding an included car-top section, two
 * RecyclerViews and a text view. bind looks up each child by id. For the included section it wraps
 * the found view in HomeCarTopBinding, so callers reach that section's children through the nested
 * binding and don't search for them. The first absent id stops the lookups, and the exception
 * names it.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class FragmenHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding for the included section, created by HomeCarTopBinding.bind on the view found
   * under home_car_top.
   */
  @NonNull
  public final HomeCarTopBinding homeCarTop;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final RecyclerView rvHomeBig;

  @NonNull
  public final TextView tvDevVisiable;

  private FragmenHomeBinding(@NonNull ScrollView rootView, @NonNull HomeCarTopBinding homeCarTop,
      @NonNull RecyclerView rvHome, @NonNull RecyclerView rvHomeBig,
      @NonNull TextView tvDevVisiable) {
    this.rootView = rootView;
    this.homeCarTop = homeCarTop;
    this.rvHome = rvHome;
    this.rvHomeBig = rvHomeBig;
    this.tvDevVisiable = tvDevVisiable;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the same attachment. It also means this
    // call returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragmen_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.home_car_top;
      View homeCarTop = rootView.findViewById(id);
      if (homeCarTop == null) {
        break missingId;
      }
      // Runs only after the null check, so the included view passed to the nested bind is never
      // null. The remaining lookups run after it.
      HomeCarTopBinding binding_homeCarTop = HomeCarTopBinding.bind(homeCarTop);

      id = R.id.rv_home;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.rv_home_big;
      RecyclerView rvHomeBig = rootView.findViewById(id);
      if (rvHomeBig == null) {
        break missingId;
      }

      id = R.id.tv_dev_visiable;
      TextView tvDevVisiable = rootView.findViewById(id);
      if (tvDevVisiable == null) {
        break missingId;
      }

      return new FragmenHomeBinding((ScrollView) rootView, binding_homeCarTop, rvHome, rvHomeBig,
          tvDevVisiable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
