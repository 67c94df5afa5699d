/*
 * Binds the three required views of the activity_insurance_quote_price layout, a CommonTabLayout,
 * a top view and a ViewPager, to final fields. The inflate methods inflate the layout and pass its
 * root to bind. bind looks up the three ids in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.qualatix.measuring.R;

public final class ActivityInsuranceQuotePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab layout and pager are stored as independent references. Nothing in this class links
   * their selections, so any syncing between them is the caller's job.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final View topLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInsuranceQuotePriceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull View topLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceQuotePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static ActivityInsuranceQuotePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than the parent, and that root is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_insurance_quote_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceQuotePriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if tab_layout exists but view_pager does not, id ends up as the view_pager id
    // and the message names it.
    missingId: {
      id = com.xcxcar.pdi.R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      return new ActivityInsuranceQuotePriceBinding((LinearLayout) rootView, tabLayout, topLayout,
          viewPager);
    }
    // Reached only from a break, so id always holds the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
