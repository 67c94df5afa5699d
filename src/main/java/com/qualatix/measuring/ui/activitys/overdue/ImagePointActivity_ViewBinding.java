/*
 * Binds ImagePointActivity's four annotated view fields to views in its layout and routes clicks
 * on tv_point to the activity's onClick; unbind reverses both.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.MosaicView;

public class ImagePointActivity_ViewBinding implements Unbinder {
  private ImagePointActivity target;

  /**
   * Holds the tv_point view so unbind can detach its click listener after the activity's field has
   * been cleared.
   */
  private View view2131298569;

  public ImagePointActivity_ViewBinding(ImagePointActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePointActivity_ViewBinding(final ImagePointActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // mismatch surfaces at bind time.
    target.imgPoint = Utils.findRequiredViewAsType(source, R.id.img_point, "field 'imgPoint'", MosaicView.class);
    target.relativePoint = Utils.findRequiredViewAsType(source, R.id.relative_point, "field 'relativePoint'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_point, "field 'tvPoint' and method 'onClick'");
    target.tvPoint = Utils.castView(view, R.id.tv_point, "field 'tvPoint'", TextView.class);
    view2131298569 = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.relativePointParent = Utils.findRequiredViewAsType(source, R.id.relative_point_parent, "field 'relativePointParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImagePointActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPoint = null;
    target.relativePoint = null;
    target.tvPoint = null;
    target.relativePointParent = null;

    view2131298569.setOnClickListener(null);
    view2131298569 = null;
  }
}
