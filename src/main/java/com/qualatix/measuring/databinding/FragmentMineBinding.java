/*
 * Wraps the profile-style "mine" fragment layout, whose root is a ConstraintLayout, in an object
 * with typed fields for its views. inflate builds the tree and passes its root to bind. bind looks
 * up fourteen child views by ID, takes one more field directly from the root, and passes all of
 * them to the private constructor. If any lookup misses, bind throws with that view's resource
 * name, and no binding is created.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.views.PersonalItemView;
import com.qualatix.measuring.R;

/**
 * The fields are final and fixed at construction, so they refer only to the tree given to bind; a
 * re-inflated layout needs a new binding.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btExitLogin;

  @NonNull
  public final ImageView ivMineRfidIcon;

  @NonNull
  public final AppCompatImageView ivUserPhoto;

  @NonNull
  public final AppCompatImageView meSetting;

  @NonNull
  public final PersonalItemView pivAppVersionInfo;

  @NonNull
  public final PersonalItemView pivFeedback;

  @NonNull
  public final RelativeLayout rlRfidInfo;

  /**
   * This holds the same object as rootView, because bind fills it from the root instead of a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout smartRefresh;

  @NonNull
  public final AppCompatTextView tvMineMarketName;

  @NonNull
  public final AppCompatTextView tvMinePosition;

  @NonNull
  public final TextView tvMineRfidConnect;

  @NonNull
  public final TextView tvMineRfidConnectStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * It is typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewMineTopBg;

  /**
   * The constructor is private, so bind is the only path in, and it passes only non-null views.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btExitLogin, @NonNull ImageView ivMineRfidIcon,
      @NonNull AppCompatImageView ivUserPhoto, @NonNull AppCompatImageView meSetting,
      @NonNull PersonalItemView pivAppVersionInfo, @NonNull PersonalItemView pivFeedback,
      @NonNull RelativeLayout rlRfidInfo, @NonNull ConstraintLayout smartRefresh,
      @NonNull AppCompatTextView tvMineMarketName, @NonNull AppCompatTextView tvMinePosition,
      @NonNull TextView tvMineRfidConnect, @NonNull TextView tvMineRfidConnectStatus,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull View viewMineTopBg) {
    this.rootView = rootView;
    this.btExitLogin = btExitLogin;
    this.ivMineRfidIcon = ivMineRfidIcon;
    this.ivUserPhoto = ivUserPhoto;
    this.meSetting = meSetting;
    this.pivAppVersionInfo = pivAppVersionInfo;
    this.pivFeedback = pivFeedback;
    this.rlRfidInfo = rlRfidInfo;
    this.smartRefresh = smartRefresh;
    this.tvMineMarketName = tvMineMarketName;
    this.tvMinePosition = tvMinePosition;
    this.tvMineRfidConnect = tvMineRfidConnect;
    this.tvMineRfidConnectStatus = tvMineRfidConnectStatus;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewMineTopBg = viewMineTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false returns the new root rather than the parent, which bind needs. The
   * manual addView then requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    // After a break, id holds the ID of the lookup that failed. For example, a missing
    // rl_rfid_info leaves id at that ID and skips every later lookup.
    missingId: {
      id = R.id.bt_exitLogin;
      // The assignment casts the generic result, so a view of another class with this ID raises
      // ClassCastException instead of a break.
      AppCompatTextView btExitLogin = rootView.findViewById(id);
      if (btExitLogin == null) {
        break missingId;
      }

      id = R.id.iv_mine_rfid_icon;
      ImageView ivMineRfidIcon = rootView.findViewById(id);
      if (ivMineRfidIcon == null) {
        break missingId;
      }

      id = R.id.iv_userPhoto;
      AppCompatImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.me_setting;
      AppCompatImageView meSetting = rootView.findViewById(id);
      if (meSetting == null) {
        break missingId;
      }

      id = R.id.piv_app_version_info;
      PersonalItemView pivAppVersionInfo = rootView.findViewById(id);
      if (pivAppVersionInfo == null) {
        break missingId;
      }

      id = R.id.piv_feedback;
      PersonalItemView pivFeedback = rootView.findViewById(id);
      if (pivFeedback == null) {
        break missingId;
      }

      id = R.id.rl_rfid_info;
      RelativeLayout rlRfidInfo = rootView.findViewById(id);
      if (rlRfidInfo == null) {
        break missingId;
      }

      // The root is used directly, so this field can never be missing and needs no null check.
      // Because the cast runs here, a root that is not a ConstraintLayout fails before the
      // remaining seven lookups run.
      ConstraintLayout smartRefresh = (ConstraintLayout) rootView;

      id = R.id.tv_mine_market_name;
      AppCompatTextView tvMineMarketName = rootView.findViewById(id);
      if (tvMineMarketName == null) {
        break missingId;
      }

      id = R.id.tv_mine_position;
      AppCompatTextView tvMinePosition = rootView.findViewById(id);
      if (tvMinePosition == null) {
        break missingId;
      }

      id = R.id.tv_mine_rfid_connect;
      TextView tvMineRfidConnect = rootView.findViewById(id);
      if (tvMineRfidConnect == null) {
        break missingId;
      }

      id = R.id.tv_mine_rfid_connect_status;
      TextView tvMineRfidConnectStatus = rootView.findViewById(id);
      if (tvMineRfidConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_mine_top_bg;
      View viewMineTopBg = rootView.findViewById(id);
      if (viewMineTopBg == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeeded. The root is cast again for the
      // rootView argument, and it is the same object as smartRefresh.
      return new FragmentMineBinding((ConstraintLayout) rootView, btExitLogin, ivMineRfidIcon,
          ivUserPhoto, meSetting, pivAppVersionInfo, pivFeedback, rlRfidInfo, smartRefresh,
          tvMineMarketName, tvMinePosition, tvMineRfidConnect, tvMineRfidConnectStatus, tvName,
          tvPhone, viewMineTopBg);
    }
    // The numeric ID is converted to its package:type/entry name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
