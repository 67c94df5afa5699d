/*
 * Holds typed references to the views of the layout_order_gen_pay_code layout under a
 * LinearLayoutCompat root: six AppCompatTextViews and four AppCompatImageViews. The inflate
 * overloads turn the layout into a view tree and pass its root to bind. bind checks the ten ids in
 * a fixed order and builds the binding only if all are found; otherwise it throws, naming the
 * first missing id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutOrderGenPayCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView notchLeft;

  @NonNull
  public final AppCompatImageView notchRight;

  @NonNull
  public final AppCompatTextView payAlipay;

  @NonNull
  public final AppCompatImageView payQrcode;

  @NonNull
  public final AppCompatTextView payTips;

  @NonNull
  public final AppCompatTextView payWechat;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind is the only caller and passes the views in the same order as the field
   * declarations.
   */
  private LayoutOrderGenPayCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatImageView divider,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView notchLeft,
      @NonNull AppCompatImageView notchRight, @NonNull AppCompatTextView payAlipay,
      @NonNull AppCompatImageView payQrcode, @NonNull AppCompatTextView payTips,
      @NonNull AppCompatTextView payWechat, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.divider = divider;
    this.name = name;
    this.notchLeft = notchLeft;
    this.notchRight = notchRight;
    this.payAlipay = payAlipay;
    this.payQrcode = payQrcode;
    this.payTips = payTips;
    this.payWechat = payWechat;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderGenPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderGenPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only, because inflate with attachToRoot true would
    // return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_order_gen_pay_code, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderGenPayCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup, so when a check breaks out of this block id identifies
    // the missing view; with amount present and divider absent, for example, the lookups stop at
    // divider.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notch_left;
      AppCompatImageView notchLeft = rootView.findViewById(id);
      if (notchLeft == null) {
        break missingId;
      }

      id = R.id.notch_right;
      AppCompatImageView notchRight = rootView.findViewById(id);
      if (notchRight == null) {
        break missingId;
      }

      id = R.id.pay_alipay;
      AppCompatTextView payAlipay = rootView.findViewById(id);
      if (payAlipay == null) {
        break missingId;
      }

      id = R.id.pay_qrcode;
      AppCompatImageView payQrcode = rootView.findViewById(id);
      if (payQrcode == null) {
        break missingId;
      }

      id = R.id.pay_tips;
      AppCompatTextView payTips = rootView.findViewById(id);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.pay_wechat;
      AppCompatTextView payWechat = rootView.findViewById(id);
      if (payWechat == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new LayoutOrderGenPayCodeBinding((LinearLayoutCompat) rootView, amount, divider, name,
          notchLeft, notchRight, payAlipay, payQrcode, payTips, payWechat, title);
    }
    // getResourceName gives the full package, type and entry name of the id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
