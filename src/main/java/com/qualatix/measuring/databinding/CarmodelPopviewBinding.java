/*
 * Binds the carmodel_popview layout, a LinearLayout root holding one ListView, to typed fields.
 * The inflate overloads create the layout and pass its root to bind, which looks up the list by
 * id. The root is exposed twice, as getRoot and as popLinear.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class CarmodelPopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPopcarFind;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout popLinear;

  private CarmodelPopviewBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPopcarFind,
      @NonNull LinearLayout popLinear) {
    this.rootView = rootView;
    this.lvPopcarFind = lvPopcarFind;
    this.popLinear = popLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarmodelPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarmodelPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams without attaching it; attaching only happens
    // below, when asked.
    View root = inflater.inflate(R.layout.carmodel_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarmodelPopviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.lv_popcar_find;
      ListView lvPopcarFind = (ListView) rootView.findViewById(id);
      if (lvPopcarFind == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it needs no null check and always
      // equals getRoot().
      LinearLayout popLinear = (LinearLayout) rootView;

      return new CarmodelPopviewBinding((LinearLayout) rootView, lvPopcarFind, popLinear);
    }
    // Only the list lookup can break out of the block, so this message always names
    // lv_popcar_find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
