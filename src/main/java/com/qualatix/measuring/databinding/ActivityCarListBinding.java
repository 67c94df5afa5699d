/*
 * Binds the activity_car_list layout: a ConstraintLayout root holding a button, a TabLayout, a
 * ViewPager and a top view. inflate builds the tree and calls bind. bind resolves the four
 * children in order and either returns a complete binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;

public final class ActivityCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddcar;

  /**
   * TabLayout comes from the Material components library; the view under tb_carbase must be of
   * that class, or the cast on assignment fails.
   */
  @NonNull
  public final TabLayout tbCarbase;

  @NonNull
  public final View topLayout;

  @NonNull
  public final ViewPager vpCarBase;

  private ActivityCarListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAddcar,
      @NonNull TabLayout tbCarbase, @NonNull View topLayout, @NonNull ViewPager vpCarBase) {
    this.rootView = rootView;
    this.btAddcar = btAddcar;
    this.tbCarbase = tbCarbase;
    this.topLayout = topLayout;
    this.vpCarBase = vpCarBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate yields the layout's own root for bind. With
    // attachToParent true the parent must be non-null before addView.
    View root = inflater.inflate(R.layout.activity_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order; if both bt_addcar and vp_car_base are absent, only
      // bt_addcar is reported, because the first null ends the block.
      id = R.id.bt_addcar;
      Button btAddcar = rootView.findViewById(id);
      if (btAddcar == null) {
        break missingId;
      }

      id = R.id.tb_carbase;
      TabLayout tbCarbase = rootView.findViewById(id);
      if (tbCarbase == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vp_car_base;
      ViewPager vpCarBase = rootView.findViewById(id);
      if (vpCarBase == null) {
        break missingId;
      }

      return new ActivityCarListBinding((ConstraintLayout) rootView, btAddcar, tbCarbase, topLayout,
          vpCarBase);
    }
    // id still holds the failing lookup's value here, so the exception text names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
