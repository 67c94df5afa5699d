/*
 * Binds the activity_risk_financial_vehicle_record_actvity layout, whose root is a
 * ConstraintLayout. Its children are a Button, two ConstraintLayout containers, a CardView, two
 * ImageViews, a JzvdStd video player, two TextViews and the top_layout view. inflate creates the
 * tree and attaches it only when asked, then delegates to bind, which resolves the ten children in
 * a fixed order. The binding is built only after every lookup succeeds, so every public field is
 * non-null once an instance exists. Otherwise a NullPointerException names the first absent id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.qualatix.measuring.R;

public final class ActivityRiskFinancialVehicleRecordActvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRiskCheckUploadVideo;

  @NonNull
  public final ConstraintLayout clRiskCheckRecordPlaceholder;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final ImageView ivRiskCheckRecordPlaceholderImage;

  @NonNull
  public final ImageView ivRiskCheckVehicleImage;

  /**
   * JzvdStd comes from the cn.jzvd player library; this binding only holds the reference and does
   * not configure playback.
   */
  @NonNull
  public final JzvdStd jzVideoRiskRecord;

  /**
   * bind casts the rv_play view to ConstraintLayout, so the layout must use that class or a
   * subclass for it.
   */
  @NonNull
  public final ConstraintLayout rvPlay;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvRiskCheckRerecordOpt;

  @NonNull
  public final TextView tvRiskRecordAddLabel;

  private ActivityRiskFinancialVehicleRecordActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRiskCheckUploadVideo,
      @NonNull ConstraintLayout clRiskCheckRecordPlaceholder, @NonNull CardView cvDelete,
      @NonNull ImageView ivRiskCheckRecordPlaceholderImage,
      @NonNull ImageView ivRiskCheckVehicleImage, @NonNull JzvdStd jzVideoRiskRecord,
      @NonNull ConstraintLayout rvPlay, @NonNull View topLayout,
      @NonNull TextView tvRiskCheckRerecordOpt, @NonNull TextView tvRiskRecordAddLabel) {
    this.rootView = rootView;
    this.btnRiskCheckUploadVideo = btnRiskCheckUploadVideo;
    this.clRiskCheckRecordPlaceholder = clRiskCheckRecordPlaceholder;
    this.cvDelete = cvDelete;
    this.ivRiskCheckRecordPlaceholderImage = ivRiskCheckRecordPlaceholderImage;
    this.ivRiskCheckVehicleImage = ivRiskCheckVehicleImage;
    this.jzVideoRiskRecord = jzVideoRiskRecord;
    this.rvPlay = rvPlay;
    this.topLayout = topLayout;
    this.tvRiskCheckRerecordOpt = tvRiskCheckRerecordOpt;
    this.tvRiskRecordAddLabel = tvRiskRecordAddLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskFinancialVehicleRecordActvityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskFinancialVehicleRecordActvityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachment happens only through the addView call
    // below, and only when attachToParent is true; with a null parent and attachToParent true,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_risk_financial_vehicle_record_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskFinancialVehicleRecordActvityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each lookup a single exit: a null result breaks out with id still
    // set to the identifier that failed. For instance, if jz_video_risk_record is missing, the
    // five lookups before it succeed, id equals R.id.jz_video_risk_record at the break, the
    // exception names that id, and the four later lookups never run.
    missingId: {
      id = R.id.btn_risk_check_upload_video;
      Button btnRiskCheckUploadVideo = (Button) rootView.findViewById(id);
      if (btnRiskCheckUploadVideo == null) {
        break missingId;
      }

      id = R.id.cl_risk_check_record_placeholder;
      ConstraintLayout clRiskCheckRecordPlaceholder = (ConstraintLayout) rootView.findViewById(id);
      if (clRiskCheckRecordPlaceholder == null) {
        break missingId;
      }

      id = R.id.cv_delete;
      CardView cvDelete = (CardView) rootView.findViewById(id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.iv_risk_check_record_placeholder_image;
      ImageView ivRiskCheckRecordPlaceholderImage = (ImageView) rootView.findViewById(id);
      if (ivRiskCheckRecordPlaceholderImage == null) {
        break missingId;
      }

      id = R.id.iv_risk_check_vehicle_image;
      ImageView ivRiskCheckVehicleImage = (ImageView) rootView.findViewById(id);
      if (ivRiskCheckVehicleImage == null) {
        break missingId;
      }

      id = R.id.jz_video_risk_record;
      JzvdStd jzVideoRiskRecord = (JzvdStd) rootView.findViewById(id);
      if (jzVideoRiskRecord == null) {
        break missingId;
      }

      id = R.id.rv_play;
      ConstraintLayout rvPlay = (ConstraintLayout) rootView.findViewById(id);
      if (rvPlay == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_risk_check_rerecord_opt;
      TextView tvRiskCheckRerecordOpt = (TextView) rootView.findViewById(id);
      if (tvRiskCheckRerecordOpt == null) {
        break missingId;
      }

      id = R.id.tv_risk_record_add_label;
      TextView tvRiskRecordAddLabel = (TextView) rootView.findViewById(id);
      if (tvRiskRecordAddLabel == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a ConstraintLayout
      // or this throws ClassCastException.
      return new ActivityRiskFinancialVehicleRecordActvityBinding((ConstraintLayout) rootView,
          btnRiskCheckUploadVideo, clRiskCheckRecordPlaceholder, cvDelete,
          ivRiskCheckRecordPlaceholderImage, ivRiskCheckVehicleImage, jzVideoRiskRecord, rvPlay,
          topLayout, tvRiskCheckRerecordOpt, tvRiskRecordAddLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
