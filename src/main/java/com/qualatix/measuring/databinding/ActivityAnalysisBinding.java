/*
 * Binds the activity_analysis layout to typed fields: a LinearLayout root with an ImageView, a
 * MultiStateView, two RadioButtons, a RadioGroup, three RecyclerViews, a SmartRefreshLayout and
 * two TextViews. Both inflate overloads end in bind. bind looks up the eleven ids in a fixed order
 * and throws a NullPointerException naming the first one missing. When all are present, the
 * private constructor stores them, and getRoot returns the root.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityAnalysisBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. It is typed as LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnalysisBack;

  @NonNull
  public final MultiStateView multiStateView;

  /**
   * Held separately from rgAnalysisButton. bind finds each RadioButton by searching from the root,
   * not through the group.
   */
  @NonNull
  public final RadioButton rbAnalysisSale;

  @NonNull
  public final RadioButton rbAnalysisSold;

  /**
   * One of three RecyclerView fields. Each is bound to its own id, so callers must use the
   * matching field for each list.
   */
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgAnalysisButton;

  @NonNull
  public final RecyclerView rvAnalysisButton;

  @NonNull
  public final RecyclerView rvAnalysisHeader;

  @NonNull
  public final TextView tvAnalysisDate;

  @NonNull
  public final TextView tvAnalysisTitle;

  private ActivityAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnalysisBack, @NonNull MultiStateView multiStateView,
      @NonNull RadioButton rbAnalysisSale, @NonNull RadioButton rbAnalysisSold,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgAnalysisButton, @NonNull RecyclerView rvAnalysisButton,
      @NonNull RecyclerView rvAnalysisHeader, @NonNull TextView tvAnalysisDate,
      @NonNull TextView tvAnalysisTitle) {
    this.rootView = rootView;
    this.ivAnalysisBack = ivAnalysisBack;
    this.multiStateView = multiStateView;
    this.rbAnalysisSale = rbAnalysisSale;
    this.rbAnalysisSold = rbAnalysisSold;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.rgAnalysisButton = rgAnalysisButton;
    this.rvAnalysisButton = rvAnalysisButton;
    this.rvAnalysisHeader = rvAnalysisHeader;
    this.tvAnalysisDate = tvAnalysisDate;
    this.tvAnalysisTitle = tvAnalysisTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as attaching
    // during inflation. It also keeps the created root in hand, so it can be passed to bind.
    View root = inflater.inflate(R.layout.activity_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind. For example,
    // with every view present except tv_analysis_title, ten lookups succeed and the eleventh
    // breaks with that id.
    missingId: {
      // Nine of the eleven ids here are read from a different R class than R; only multiStateView
      // and refreshLayout use the package's own R.
      id = com.xcxcar.pdi.R.id.iv_analysis_back;
      ImageView ivAnalysisBack = rootView.findViewById(id);
      if (ivAnalysisBack == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rb_analysis_sale;
      RadioButton rbAnalysisSale = rootView.findViewById(id);
      if (rbAnalysisSale == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rb_analysis_sold;
      RadioButton rbAnalysisSold = rootView.findViewById(id);
      if (rbAnalysisSold == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      // The field type is com.scwang.smart.refresh.layout.SmartRefreshLayout. The view under this
      // id must be that class, or the implicit cast fails with a ClassCastException.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rg_analysis_button;
      RadioGroup rgAnalysisButton = rootView.findViewById(id);
      if (rgAnalysisButton == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_analysis_button;
      RecyclerView rvAnalysisButton = rootView.findViewById(id);
      if (rvAnalysisButton == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_analysis_header;
      RecyclerView rvAnalysisHeader = rootView.findViewById(id);
      if (rvAnalysisHeader == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_analysis_date;
      TextView tvAnalysisDate = rootView.findViewById(id);
      if (tvAnalysisDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_analysis_title;
      TextView tvAnalysisTitle = rootView.findViewById(id);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root fails here with a
      // ClassCastException instead of a missing-view message.
      return new ActivityAnalysisBinding((LinearLayout) rootView, ivAnalysisBack, multiStateView,
          rbAnalysisSale, rbAnalysisSold, rcvList, refreshLayout, rgAnalysisButton,
          rvAnalysisButton, rvAnalysisHeader, tvAnalysisDate, tvAnalysisTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
