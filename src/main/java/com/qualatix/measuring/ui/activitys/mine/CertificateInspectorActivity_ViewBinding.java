/*
 * Binds CertificateInspectorActivity's image view and upload row to its fields and routes taps on
 * both to its onClick, then undoes this in unbind. Each view is both a field and a click source,
 * so one findRequiredView lookup serves both, followed by castView.
 */
package com.qualatix.measuring.ui.activitys.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class CertificateInspectorActivity_ViewBinding implements Unbinder {
  private CertificateInspectorActivity target;

  private View ivVehicleUserPhotoView;
  private View rlUpLoadImageView;

  public CertificateInspectorActivity_ViewBinding(CertificateInspectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificateInspectorActivity_ViewBinding(final CertificateInspectorActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing id reports
    // both uses; castView throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.iv_vehicleUserPhoto, "field 'mIvVehicleUserPhoto' and method 'onClick'");
    target.mIvVehicleUserPhoto = Utils.castView(view, R.id.iv_vehicleUserPhoto, "field 'mIvVehicleUserPhoto'", ImageView.class);
    ivVehicleUserPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upLoad_image, "field 'rlUpLoadImage' and method 'onClick'");
    target.rlUpLoadImage = Utils.castView(view, R.id.rl_upLoad_image, "field 'rlUpLoadImage'", RelativeLayout.class);
    rlUpLoadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a repeated unbind throws IllegalStateException.
    CertificateInspectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvVehicleUserPhoto = null;
    target.rlUpLoadImage = null;

    // Detaching the listeners drops the views' indirect reference to the activity through the
    // captured target.
    ivVehicleUserPhotoView.setOnClickListener(null);
    ivVehicleUserPhotoView = null;
    rlUpLoadImageView.setOnClickListener(null);
    rlUpLoadImageView = null;
  }
}
