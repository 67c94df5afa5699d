/*
 * Gives typed, non-null access to the views of the item_dialog_merchant layout. These are six
 * WheelView instances from the contrarywind wheel library, a RadioGroup, three RadioButtons, a
 * FrameLayout, an ImageView, three TextViews and a LinearLayout named timepicker. Both inflate
 * overloads end in bind. bind resolves sixteen children by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root is kept twice: as the private
 * rootView behind getRoot and as the public llMerchant, so both always refer to the same object.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.qualatix.measuring.R;

public final class ItemDialogMerchantBinding implements ViewBinding {
  /**
   * Same instance as llMerchant; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * day, hour, min, month, second and year are the six WheelView fields. Each is found through the
   * ID of the same name, and bind fails if any one is absent.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final FrameLayout flMerchantCustom;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivMerchantClose;

  /**
   * Not looked up by ID. bind assigns the root itself here, so any change made through this field,
   * such as visibility or padding, applies to the whole inflated layout.
   */
  @NonNull
  public final LinearLayout llMerchant;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RadioButton rbMerchantLast;

  @NonNull
  public final RadioButton rbMerchantNow;

  @NonNull
  public final RadioButton rbMerchantThree;

  /**
   * bind checks the group and each of the three RadioButton fields separately, so all four IDs
   * must exist.
   */
  @NonNull
  public final RadioGroup rgMerchant;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvMerchantCustomEnd;

  @NonNull
  public final TextView tvMerchantCustomStart;

  @NonNull
  public final TextView tvMerchantTrue;

  @NonNull
  public final WheelView year;

  /**
   * Parameters follow the field order. bind passes the root twice, once as rootView and once as
   * llMerchant.
   */
  private ItemDialogMerchantBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull FrameLayout flMerchantCustom, @NonNull WheelView hour,
      @NonNull ImageView ivMerchantClose, @NonNull LinearLayout llMerchant, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull RadioButton rbMerchantLast,
      @NonNull RadioButton rbMerchantNow, @NonNull RadioButton rbMerchantThree,
      @NonNull RadioGroup rgMerchant, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvMerchantCustomEnd, @NonNull TextView tvMerchantCustomStart,
      @NonNull TextView tvMerchantTrue, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.flMerchantCustom = flMerchantCustom;
    this.hour = hour;
    this.ivMerchantClose = ivMerchantClose;
    this.llMerchant = llMerchant;
    this.min = min;
    this.month = month;
    this.rbMerchantLast = rbMerchantLast;
    this.rbMerchantNow = rbMerchantNow;
    this.rbMerchantThree = rbMerchantThree;
    this.rgMerchant = rgMerchant;
    this.second = second;
    this.timepicker = timepicker;
    this.tvMerchantCustomEnd = tvMerchantCustomEnd;
    this.tvMerchantCustomStart = tvMerchantCustomStart;
    this.tvMerchantTrue = tvMerchantTrue;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, not the parent, so bind sees the layout's
    // own root; the parent still supplies layout params. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dialog_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMerchantBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so a break leaves id naming the first
    // missing view. For example, if only R.id.hour is absent, the day, fl_merchant_custom lookups
    // pass, and the message ends in ":id/hour".
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.fl_merchant_custom;
      FrameLayout flMerchantCustom = rootView.findViewById(id);
      if (flMerchantCustom == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_merchant_close;
      ImageView ivMerchantClose = rootView.findViewById(id);
      if (ivMerchantClose == null) {
        break missingId;
      }

      // The root layout itself is exposed as llMerchant
      LinearLayout llMerchant = (LinearLayout) rootView;

      // The root was cast to LinearLayout just before this point. A root of another type therefore
      // throws ClassCastException before min or any later view is checked.
      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rb_merchant_last;
      RadioButton rbMerchantLast = rootView.findViewById(id);
      if (rbMerchantLast == null) {
        break missingId;
      }

      id = R.id.rb_merchant_now;
      RadioButton rbMerchantNow = rootView.findViewById(id);
      if (rbMerchantNow == null) {
        break missingId;
      }

      id = R.id.rb_merchant_three;
      RadioButton rbMerchantThree = rootView.findViewById(id);
      if (rbMerchantThree == null) {
        break missingId;
      }

      id = R.id.rg_merchant;
      RadioGroup rgMerchant = rootView.findViewById(id);
      if (rgMerchant == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_merchant_custom_end;
      TextView tvMerchantCustomEnd = rootView.findViewById(id);
      if (tvMerchantCustomEnd == null) {
        break missingId;
      }

      id = R.id.tv_merchant_custom_start;
      TextView tvMerchantCustomStart = rootView.findViewById(id);
      if (tvMerchantCustomStart == null) {
        break missingId;
      }

      id = R.id.tv_merchant_true;
      TextView tvMerchantTrue = rootView.findViewById(id);
      if (tvMerchantTrue == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // This cast repeats the one made for llMerchant, so it cannot fail once that one has passed.
      return new ItemDialogMerchantBinding((LinearLayout) rootView, day, flMerchantCustom, hour,
          ivMerchantClose, llMerchant, min, month, rbMerchantLast, rbMerchantNow, rbMerchantThree,
          rgMerchant, second, timepicker, tvMerchantCustomEnd, tvMerchantCustomStart, tvMerchantTrue,
          year);
    }
    // getResourceName returns a "package:type/entry" string read from the root's Resources, so the
    // message gives the view's ID name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
