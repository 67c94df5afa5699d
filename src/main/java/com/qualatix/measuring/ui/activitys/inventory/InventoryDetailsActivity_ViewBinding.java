/*
 * Binds the inventory details screen by looking up the banner, text, list, refresh and status
 * views and assigning them to the activity. Four views, the edit icon and three rounded action
 * buttons, also get a listener that calls onViewClicked with the tapped view. The constructor
 * performs all lookups in layout order, and unbind clears the fields and detaches the four
 * listeners. Binding needs the layout already in place, and unbind may run only once.
 */
package com.qualatix.measuring.ui.activitys.inventory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.gallery.AutoImageBannerView;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public class InventoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private InventoryDetailsActivity target;

  /**
   * Each of these four views is also stored on an activity field. These copies let unbind remove
   * the listeners after it has nulled the activity's fields.
   */
  private View view2131296544;

  private View view2131297104;

  private View view2131297100;

  private View view2131297109;

  public InventoryDetailsActivity_ViewBinding(InventoryDetailsActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryDetailsActivity_ViewBinding(final InventoryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException with the quoted field name when the id is
    // missing or the view is not of the requested class.
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", AutoImageBannerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The edit icon is found once as a View, cast to ImageView for the field, and then given the
    // listener.
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onViewClicked'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    view2131296544 = view;
    // The debouncing listener ignores further taps on any debounced view until its re-enable post
    // runs. onViewClicked is shared by all four click targets and must branch on the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The three action buttons must be RoundTextView instances in the layout, or castView throws
    // during construction.
    view = Utils.findRequiredView(source, R.id.tv_fragile_sticker, "field 'tvFragileSticker' and method 'onViewClicked'");
    target.tvFragileSticker = Utils.castView(view, R.id.tv_fragile_sticker, "field 'tvFragileSticker'", RoundTextView.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_library, "field 'tvOutLibrary' and method 'onViewClicked'");
    target.tvOutLibrary = Utils.castView(view, R.id.tv_out_library, "field 'tvOutLibrary'", RoundTextView.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_operate, "field 'tvMoreOperate' and method 'onViewClicked'");
    target.tvMoreOperate = Utils.castView(view, R.id.tv_more_operate, "field 'tvMoreOperate'", RoundTextView.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The constraint Group and the status texts below are stored without listeners, for the
    // activity to show, hide or fill.
    target.group_fragile_sticker = Utils.findRequiredViewAsType(source, R.id.group_fragile_sticker, "field 'group_fragile_sticker'", Group.class);
    target.tv_library_status = Utils.findRequiredViewAsType(source, R.id.tv_library_status, "field 'tv_library_status'", TextView.class);
    target.tv_entry_and_exit_status = Utils.findRequiredViewAsType(source, R.id.tv_entry_and_exit_status, "field 'tv_entry_and_exit_status'", TextView.class);
    target.tv_upper_and_lower_status = Utils.findRequiredViewAsType(source, R.id.tv_upper_and_lower_status, "field 'tv_upper_and_lower_status'", TextView.class);
    target.tv_lock_status = Utils.findRequiredViewAsType(source, R.id.tv_lock_status, "field 'tv_lock_status'", TextView.class);
    target.tv_detection_status = Utils.findRequiredViewAsType(source, R.id.tv_detection_status, "field 'tv_detection_status'", TextView.class);
    // The bottom bar's id differs from its field name, and the quoted description reports the
    // field name if the lookup fails.
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_inventory_details_bottom, "field 'clBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    InventoryDetailsActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, activity code running after unbind must not use them.
    target.imageBanner = null;
    target.tvName = null;
    target.imgEdit = null;
    target.tvPrice = null;
    target.rvInfo = null;
    target.llContent = null;
    target.smartRefresh = null;
    target.tvFragileSticker = null;
    target.tvOutLibrary = null;
    target.tvMoreOperate = null;
    target.group_fragile_sticker = null;
    target.tv_library_status = null;
    target.tv_entry_and_exit_status = null;
    target.tv_upper_and_lower_status = null;
    target.tv_lock_status = null;
    target.tv_detection_status = null;
    target.clBottom = null;

    // Each listener captures the activity. Removing the listeners keeps the views from holding the
    // activity after unbind.
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
  }
}
