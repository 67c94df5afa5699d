/*
 * Binds the activity_agreement_details layout to typed fields: a LinearLayout root with a
 * SmartRefreshLayout, a CommonTabLayout, two TextViews and a ViewPager. Both inflate overloads end
 * in bind. bind looks the children up by id in order, breaks to a NullPointerException naming the
 * first id missing, and otherwise passes everything to the private constructor. rlRoot is never
 * looked up: it is the root view itself, so rootView and rlRoot hold the same object.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityAgreementDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvAgreementDetailsCode;

  @NonNull
  public final TextView tvAgreementDetailsName;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAgreementDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlRoot,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvAgreementDetailsCode,
      @NonNull TextView tvAgreementDetailsName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlRoot = rlRoot;
    this.tabLayout = tabLayout;
    this.tvAgreementDetailsCode = tvAgreementDetailsCode;
    this.tvAgreementDetailsName = tvAgreementDetailsName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. If attachToParent is set, the root is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_agreement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The found view is cast to the imported com.scwang.smartrefresh SmartRefreshLayout. A view
      // of another class under this id fails with a ClassCastException rather than the
      // missing-view error.
      id = com.xcxcar.pdi.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken from the root itself instead of being searched for, so this field can never trigger
      // the missing-view error. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout rlRoot = (LinearLayout) rootView;

      // Like refresh_layout and view_pager, this id is read from a different R class than the two
      // TextView ids.
      id = com.xcxcar.pdi.R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement_details_code;
      TextView tvAgreementDetailsCode = rootView.findViewById(id);
      if (tvAgreementDetailsCode == null) {
        break missingId;
      }

      id = R.id.tv_agreement_details_name;
      TextView tvAgreementDetailsName = rootView.findViewById(id);
      if (tvAgreementDetailsName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rlRoot and the casted rootView are the same object, so the constructor stores one view in
      // two fields.
      return new ActivityAgreementDetailsBinding((LinearLayout) rootView, refreshLayout, rlRoot,
          tabLayout, tvAgreementDetailsCode, tvAgreementDetailsName, viewPager);
    }
    // Only a break reaches this point, with id still set to the lookup that failed, and
    // getResourceName turns that id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
