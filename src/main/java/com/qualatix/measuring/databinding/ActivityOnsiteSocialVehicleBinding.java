/*
 * Binds the activity_onsite_social_vehicle screen: a VinLicenseFilterViewV2, a back image, a
 * MultiStateView, a RecyclerView, a SmartRefreshLayout and two TextViews under a LinearLayout
 * root. inflate creates the tree and passes it to bind, which looks up the seven children in order
 * and throws a NullPointerException naming the first one absent. Only after every lookup succeeds
 * is the root cast and the instance built, so each public field is non-null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.filter.VinLicenseFilterViewV2;

public final class ActivityOnsiteSocialVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field uses a view class from this app's ui.views.filter package, so the layout must
   * declare that class under cet_social, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final VinLicenseFilterViewV2 cetSocial;

  @NonNull
  public final AppCompatImageView ivSocialBack;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSocialCount;

  @NonNull
  public final TextView tvSocialTitle;

  /**
   * The constructor is private, so instances come only from bind and never hold a null view.
   */
  private ActivityOnsiteSocialVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull VinLicenseFilterViewV2 cetSocial, @NonNull AppCompatImageView ivSocialBack,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSocialCount,
      @NonNull TextView tvSocialTitle) {
    this.rootView = rootView;
    this.cetSocial = cetSocial;
    this.ivSocialBack = ivSocialBack;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvSocialCount = tvSocialCount;
    this.tvSocialTitle = tvSocialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnsiteSocialVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnsiteSocialVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_onsite_social_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnsiteSocialVehicleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks here with id still naming it, skipping the return.
    missingId: {
      // Five of the seven ids come from the com.xcxcar.pdi R class; multiStateView, refreshLayout
      // and tv_social_title come from this package's R.
      id = com.xcxcar.pdi.R.id.cet_social;
      VinLicenseFilterViewV2 cetSocial = rootView.findViewById(id);
      if (cetSocial == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_social_back;
      AppCompatImageView ivSocialBack = rootView.findViewById(id);
      if (ivSocialBack == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rcv_list;
      // If iv_social_back and multiStateView are found but rcv_list is not, id stays at rcv_list
      // and the later lookups never run.
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_social_count;
      TextView tvSocialCount = rootView.findViewById(id);
      if (tvSocialCount == null) {
        break missingId;
      }

      id = R.id.tv_social_title;
      TextView tvSocialTitle = rootView.findViewById(id);
      if (tvSocialTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a LinearLayout, and it
      // runs after all lookups.
      return new ActivityOnsiteSocialVehicleBinding((LinearLayout) rootView, cetSocial, ivSocialBack,
          multiStateView, rcvList, refreshLayout, tvSocialCount, tvSocialTitle);
    }
    // This runs only through a break and converts the failed id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
