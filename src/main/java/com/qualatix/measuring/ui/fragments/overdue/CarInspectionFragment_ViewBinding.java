/*
 * Binds the views of a CarInspectionFragment layout onto the fragment's fields and routes clicks
 * from three of them to the fragment's onClick. The constructor finds each required view in the
 * source view, casts it and stores it on the target. For each clickable view it also keeps the raw
 * view, so its listener can be detached later. unbind reverses all of this. It may run only once,
 * because the first call clears the target.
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

public class CarInspectionFragment_ViewBinding implements Unbinder {
  private CarInspectionFragment target;

  /**
   * Raw references to the three clickable views. They are held only so unbind can detach their
   * listeners after the target's fields have been nulled.
   */
  private View llChioceTypeView;
  private View ivImageOcrView;
  private View tvSearchCarView;

  public CarInspectionFragment_ViewBinding(final CarInspectionFragment target, View source) {
    this.target = target;

    View view;
    target.mRvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'mRvCarList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // findRequiredView fails with the given description if the id is absent. castView then checks
    // that the view is a LinearLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.ll_chioce_type, "field 'mLlChioceType' and method 'onClick'");
    target.mLlChioceType = Utils.castView(view, R.id.ll_chioce_type, "field 'mLlChioceType'", LinearLayout.class);
    llChioceTypeView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two ids come from com.xcxcar.pdi.R rather than com.qualatix.measuring.R.
    target.mEtVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.et_vin, "field 'mEtVin'", EditText.class);
    // Same find, cast and listen sequence as the type chooser, but for the image-recognition icon.
    // Its id comes from the other R class.
    view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr' and method 'onClick'");
    target.mIvImageOcr = Utils.castView(view, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr'", ImageView.class);
    ivImageOcrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_car, "field 'mTvSearchCar' and method 'onClick'");
    target.mTvSearchCar = Utils.castView(view, R.id.tv_search_car, "field 'mTvSearchCar'", TextView.class);
    tvSearchCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search-type label is bound as a field only and gets no click listener. For that reason
    // unbind has no raw view to clean up for it.
    target.mTvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'mTvSearchType'", TextView.class);
  }

  @Override
  public void unbind() {
    CarInspectionFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCarList = null;
    target.mRefreshLayout = null;
    target.mLlChioceType = null;
    target.mEtVin = null;
    target.mIvImageOcr = null;
    target.mTvSearchCar = null;
    target.mTvSearchType = null;

    // Listeners are removed through the saved raw views, because the target's fields were nulled
    // above. Each raw reference is then dropped.
    llChioceTypeView.setOnClickListener(null);
    llChioceTypeView = null;
    ivImageOcrView.setOnClickListener(null);
    ivImageOcrView = null;
    tvSearchCarView.setOnClickListener(null);
    tvSearchCarView = null;
  }
}
