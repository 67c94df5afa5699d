/*
 * Binds the business portrait screen: a LinearLayout root that holds two RecyclerViews, one for
 * titles and one for content, along with a SmartRefreshLayout. The inflate overloads inflate the
 * layout and hand the root to bind. bind finds all three children by ID in order and returns a
 * binding only when every one is present; otherwise it throws with the first missing ID.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class FragmentBusinessPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBusinessContent;

  @NonNull
  public final RecyclerView rvBusinessTitle;

  @NonNull
  public final SmartRefreshLayout srlBusinessPortrait;

  private FragmentBusinessPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBusinessContent, @NonNull RecyclerView rvBusinessTitle,
      @NonNull SmartRefreshLayout srlBusinessPortrait) {
    this.rootView = rootView;
    this.rvBusinessContent = rvBusinessContent;
    this.rvBusinessTitle = rvBusinessTitle;
    this.srlBusinessPortrait = srlBusinessPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView below does that when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_business_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessPortraitBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw, and id keeps the ID that failed.
    missingId: {
      id = com.xcxcar.pdi.R.id.rv_business_content;
      RecyclerView rvBusinessContent = rootView.findViewById(id);
      if (rvBusinessContent == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_business_title;
      RecyclerView rvBusinessTitle = rootView.findViewById(id);
      if (rvBusinessTitle == null) {
        break missingId;
      }

      // Here the refresh layout is a child found by ID, not the root, so its absence goes to the
      // missing-ID error.
      id = com.xcxcar.pdi.R.id.srl_business_portrait;
      SmartRefreshLayout srlBusinessPortrait = rootView.findViewById(id);
      if (srlBusinessPortrait == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new FragmentBusinessPortraitBinding((LinearLayout) rootView, rvBusinessContent,
          rvBusinessTitle, srlBusinessPortrait);
    }
    // For example, if rv_business_title is absent, the loop breaks with that ID.
    // srl_business_portrait is never checked, and the message names rv_business_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
