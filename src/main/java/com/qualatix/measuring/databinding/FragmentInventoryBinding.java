/*
 * Exposes the inventory screen's views under a LinearLayout root: a header frame, three image
 * views, two text views, and a tab strip alongside a ViewPager. inflate builds the layout and
 * passes it to bind, which resolves the eight children in field order and throws on the first
 * absent one. The tab strip and pager are returned as separate fields; nothing here links them, so
 * that is left to the caller.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualatix.measuring.R;
import com.qualatix.measuring.other.slidetab.NumberPagerSlidingTabStrip;

public final class FragmentInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView despite its btn prefix. bind's cast requires the view under
   * btn_create_order to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnCreateOrder;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCreateOrder;

  @NonNull
  public final ImageView ivInventoryRfid;

  /**
   * bind casts the found view to this custom strip type, so any other widget placed under
   * tab_strip throws ClassCastException.
   */
  @NonNull
  public final NumberPagerSlidingTabStrip tabStrip;

  @NonNull
  public final TextView tvReadLabel;

  @NonNull
  public final ViewPager viewPager;

  private FragmentInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreateOrder, @NonNull FrameLayout flHead, @NonNull ImageView imgBack,
      @NonNull ImageView imgCreateOrder, @NonNull ImageView ivInventoryRfid,
      @NonNull NumberPagerSlidingTabStrip tabStrip, @NonNull TextView tvReadLabel,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.flHead = flHead;
    this.imgBack = imgBack;
    this.imgCreateOrder = imgCreateOrder;
    this.ivInventoryRfid = ivInventoryRfid;
    this.tabStrip = tabStrip;
    this.tvReadLabel = tvReadLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. A true attachToParent triggers a manual addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: btn_create_order, fl_head, img_back, img_create_order,
    // iv_inventory_rfid, tab_strip, tv_read_label, view_pager. Example: a layout missing both
    // img_back and view_pager reports img_back, the earlier one.
    missingId: {
      id = R.id.btn_create_order;
      TextView btnCreateOrder = (TextView) rootView.findViewById(id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = (FrameLayout) rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_create_order;
      ImageView imgCreateOrder = (ImageView) rootView.findViewById(id);
      if (imgCreateOrder == null) {
        break missingId;
      }

      id = R.id.iv_inventory_rfid;
      ImageView ivInventoryRfid = (ImageView) rootView.findViewById(id);
      if (ivInventoryRfid == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tab_strip;
      NumberPagerSlidingTabStrip tabStrip = (NumberPagerSlidingTabStrip) rootView.findViewById(id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.tv_read_label;
      TextView tvReadLabel = (TextView) rootView.findViewById(id);
      if (tvReadLabel == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All eight children were found at this point. The root is cast to LinearLayout without a
      // check.
      return new FragmentInventoryBinding((LinearLayout) rootView, btnCreateOrder, flHead, imgBack,
          imgCreateOrder, ivInventoryRfid, tabStrip, tvReadLabel, viewPager);
    }
    // id is the last ID assigned before the break, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
