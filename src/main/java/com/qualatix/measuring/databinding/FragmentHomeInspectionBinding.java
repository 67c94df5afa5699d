/*
 * Binds the fragment_home_inspection layout, a ScrollView root holding one RecyclerView. inflate
 * passes the inflated root to bind. bind looks up rv_home and either builds the binding or throws
 * a NullPointerException naming that id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class FragmentHomeInspectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvHome;

  private FragmentHomeInspectionBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the root is attached
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeInspectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The only lookup, so a missing-view error from this method always names rv_home.
      id = R.id.rv_home;
      RecyclerView rvHome = (RecyclerView) rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      // The root must be a ScrollView; another root type throws ClassCastException here.
      return new FragmentHomeInspectionBinding((ScrollView) rootView, rvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
