/*
 * Binds a layout with a LinearLayout root and nineteen required children: two LinearLayouts, a
 * SmartRefreshLayout, fifteen TextViews and a WebView. Each is kept as a final field. Both inflate
 * overloads feed the new root to bind, which looks up every child by id in declaration order. bind
 * stops at the first one not found and throws, naming it. Only when all nineteen are present does
 * it pass them, in the same order, to the private constructor, so the fields are never null once a
 * binding exists.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class FragmentInventoryTurnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two LinearLayouts are the first lookups in bind, so a layout lacking either fails before
   * any text view is checked.
   */
  @NonNull
  public final LinearLayout llInboundAnalysis;

  @NonNull
  public final LinearLayout llTurnoverAnalysis;

  @NonNull
  public final SmartRefreshLayout srlTurnsInvestment;

  /**
   * The history and recent groups each pair a value view with a title view; bind looks up each
   * value view before its title, so a missing title is reported only after its value view was
   * found.
   */
  @NonNull
  public final TextView tvHistoryInventoryTurnoverDays;

  @NonNull
  public final TextView tvHistoryInventoryTurnoverDaysTitle;

  @NonNull
  public final TextView tvHistoryInventoryTurnoverRateNum;

  @NonNull
  public final TextView tvHistoryInventoryTurnoverRateTitle;

  /**
   * The outbound and warehousing groups each hold three TextViews, looked up one after another in
   * the order declared here.
   */
  @NonNull
  public final TextView tvOutboundAllCount;

  @NonNull
  public final TextView tvOutboundMonthCount;

  @NonNull
  public final TextView tvOutboundYearCount;

  @NonNull
  public final TextView tvRecentInventoryTurnoverDays;

  @NonNull
  public final TextView tvRecentInventoryTurnoverDaysTitle;

  @NonNull
  public final TextView tvRecentInventoryTurnoverRateNum;

  @NonNull
  public final TextView tvRecentInventoryTurnoverRateTitle;

  @NonNull
  public final TextView tvTurnsSaleNum;

  @NonNull
  public final TextView tvWarehousingAllCount;

  @NonNull
  public final TextView tvWarehousingAllMonth;

  @NonNull
  public final TextView tvWarehousingYearCount;

  /**
   * The WebView is the final lookup; a layout missing it fails only after all eighteen other
   * children were found.
   */
  @NonNull
  public final WebView wvInventoryTurns;

  /**
   * Fifteen parameters share the TextView type, so swapping two arguments here or in the call at
   * the end of bind still compiles but stores a view in the wrong field. Keep the parameter list,
   * the assignments and that call in the same order.
   */
  private FragmentInventoryTurnsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInboundAnalysis, @NonNull LinearLayout llTurnoverAnalysis,
      @NonNull SmartRefreshLayout srlTurnsInvestment, @NonNull TextView tvHistoryInventoryTurnoverDays,
      @NonNull TextView tvHistoryInventoryTurnoverDaysTitle,
      @NonNull TextView tvHistoryInventoryTurnoverRateNum,
      @NonNull TextView tvHistoryInventoryTurnoverRateTitle,
      @NonNull TextView tvOutboundAllCount, @NonNull TextView tvOutboundMonthCount,
      @NonNull TextView tvOutboundYearCount, @NonNull TextView tvRecentInventoryTurnoverDays,
      @NonNull TextView tvRecentInventoryTurnoverDaysTitle,
      @NonNull TextView tvRecentInventoryTurnoverRateNum,
      @NonNull TextView tvRecentInventoryTurnoverRateTitle, @NonNull TextView tvTurnsSaleNum,
      @NonNull TextView tvWarehousingAllCount, @NonNull TextView tvWarehousingAllMonth,
      @NonNull TextView tvWarehousingYearCount, @NonNull WebView wvInventoryTurns) {
    this.rootView = rootView;
    this.llInboundAnalysis = llInboundAnalysis;
    this.llTurnoverAnalysis = llTurnoverAnalysis;
    this.srlTurnsInvestment = srlTurnsInvestment;
    this.tvHistoryInventoryTurnoverDays = tvHistoryInventoryTurnoverDays;
    this.tvHistoryInventoryTurnoverDaysTitle = tvHistoryInventoryTurnoverDaysTitle;
    this.tvHistoryInventoryTurnoverRateNum = tvHistoryInventoryTurnoverRateNum;
    this.tvHistoryInventoryTurnoverRateTitle = tvHistoryInventoryTurnoverRateTitle;
    this.tvOutboundAllCount = tvOutboundAllCount;
    this.tvOutboundMonthCount = tvOutboundMonthCount;
    this.tvOutboundYearCount = tvOutboundYearCount;
    this.tvRecentInventoryTurnoverDays = tvRecentInventoryTurnoverDays;
    this.tvRecentInventoryTurnoverDaysTitle = tvRecentInventoryTurnoverDaysTitle;
    this.tvRecentInventoryTurnoverRateNum = tvRecentInventoryTurnoverRateNum;
    this.tvRecentInventoryTurnoverRateTitle = tvRecentInventoryTurnoverRateTitle;
    this.tvTurnsSaleNum = tvTurnsSaleNum;
    this.tvWarehousingAllCount = tvWarehousingAllCount;
    this.tvWarehousingAllMonth = tvWarehousingAllMonth;
    this.tvWarehousingYearCount = tvWarehousingYearCount;
    this.wvInventoryTurns = wvInventoryTurns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryTurnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryTurnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the fragment root instead of the parent, which bind
    // needs; attaching, if asked for, happens by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_inventory_turns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryTurnsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup assigns id first, so a break leaves id naming the child that failed; e.g. if
    // tv_outbound_month_count is absent, the seven lookups before it have passed and the error
    // names that id.
    missingId: {
      id = com.xcxcar.pdi.R.id.ll_inbound_analysis;
      LinearLayout llInboundAnalysis = rootView.findViewById(id);
      if (llInboundAnalysis == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_turnover_analysis;
      LinearLayout llTurnoverAnalysis = rootView.findViewById(id);
      if (llTurnoverAnalysis == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.srl_turns_investment;
      SmartRefreshLayout srlTurnsInvestment = rootView.findViewById(id);
      if (srlTurnsInvestment == null) {
        break missingId;
      }

      // Value views and title views in this group are found through two different R classes; each
      // id must exist in the resources of the inflated layout for findViewById to match it.
      id = com.xcxcar.pdi.R.id.tv_history_inventory_turnover_days;
      TextView tvHistoryInventoryTurnoverDays = rootView.findViewById(id);
      if (tvHistoryInventoryTurnoverDays == null) {
        break missingId;
      }

      id = R.id.tv_history_inventory_turnover_days_title;
      TextView tvHistoryInventoryTurnoverDaysTitle = rootView.findViewById(id);
      if (tvHistoryInventoryTurnoverDaysTitle == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_history_inventory_turnover_rate_num;
      TextView tvHistoryInventoryTurnoverRateNum = rootView.findViewById(id);
      if (tvHistoryInventoryTurnoverRateNum == null) {
        break missingId;
      }

      id = R.id.tv_history_inventory_turnover_rate_title;
      TextView tvHistoryInventoryTurnoverRateTitle = rootView.findViewById(id);
      if (tvHistoryInventoryTurnoverRateTitle == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_outbound_all_count;
      TextView tvOutboundAllCount = rootView.findViewById(id);
      if (tvOutboundAllCount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_outbound_month_count;
      TextView tvOutboundMonthCount = rootView.findViewById(id);
      if (tvOutboundMonthCount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_outbound_year_count;
      TextView tvOutboundYearCount = rootView.findViewById(id);
      if (tvOutboundYearCount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_recent_inventory_turnover_days;
      TextView tvRecentInventoryTurnoverDays = rootView.findViewById(id);
      if (tvRecentInventoryTurnoverDays == null) {
        break missingId;
      }

      id = R.id.tv_recent_inventory_turnover_days_title;
      TextView tvRecentInventoryTurnoverDaysTitle = rootView.findViewById(id);
      if (tvRecentInventoryTurnoverDaysTitle == null) {
        break missingId;
      }

      // Each findViewById searches the view tree from the root, so bind walks it once per child.
      id = com.xcxcar.pdi.R.id.tv_recent_inventory_turnover_rate_num;
      TextView tvRecentInventoryTurnoverRateNum = rootView.findViewById(id);
      if (tvRecentInventoryTurnoverRateNum == null) {
        break missingId;
      }

      id = R.id.tv_recent_inventory_turnover_rate_title;
      TextView tvRecentInventoryTurnoverRateTitle = rootView.findViewById(id);
      if (tvRecentInventoryTurnoverRateTitle == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_turns_sale_num;
      TextView tvTurnsSaleNum = rootView.findViewById(id);
      if (tvTurnsSaleNum == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_warehousing_all_count;
      TextView tvWarehousingAllCount = rootView.findViewById(id);
      if (tvWarehousingAllCount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_warehousing_all_month;
      TextView tvWarehousingAllMonth = rootView.findViewById(id);
      if (tvWarehousingAllMonth == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_warehousing_year_count;
      TextView tvWarehousingYearCount = rootView.findViewById(id);
      if (tvWarehousingYearCount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.wv_inventory_turns;
      WebView wvInventoryTurns = rootView.findViewById(id);
      if (wvInventoryTurns == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nineteen lookups succeed; a root of
      // another type therefore fails with ClassCastException at this point.
      return new FragmentInventoryTurnsBinding((LinearLayout) rootView, llInboundAnalysis,
          llTurnoverAnalysis, srlTurnsInvestment, tvHistoryInventoryTurnoverDays,
          tvHistoryInventoryTurnoverDaysTitle, tvHistoryInventoryTurnoverRateNum,
          tvHistoryInventoryTurnoverRateTitle, tvOutboundAllCount, tvOutboundMonthCount,
          tvOutboundYearCount, tvRecentInventoryTurnoverDays, tvRecentInventoryTurnoverDaysTitle,
          tvRecentInventoryTurnoverRateNum, tvRecentInventoryTurnoverRateTitle, tvTurnsSaleNum,
          tvWarehousingAllCount, tvWarehousingAllMonth, tvWarehousingYearCount, wvInventoryTurns);
    }
    // The resource name of the remembered id is appended to a fixed prefix; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
