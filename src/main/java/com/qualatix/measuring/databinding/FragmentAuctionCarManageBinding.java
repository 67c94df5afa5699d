/*
 * Binds the auction car management screen layout: a create-order button and icon, a tab strip and
 * a ViewPager. Both inflate overloads inflate the layout and pass the root to bind. bind finds the
 * four children by ID in order, builds the binding only when all are present, and otherwise throws
 * with the name of the first missing ID.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualatix.measuring.R;
import com.qualatix.measuring.other.slidetab.NumberPagerSlidingTabStrip;

public final class FragmentAuctionCarManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCreateOrder;

  @NonNull
  public final ImageView imgCreateOrder;

  @NonNull
  public final NumberPagerSlidingTabStrip tabStrip;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAuctionCarManageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCreateOrder, @NonNull ImageView imgCreateOrder,
      @NonNull NumberPagerSlidingTabStrip tabStrip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.imgCreateOrder = imgCreateOrder;
    this.tabStrip = tabStrip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionCarManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionCarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it when attachToParent is true, so parent
    // must then be non-null. Passing parent still gives the root layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_auction_car_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionCarManageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw, and id keeps the ID that failed.
    missingId: {
      id = R.id.btn_create_order;
      TextView btnCreateOrder = rootView.findViewById(id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.img_create_order;
      ImageView imgCreateOrder = rootView.findViewById(id);
      if (imgCreateOrder == null) {
        break missingId;
      }

      // The tab strip and ViewPager are required like the other views; a layout without either one
      // throws instead of binding.
      id = com.xcxcar.pdi.R.id.tab_strip;
      NumberPagerSlidingTabStrip tabStrip = rootView.findViewById(id);
      if (tabStrip == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentAuctionCarManageBinding((FrameLayout) rootView, btnCreateOrder,
          imgCreateOrder, tabStrip, viewPager);
    }
    // For example, if the ViewPager is missing, id is the view_pager constant when the loop
    // breaks, and its resource name is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
