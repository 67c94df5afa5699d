/*
 * Holds the views of the item_target_overview_layout layout, whose root is a ShadowLayout. Both
 * inflate overloads go through bind, which resolves a title LinearLayout and three overview
 * TextViews in a fixed order. The private constructor only ever receives views that bind has
 * found. If any is missing, binding ends with a NullPointerException naming that ID.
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

import com.lihang.ShadowLayout;
import com.qualatix.measuring.R;

public final class ItemTargetOverviewLayoutBinding implements ViewBinding {
  /**
   * Stored with its ShadowLayout type so getRoot returns that type without a cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout llAnalysisTitle;

  @NonNull
  public final TextView tvOverviewOutbound;

  @NonNull
  public final TextView tvOverviewRent;

  @NonNull
  public final TextView tvOverviewSale;

  private ItemTargetOverviewLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout llAnalysisTitle, @NonNull TextView tvOverviewOutbound,
      @NonNull TextView tvOverviewRent, @NonNull TextView tvOverviewSale) {
    this.rootView = rootView;
    this.llAnalysisTitle = llAnalysisTitle;
    this.tvOverviewOutbound = tvOverviewOutbound;
    this.tvOverviewRent = tvOverviewRent;
    this.tvOverviewSale = tvOverviewSale;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding it separately keeps the result as the
    // layout root whether or not it is attached.
    View root = inflater.inflate(R.layout.item_target_overview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetOverviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID matches one in the series analysis layout, but each lookup is scoped to this
      // binding's own root, so the two never clash.
      id = R.id.ll_analysis_title;
      LinearLayout llAnalysisTitle = rootView.findViewById(R.id.ll_analysis_title);
      if (llAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.tv_overview_outbound;
      TextView tvOverviewOutbound = rootView.findViewById(R.id.tv_overview_outbound);
      if (tvOverviewOutbound == null) {
        break missingId;
      }

      id = R.id.tv_overview_rent;
      TextView tvOverviewRent = rootView.findViewById(R.id.tv_overview_rent);
      if (tvOverviewRent == null) {
        break missingId;
      }

      id = R.id.tv_overview_sale;
      TextView tvOverviewSale = rootView.findViewById(R.id.tv_overview_sale);
      if (tvOverviewSale == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed. A root of any type other than ShadowLayout throws
      // ClassCastException here.
      return new ItemTargetOverviewLayoutBinding((ShadowLayout) rootView, llAnalysisTitle,
          tvOverviewOutbound, tvOverviewRent, tvOverviewSale);
    }
    // The error names only the first missing view. If tv_overview_rent and tv_overview_sale are
    // both absent, only tv_overview_rent is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
