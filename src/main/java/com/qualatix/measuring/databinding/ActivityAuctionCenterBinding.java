/*
 * Binds the auction center layout's views, including a ViewPager and a NumberPagerSlidingTabStrip,
 * to final fields. inflate builds R.layout.activity_auction_center and hands the root to bind,
 * which finds each of the five required views by id in turn and throws naming the first absent
 * one. The root is cast to LinearLayout, so the layout's outer element must be one.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualatix.measuring.R;
import com.qualatix.measuring.other.slidetab.NumberPagerSlidingTabStrip;

public final class ActivityAuctionCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_create_order is held as a TextView, so the view carrying that id must be a TextView or a
   * subclass, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final TextView btnCreateOrder;

  @NonNull
  public final ImageView imgCreateOrder;

  @NonNull
  public final NumberPagerSlidingTabStrip tabStrip;

  @NonNull
  public final View topLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAuctionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreateOrder, @NonNull ImageView imgCreateOrder,
      @NonNull NumberPagerSlidingTabStrip tabStrip, @NonNull View topLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.imgCreateOrder = imgCreateOrder;
    this.tabStrip = tabStrip;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so the inflater returns the new root, which bind needs in
    // order to look up its children.
    View root = inflater.inflate(R.layout.activity_auction_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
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

      // The tab_strip and view_pager ids come from another package's R class rather than the
      // imported one; the lookup is otherwise the same.
      id = com.xcxcar.pdi.R.id.tab_strip;
      NumberPagerSlidingTabStrip tabStrip = rootView.findViewById(id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null; casting the root to LinearLayout
      // throws ClassCastException for any other root type.
      return new ActivityAuctionCenterBinding((LinearLayout) rootView, btnCreateOrder,
          imgCreateOrder, tabStrip, topLayout, viewPager);
    }
    // id still holds the lookup that failed, for example img_create_order if it alone is missing,
    // and is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
