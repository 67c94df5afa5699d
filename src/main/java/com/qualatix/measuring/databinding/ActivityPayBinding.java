/*
 * Gives typed access to the nineteen child views of the activity_pay layout, so callers do not
 * look each one up themselves. Either inflate overload builds the tree from R.layout.activity_pay
 * and passes it to bind, which can also be called directly on a tree inflated elsewhere. bind
 * resolves every id in a fixed order and calls the private constructor only after all of them
 * succeed. An instance therefore exists only with every public field set once and non-null; a
 * missing view ends in an exception naming that id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to ConstraintLayout, and getRoot hands it out
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CardView cvRv;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView icAli;

  @NonNull
  public final ImageView icWechat;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivIcPayEt;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RelativeLayout rvAli;

  @NonNull
  public final RelativeLayout rvWechat;

  /**
   * Declared as plain View, so bind accepts any widget class under top_layout, while the other
   * fields need a view assignable to their declared type.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvInspectionType;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private, so instances come only from bind after every lookup has passed; the constructor just
   * stores the references.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull CardView cvRv, @NonNull EditText etPrice, @NonNull ImageView icAli,
      @NonNull ImageView icWechat, @NonNull ImageView ivAli, @NonNull ImageView ivIcPayEt,
      @NonNull ImageView ivWechat, @NonNull RelativeLayout rvAli,
      @NonNull RelativeLayout rvWechat, @NonNull View topLayout, @NonNull TextView tvCarName,
      @NonNull TextView tvInspectionType, @NonNull TextView tvLicense, @NonNull TextView tvName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayType, @NonNull TextView tvVin,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cvRv = cvRv;
    this.etPrice = etPrice;
    this.icAli = icAli;
    this.icWechat = icWechat;
    this.ivAli = ivAli;
    this.ivIcPayEt = ivIcPayEt;
    this.ivWechat = ivWechat;
    this.rvAli = rvAli;
    this.rvWechat = rvWechat;
    this.topLayout = topLayout;
    this.tvCarName = tvCarName;
    this.tvInspectionType = tvInspectionType;
    this.tvLicense = tvLicense;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPayType = tvPayType;
    this.tvVin = tvVin;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attaching off, so the root comes back detached and without layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout parameters, and
    // attaching is left to the explicit addView below, which runs before bind.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses findViewById, which searches rootView and its descendants. Because it is generic, a view
   * of the wrong class under a known id throws ClassCastException at its assignment rather than
   * being reported as missing.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the failing id, so
    // the code after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cv_rv;
      CardView cvRv = rootView.findViewById(id);
      if (cvRv == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ic_ali;
      ImageView icAli = rootView.findViewById(id);
      if (icAli == null) {
        break missingId;
      }

      id = R.id.ic_wechat;
      ImageView icWechat = rootView.findViewById(id);
      if (icWechat == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_ic_pay_et;
      ImageView ivIcPayEt = rootView.findViewById(id);
      if (ivIcPayEt == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rv_ali;
      RelativeLayout rvAli = rootView.findViewById(id);
      if (rvAli == null) {
        break missingId;
      }

      id = R.id.rv_wechat;
      RelativeLayout rvWechat = rootView.findViewById(id);
      if (rvWechat == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_inspection_type;
      TextView tvInspectionType = rootView.findViewById(id);
      if (tvInspectionType == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPayBinding((ConstraintLayout) rootView, btnCommit, cvRv, etPrice, icAli,
          icWechat, ivAli, ivIcPayEt, ivWechat, rvAli, rvWechat, topLayout, tvCarName,
          tvInspectionType, tvLicense, tvName, tvOrderNo, tvPayType, tvVin, tvYuan);
    }
    // getResourceName returns the package:type/entry form. For example, a layout that has every
    // earlier view but lacks tv_name gives a message ending in :id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
