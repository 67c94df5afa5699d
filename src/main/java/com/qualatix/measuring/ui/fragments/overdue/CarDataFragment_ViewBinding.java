/*
 * Binds the views of a CarDataFragment layout into that fragment's fields and sends clicks on
 * three of them to the fragment's onClick. The constructor looks up each view in the given source
 * view, and ButterKnife's required lookups throw if an id is missing. It keeps the three clickable
 * views in its own fields. unbind first nulls the fragment's fields, then detaches those
 * listeners, and it may run only once.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public class CarDataFragment_ViewBinding implements Unbinder {
  private CarDataFragment target;

  /**
   * unbind nulls the target's fields before it removes the listeners, so these separate references
   * are what let it reach the clickable views afterwards.
   */
  private View view7f0903a7;

  private View view7f090307;

  private View view7f090968;

  public CarDataFragment_ViewBinding(final CarDataFragment target, View source) {
    this.target = target;

    View view;
    target.mRvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'mRvCarList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_chioce_type, "field 'mLlChioceType' and method 'onClick'");
    target.mLlChioceType = Utils.castView(view, R.id.ll_chioce_type, "field 'mLlChioceType'", LinearLayout.class);
    view7f0903a7 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // dispatched, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlEtLayout = Utils.findRequiredViewAsType(source, R.id.rl_et_layout, "field 'mLlEtLayout'", LinearLayout.class);
    target.mEtVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.et_vin, "field 'mEtVin'", EditText.class);
    view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr' and method 'onClick'");
    target.mIvImageOcr = Utils.castView(view, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr'", ImageView.class);
    view7f090307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_car, "field 'mTvSearchCar' and method 'onClick'");
    target.mTvSearchCar = Utils.castView(view, R.id.tv_search_car, "field 'mTvSearchCar'", TextView.class);
    view7f090968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'mTvSearchType'", TextView.class);
  }

  @Override
  public void unbind() {
    CarDataFragment target = this.target;
    // A second call throws rather than doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCarList = null;
    target.mRefreshLayout = null;
    target.mLlChioceType = null;
    target.mLlEtLayout = null;
    target.mEtVin = null;
    target.mIvImageOcr = null;
    target.mTvSearchCar = null;
    target.mTvSearchType = null;

    // Clearing the listener releases the anonymous class that captures target, so the views no
    // longer hold the fragment after unbind.
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
    view7f090968.setOnClickListener(null);
    view7f090968 = null;
  }
}
