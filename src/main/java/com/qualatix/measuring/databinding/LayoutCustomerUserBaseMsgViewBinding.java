/*
 * Holds typed references to the eight child views of the customer base message layout, whose root
 * is a ConstraintLayout. Callers get an instance either from inflate, which inflates the layout
 * resource and hands the root to bind, or by calling bind on a root they already have. bind looks
 * up the children by id in a fixed order and builds the binding only when every lookup succeeds.
 * The first lookup that returns null stops the search and becomes a NullPointerException that
 * names that id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

/**
 * Immutable after construction: each field is set once by the private constructor, so every
 * instance comes from bind.
 */
public final class LayoutCustomerUserBaseMsgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivOpenWechat;

  @NonNull
  public final View lineView1;

  @NonNull
  public final TextView tvCarShowname;

  @NonNull
  public final RoundTextView tvFirstName;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final RoundTextView tvPhoneNum;

  @NonNull
  public final TextView tvWechatNum;

  private LayoutCustomerUserBaseMsgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivOpenWechat, @NonNull View lineView1,
      @NonNull TextView tvCarShowname, @NonNull RoundTextView tvFirstName,
      @NonNull TextView tvFullName, @NonNull RoundTextView tvPhoneNum,
      @NonNull TextView tvWechatNum) {
    this.rootView = rootView;
    this.ivCallPhone = ivCallPhone;
    this.ivOpenWechat = ivOpenWechat;
    this.lineView1 = lineView1;
    this.tvCarShowname = tvCarShowname;
    this.tvFirstName = tvFirstName;
    this.tvFullName = tvFullName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvWechatNum = tvWechatNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerUserBaseMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The two-argument form passes a null parent and no attach, so the root is returned detached and
   * without parent-derived layout params.
   */
  @NonNull
  public static LayoutCustomerUserBaseMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching happens below, only on request, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.layout_customer_user_base_msg_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerUserBaseMsgViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was not
    // found, so the code after the block can report it.
    missingId: {
      id = com.xcxcar.pdi.R.id.iv_call_phone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_open_wechat;
      ImageView ivOpenWechat = rootView.findViewById(id);
      if (ivOpenWechat == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.line_view_1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_car_showname;
      TextView tvCarShowname = rootView.findViewById(id);
      if (tvCarShowname == null) {
        break missingId;
      }

      // For example, if tv_first_name is absent, the first four lookups succeed, this one breaks
      // out with id set to R.id.tv_first_name, and the exception names that entry.
      id = com.xcxcar.pdi.R.id.tv_first_name;
      RoundTextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_full_name;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_phone_num;
      RoundTextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_wechat_num;
      TextView tvWechatNum = rootView.findViewById(id);
      if (tvWechatNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutCustomerUserBaseMsgViewBinding((ConstraintLayout) rootView, ivCallPhone,
          ivOpenWechat, lineView1, tvCarShowname, tvFirstName, tvFullName, tvPhoneNum, tvWechatNum);
    }
    // id is the last value assigned, which is the missing one; getResourceName turns it into its
    // package:type/entry name and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
