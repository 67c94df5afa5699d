/*
 * Binding for activity_car_wish, whose LinearLayoutCompat root holds a TabLayout and a ViewPager2,
 * exposed as final fields so callers can reach both directly. bind looks up the pager first and
 * then the tabs, throwing a NullPointerException named after the first one missing. The inflate
 * overloads only create the view tree and delegate to bind.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;

/**
 * A view binding for the layout R.layout.activity_car_wish.
 * It caches View references to provide direct access
 * during runtime and performance optimization reasons.
 * This class is auto-generated from the XML file
 */
public final class ActivityCarWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 pagerCarWishContent;

  @NonNull
  public final TabLayout tabCarWishTop;

  private ActivityCarWishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 pagerCarWishContent, @NonNull TabLayout tabCarWishTop) {
    this.rootView = rootView;
    this.pagerCarWishContent = pagerCarWishContent;
    this.tabCarWishTop = tabCarWishTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root; attachment to parent, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_car_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarWishBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // A missing pager_car_wish_content breaks out before the tab lookup, so the message names the
    // pager even if both views are absent.
    missingId: {
      id = R.id.pager_car_wish_content;
      ViewPager2 pagerCarWishContent = rootView.findViewById(id);
      if (pagerCarWishContent == null) {
        break missingId;
      }

      id = R.id.tab_car_wish_top;
      TabLayout tabCarWishTop = rootView.findViewById(id);
      if (tabCarWishTop == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat runs only after both views are found; a root of
      // another type throws ClassCastException.
      return new ActivityCarWishBinding((LinearLayoutCompat) rootView, pagerCarWishContent,
          tabCarWishTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
