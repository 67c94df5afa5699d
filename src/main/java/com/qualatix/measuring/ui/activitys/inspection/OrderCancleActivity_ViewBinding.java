/*
 * Binds OrderCancleActivity's views. The constructor finds each required text view, the remarks
 * field and the action button by id and assigns them to the activity's fields; unbind sets them
 * all back to null. The button gets a debouncing listener that forwards to the activity's onClick,
 * so taps in quick succession are collapsed into one. A missing id or a wrong view type makes the
 * lookup throw during construction.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class OrderCancleActivity_ViewBinding implements Unbinder {
  private OrderCancleActivity target;

  /**
   * Held so the listener can still be detached in unbind after the activity's field has been
   * cleared.
   */
  private View btCancleOrderView;

  public OrderCancleActivity_ViewBinding(OrderCancleActivity target) {
    // Searches from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCancleActivity_ViewBinding(final OrderCancleActivity target, View source) {
    this.target = target;

    View view;
    target.mTvInspectionType = Utils.findRequiredViewAsType(source, R.id.tv_inspection_type, "field 'mTvInspectionType'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvPayableFee = Utils.findRequiredViewAsType(source, R.id.tv_payableFee, "field 'mTvPayableFee'", TextView.class);
    target.mTvActualFee = Utils.findRequiredViewAsType(source, R.id.tv_actualFee, "field 'mTvActualFee'", TextView.class);
    // This id and the two car-related ids below come from a different package's R class, so the
    // layout must use ids from that resource set.
    target.mTvCreatTime = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_create_time, "field 'mTvCreatTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvCarShowname = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_car_showname, "field 'mTvCarShowname'", TextView.class);
    target.mTvVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_vin, "field 'mTvVin'", TextView.class);
    target.mTvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'mTvLicense'", TextView.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_cancle_order, "field 'mBtCancleOrderr' and method 'onClick'");
    target.mBtCancleOrderr = Utils.castView(view, R.id.bt_cancle_order, "field 'mBtCancleOrderr'", Button.class);
    btCancleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCancleActivity target = this.target;
    // Guards against unbinding twice: the first call clears target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInspectionType = null;
    target.mTvOrderNo = null;
    target.mTvPayableFee = null;
    target.mTvActualFee = null;
    target.mTvCreatTime = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvCarShowname = null;
    target.mTvVin = null;
    target.mTvLicense = null;
    target.mEtRemarks = null;
    target.mBtCancleOrderr = null;

    // Detaching the listener releases the activity reference that the anonymous listener holds
    // through the captured target.
    btCancleOrderView.setOnClickListener(null);
    btCancleOrderView = null;
  }
}
