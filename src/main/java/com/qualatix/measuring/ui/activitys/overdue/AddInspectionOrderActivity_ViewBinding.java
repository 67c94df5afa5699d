/*
 * Binds the views of AddInspectionOrderActivity from a root view into the activity's fields, and
 * sends clicks on five of them to target.onClick. The one-argument constructor uses the window's
 * decor view as that root. The five clickable views are also kept here so that unbind can detach
 * their listeners later. unbind clears the activity's fields, drops the listeners and may run only
 * once; a second call throws.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class AddInspectionOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and this is what marks the binding as already cleared.
   */
  private AddInspectionOrderActivity target;

  /**
   * This and the four View fields below exist only so unbind can remove the click listeners it
   * attached.
   */
  private View ivImageOcrView;

  private View tvSearchCarModelView;

  private View rvChioceCarModelView;

  private View btAddcarView;

  private View rlFindCarInspectionView;

  /**
   * Searches the decor view, so the layout must already be set with setContentView or the required
   * lookups below will fail.
   */
  public AddInspectionOrderActivity_ViewBinding(AddInspectionOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddInspectionOrderActivity_ViewBinding(final AddInspectionOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw at bind time if the id is missing from the layout or the view has a
    // different type. The ids come from two R classes, and all of them must resolve in the
    // inflated layout.
    target.mRvCarphotoItem = Utils.findRequiredViewAsType(source, R.id.rv_carphoto_item, "field 'mRvCarphotoItem'", RecyclerView.class);
    target.mEtVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.et_vin, "field 'mEtVin'", EditText.class);
    // Fetched untyped first so the same view can receive the click listener, then cast for the
    // typed field.
    view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr' and method 'onClick'");
    target.mIvImageOcr = Utils.castView(view, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr'", ImageView.class);
    ivImageOcrView = view;
    // The debouncing listener suppresses a click that arrives too soon after a previous one. All
    // five listeners share the single onClick, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.tv_search_car_model, "field 'mTvSearchCarModel' and method 'onClick'");
    target.mTvSearchCarModel = Utils.castView(view, com.xcxcar.pdi.R.id.tv_search_car_model, "field 'mTvSearchCarModel'", TextView.class);
    tvSearchCarModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_chioce_car_model, "field 'mRvChioceCarModel' and method 'onClick'");
    target.mRvChioceCarModel = Utils.castView(view, R.id.rv_chioce_car_model, "field 'mRvChioceCarModel'", RelativeLayout.class);
    rvChioceCarModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mTvModelName = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_model_name, "field 'mTvModelName'", TextView.class);
    target.mRvOrderItem = Utils.findRequiredViewAsType(source, R.id.rv_order_item, "field 'mRvOrderItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_addcar, "field 'mBtAddcar' and method 'onClick'");
    target.mBtAddcar = Utils.castView(view, R.id.bt_addcar, "field 'mBtAddcar'", Button.class);
    btAddcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEtEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'mEtEvaluate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_find_car_inspection, "field 'mRlFindCarInspection' and method 'onClick'");
    target.mRlFindCarInspection = Utils.castView(view, R.id.rl_find_car_inspection, "field 'mRlFindCarInspection'", LinearLayout.class);
    rlFindCarInspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddInspectionOrderActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail fast instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCarphotoItem = null;
    target.mEtVin = null;
    target.mIvImageOcr = null;
    target.mTvSearchCarModel = null;
    target.mRvChioceCarModel = null;
    target.mTvGroupName = null;
    target.mTvModelName = null;
    target.mRvOrderItem = null;
    target.mBtAddcar = null;
    target.mEtEvaluate = null;
    target.mRlFindCarInspection = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    ivImageOcrView.setOnClickListener(null);
    ivImageOcrView = null;
    tvSearchCarModelView.setOnClickListener(null);
    tvSearchCarModelView = null;
    rvChioceCarModelView.setOnClickListener(null);
    rvChioceCarModelView = null;
    btAddcarView.setOnClickListener(null);
    btAddcarView = null;
    rlFindCarInspectionView.setOnClickListener(null);
    rlFindCarInspectionView = null;
  }
}
