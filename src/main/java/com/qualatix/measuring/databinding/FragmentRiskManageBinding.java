/*
 * Binds the fragment_risk_manage layout, whose root is a LinearLayout, to typed fields: a header
 * frame, back and create-order controls, a tab strip and a view pager. inflate builds the tree and
 * hands it to bind. bind looks up the six children in a fixed order and constructs the binding
 * only when all are found; otherwise it throws a NullPointerException that names the first missing
 * ID. getRoot returns the LinearLayout stored by the constructor.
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

public final class FragmentRiskManageBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreateOrder;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCreateOrder;

  @NonNull
  public final NumberPagerSlidingTabStrip tabStrip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument reaching it is null.
   */
  private FragmentRiskManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreateOrder, @NonNull FrameLayout flHead, @NonNull ImageView imgBack,
      @NonNull ImageView imgCreateOrder, @NonNull NumberPagerSlidingTabStrip tabStrip,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.flHead = flHead;
    this.imgBack = imgBack;
    this.imgCreateOrder = imgCreateOrder;
    this.tabStrip = tabStrip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_risk_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskManageBinding bind(@NonNull View rootView) {
    // Each step stores its ID before searching, so a break leaves id on the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_create_order;
      TextView btnCreateOrder = rootView.findViewById(R.id.btn_create_order);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(R.id.fl_head);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_create_order;
      ImageView imgCreateOrder = rootView.findViewById(R.id.img_create_order);
      if (imgCreateOrder == null) {
        break missingId;
      }

      // tab_strip and view_pager resolve through a different R class from the IDs above; the
      // lookup and null check work the same way.
      id = com.xcxcar.pdi.R.id.tab_strip;
      NumberPagerSlidingTabStrip tabStrip = rootView.findViewById(com.xcxcar.pdi.R.id.tab_strip);
      if (tabStrip == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(com.xcxcar.pdi.R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed, and it throws
      // ClassCastException if the layout's top view is of another type.
      return new FragmentRiskManageBinding((LinearLayout) rootView, btnCreateOrder, flHead, imgBack,
          imgCreateOrder, tabStrip, viewPager);
    }
    // Converts the failing int ID to its resource name so the message is readable; an ID unknown
    // to these resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
