/*
 * Binds the activity_stock_list layout to typed, non-null view references. inflate builds the view
 * tree and passes its root to bind. bind looks up a button, a TabLayout, a plain View and a
 * ViewPager by ID and stores them with the ConstraintLayout root in one immutable object. A
 * missing view makes bind throw, so any binding it returns holds every view.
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

public final class ActivityStockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddcar;

  @NonNull
  public final TabLayout tbCarbase;

  @NonNull
  public final View topLayout;

  @NonNull
  public final ViewPager vpCarBase;

  private ActivityStockListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAddcar,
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
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters here and the root is added explicitly below. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still holding that ID.
    // For example, with tb_carbase absent, the exception names tb_carbase and the later lookups
    // never run.
    missingId: {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityStockListBinding((ConstraintLayout) rootView, btAddcar, tbCarbase,
          topLayout, vpCarBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
