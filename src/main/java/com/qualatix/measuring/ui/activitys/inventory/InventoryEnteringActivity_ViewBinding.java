/*
 * Connects InventoryEnteringActivity's annotated fields and click handler to real views. The
 * constructor looks up each required view in the source hierarchy, assigns six label fields on the
 * target, and gives two buttons debouncing listeners that both forward to onViewClicked. unbind
 * reverses this exactly once, clearing fields and listeners, and a second call throws.
 */
package com.qualatix.measuring.ui.activitys.inventory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xcxcar.pdi.R;

public class InventoryEnteringActivity_ViewBinding implements Unbinder {
  private InventoryEnteringActivity target;

  private View btnBackListView;
  private View btnCreateOrderView;

  /**
   * Uses the activity window's decor view as the root, so binding only works after setContentView,
   * as in onCreate.
   */
  public InventoryEnteringActivity_ViewBinding(InventoryEnteringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryEnteringActivity_ViewBinding(final InventoryEnteringActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.llVin = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.ll_vin, "field 'llVin'", LinearLayout.class);
    target.tvShowName = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_show_name, "field 'tvShowName'", TextView.class);
    target.llShowName = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.ll_show_name, "field 'llShowName'", LinearLayout.class);
    target.tvLicense = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_license, "field 'tvLicense'", TextView.class);
    target.llLicense = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.ll_license, "field 'llLicense'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.btn_back_list, "method 'onViewClicked'");
    // The button views are kept only so unbind can detach their listeners; the activity has no
    // fields for them.
    btnBackListView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; the clicked view is passed on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.btn_create_order, "method 'onViewClicked'");
    btnCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryEnteringActivity target = this.target;
    // target is nulled first, so a second unbind fails fast with IllegalStateException instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVin = null;
    target.llVin = null;
    target.tvShowName = null;
    target.llShowName = null;
    target.tvLicense = null;
    target.llLicense = null;

    // Removing the listeners releases the anonymous classes' captured reference to the activity.
    btnBackListView.setOnClickListener(null);
    btnBackListView = null;
    btnCreateOrderView.setOnClickListener(null);
    btnCreateOrderView = null;
  }
}
