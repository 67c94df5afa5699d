/*
 * Binds the auction-entry screen's views to an AuctionEnteringActivity. The constructor finds
 * three text and row pairs under a root view and wires two buttons to the activity's
 * onViewClicked, and unbind undoes all of it. The two held button views are kept only so unbind
 * can detach their listeners. The activity fields and these references are cleared together, and
 * unbind may run only once.
 */
package com.qualatix.measuring.ui.activitys.auction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xcxcar.pdi.R;

public class AuctionEnteringActivity_ViewBinding implements Unbinder {
  private AuctionEnteringActivity target;

  private View view7f0900d0;

  private View view7f0900d8;

  @UiThread
  public AuctionEnteringActivity_ViewBinding(AuctionEnteringActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionEnteringActivity_ViewBinding(final AuctionEnteringActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its quoted field description if the id is missing or the
    // view is not of the given type.
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.llVin = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.ll_vin, "field 'llVin'", LinearLayout.class);
    target.tvShowName = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_show_name, "field 'tvShowName'", TextView.class);
    target.llShowName = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.ll_show_name, "field 'llShowName'", LinearLayout.class);
    target.tvLicense = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_license, "field 'tvLicense'", TextView.class);
    target.llLicense = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.ll_license, "field 'llLicense'", LinearLayout.class);
    // Both buttons route to the same onViewClicked, which receives the clicked view so it can tell
    // them apart by id.
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.btn_back_list, "method 'onViewClicked'");
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.btn_create_order, "method 'onViewClicked'");
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionEnteringActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVin = null;
    target.llVin = null;
    target.tvShowName = null;
    target.llShowName = null;
    target.tvLicense = null;
    target.llLicense = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling back
    // into the released activity.
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
