/*
 * Binds ChooseMerchantActivity's views and its onViewClicked handler. The constructor looks up
 * each required view in the source view and stores it in the activity's fields. The right-text,
 * merchant and shop labels also get debounced click listeners, and these all call onViewClicked.
 * unbind reverses this once: it nulls the activity's fields and detaches the three listeners.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.WordsNavigation;

public class ChooseMerchantActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which marks the binding as cleared.
   */
  private ChooseMerchantActivity target;

  /**
   * The three clickable views are kept here, apart from the activity's fields, so that unbind can
   * still reach them to remove their listeners.
   */
  private View tvRightTextView;

  private View tvMerchantView;

  private View tvShopView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ChooseMerchantActivity_ViewBinding(ChooseMerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseMerchantActivity_ViewBinding(final ChooseMerchantActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_rightText, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_rightText, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    // All three clickable labels share one handler, so onViewClicked has to tell them apart by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant, "field 'tvMerchant' and method 'onViewClicked'");
    target.tvMerchant = Utils.castView(view, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    tvMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups resolve ids through a different R class from the clickable labels above, so
    // the ids must exist in that resource set.
    target.rvList = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.nvWords = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.nv_words, "field 'nvWords'", WordsNavigation.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvWord = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_word, "field 'tvWord'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseMerchantActivity target = this.target;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightText = null;
    target.tvMerchant = null;
    target.tvShop = null;
    target.rvList = null;
    target.nvWords = null;
    target.flContent = null;
    target.smartRefresh = null;
    target.tvWord = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the released activity.
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    tvMerchantView.setOnClickListener(null);
    tvMerchantView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
  }
}
