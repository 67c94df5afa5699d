/*
 * Connects the views of the Camera2Activity layout to that activity's fields and later releases
 * them. The constructor looks up each required view by id, failing if one is missing or has the
 * wrong type. It wires the take-photo button to a debounced call to onViewClicked. unbind must be
 * called once afterward to null the fields and detach that listener.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.AutoFitTextureView;
import com.qualatix.measuring.ui.views.MaskView;

public class Camera2Activity_ViewBinding implements Unbinder {
  private Camera2Activity target;

  /**
   * Kept here so unbind can still remove the click listener after the activity's own takephoto
   * field has been cleared.
   */
  private View takephotoView;

  /**
   * Looks views up under the window's decor view, so the activity's content must already be set.
   */
  public Camera2Activity_ViewBinding(Camera2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Camera2Activity_ViewBinding(final Camera2Activity target, View source) {
    this.target = target;

    target.texture = Utils.findRequiredViewAsType(source, R.id.texture, "field 'texture'", AutoFitTextureView.class);
    target.llTopOperate = Utils.findRequiredViewAsType(source, R.id.ll_top_operate, "field 'llTopOperate'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.takephoto, "field 'takephoto' and method 'onViewClicked'");
    target.takephoto = Utils.castView(view, R.id.takephoto, "field 'takephoto'", ImageView.class);
    takephotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvChange = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.iv_change, "field 'mIvChange'", ImageView.class);
    target.tv_car_title = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tv_car_title'", TextView.class);
    target.rv_ImageLayout = Utils.findRequiredViewAsType(source, R.id.rv_ImageLayout, "field 'rv_ImageLayout'", RecyclerView.class);
    target.ll_finish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'll_finish'", LinearLayout.class);
    target.flash_lamp_close = Utils.findRequiredViewAsType(source, R.id.flash_lamp_close, "field 'flash_lamp_close'", ImageView.class);
    target.mMaskView = Utils.findRequiredViewAsType(source, R.id.mv_maskView, "field 'mMaskView'", MaskView.class);
  }

  @Override
  public void unbind() {
    Camera2Activity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texture = null;
    target.llTopOperate = null;
    target.takephoto = null;
    target.mIvChange = null;
    target.tv_car_title = null;
    target.rv_ImageLayout = null;
    target.ll_finish = null;
    target.flash_lamp_close = null;
    target.mMaskView = null;

    // The listener holds the target, so detaching it stops clicks after unbind from reaching the
    // activity.
    takephotoView.setOnClickListener(null);
    takephotoView = null;
  }
}
