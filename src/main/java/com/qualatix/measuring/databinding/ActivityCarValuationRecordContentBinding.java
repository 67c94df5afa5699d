/*
 * Gives typed access to activity_car_valuation_record_content, whose LinearLayout root is exposed
 * twice, as getRoot and as llRecordContent, alongside five TextViews. The inflate overloads funnel
 * into bind, which finds each TextView by ID in a fixed order. At the first one absent it throws a
 * NullPointerException carrying that view's resource name; otherwise it calls the private
 * constructor.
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

import com.qualatix.measuring.R;

/**
 * A view binding for the layout R.layout.activity_car_valuation_record_content.
 * It caches View references to provide direct access
 * during runtime and performance optimization reasons.
 * This class is auto-generated from the XML file
 */
public final class ActivityCarValuationRecordContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecordContent;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvQueryTime;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvValuationAmount;

  @NonNull
  public final TextView tvVin;

  private ActivityCarValuationRecordContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecordContent, @NonNull TextView tvOrderCode,
      @NonNull TextView tvQueryTime, @NonNull TextView tvUrl,
      @NonNull TextView tvValuationAmount, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.llRecordContent = llRecordContent;
    this.tvOrderCode = tvOrderCode;
    this.tvQueryTime = tvQueryTime;
    this.tvUrl = tvUrl;
    this.tvValuationAmount = tvValuationAmount;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarValuationRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarValuationRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root even when a parent is given; the
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_car_valuation_record_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarValuationRecordContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      // The root itself serves as llRecordContent, so this field needs no lookup. Because the cast
      // comes before any ID check, a root that is not a LinearLayout fails here with a
      // ClassCastException first.
      LinearLayout llRecordContent = (LinearLayout) rootView;

      // From here id tracks the current lookup. If tv_query_time is absent, the break leaves id
      // equal to R.id.tv_query_time and the lookups from tv_url onward never run.
      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_query_time;
      TextView tvQueryTime = rootView.findViewById(id);
      if (tvQueryTime == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_valuation_amount;
      TextView tvValuationAmount = rootView.findViewById(id);
      if (tvValuationAmount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView is passed again as the root field,
      // so getRoot and llRecordContent refer to the same object.
      return new ActivityCarValuationRecordContentBinding((LinearLayout) rootView, llRecordContent,
          tvOrderCode, tvQueryTime, tvUrl, tvValuationAmount, tvVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
