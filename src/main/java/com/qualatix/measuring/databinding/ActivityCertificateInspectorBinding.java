/*
 * Binding for activity_certificate_inspector: a ConstraintLayout root with an ImageView, a
 * RelativeLayout, a TextView and a child typed only as View, each held in a final field. The
 * inflate overloads inflate the layout unattached, optionally add it to a parent and pass the root
 * to bind. bind looks up the four children in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * A view binding for the layout R.layout.activity_certificate_inspector.
 * It caches View references to provide direct access
 * during runtime and performance optimization reasons.
 * This class is auto-generated from the XML file
 */
public final class ActivityCertificateInspectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVehicleUserPhoto;

  @NonNull
  public final RelativeLayout rlUpLoadImage;

  /**
   * Typed as plain View, so bind accepts any view type under this ID, and callers get no
   * widget-specific methods from it.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvAdd;

  private ActivityCertificateInspectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVehicleUserPhoto, @NonNull RelativeLayout rlUpLoadImage,
      @NonNull View topLayout, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivVehicleUserPhoto = ivVehicleUserPhoto;
    this.rlUpLoadImage = rlUpLoadImage;
    this.topLayout = topLayout;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateInspectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certificate_inspector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateInspectorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // The order of lookups decides which ID is reported. With rl_upLoad_image and tv_add both
    // missing, the break happens at rl_upLoad_image, and that is the name in the message.
    missingId: {
      id = R.id.iv_vehicleUserPhoto;
      ImageView ivVehicleUserPhoto = rootView.findViewById(id);
      if (ivVehicleUserPhoto == null) {
        break missingId;
      }

      id = R.id.rl_upLoad_image;
      RelativeLayout rlUpLoadImage = rootView.findViewById(id);
      if (rlUpLoadImage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityCertificateInspectorBinding((ConstraintLayout) rootView,
          ivVehicleUserPhoto, rlUpLoadImage, topLayout, tvAdd);
    }
    // getResourceName turns the int ID into the package:id/entry form for the message; this runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
