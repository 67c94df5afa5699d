/*
 * ButterKnife view binding for ChooseMerchantActivityV2. The constructor finds each bound view
 * under the source view, assigns it to the activity's fields and routes taps on the right-hand
 * title text to onViewClicked. unbind nulls those fields and detaches the click listener, and it
 * may be called only once.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.WordsNavigation;

public class ChooseMerchantActivityV2_ViewBinding implements Unbinder {

  private ChooseMerchantActivityV2 target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View view7f0a08a8;

  public ChooseMerchantActivityV2_ViewBinding(ChooseMerchantActivityV2 target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseMerchantActivityV2_ViewBinding(final ChooseMerchantActivityV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string goes into that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_rightText, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_rightText, "field 'tvRightText'", TextView.class);
    view7f0a08a8 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.nvWords = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.nv_words, "field 'nvWords'", WordsNavigation.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvWord = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_word, "field 'tvWord'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.et_search_merchant, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ChooseMerchantActivityV2 target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightText = null;
    target.rvList = null;
    target.nvWords = null;
    target.smartRefresh = null;
    target.tvWord = null;
    target.etSearch = null;

    view7f0a08a8.setOnClickListener(null);
    view7f0a08a8 = null;
  }
}
