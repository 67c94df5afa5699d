/*
 * Binds the item_coupon_issue_history layout, a ConstraintLayout root with three
 * AppCompatTextViews for a title, a subtitle and a description. The inflate overloads inflate the
 * layout and delegate to bind, which resolves the three text views by id. bind throws a
 * NullPointerException naming the first id it cannot find, so an instance always holds all three.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemCouponIssueHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three text views must be an AppCompatTextView or a subclass, since the assignment
   * from findViewById casts to that type.
   */
  @NonNull
  public final AppCompatTextView tvCouponHistoryDescription;

  @NonNull
  public final AppCompatTextView tvCouponHistorySubTitle;

  @NonNull
  public final AppCompatTextView tvCouponHistoryTitle;

  /**
   * Parameter order matches the lookup order in bind: description, subtitle, title. That differs
   * from the order the fields read top to bottom on screen.
   */
  private ItemCouponIssueHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCouponHistoryDescription,
      @NonNull AppCompatTextView tvCouponHistorySubTitle,
      @NonNull AppCompatTextView tvCouponHistoryTitle) {
    this.rootView = rootView;
    this.tvCouponHistoryDescription = tvCouponHistoryDescription;
    this.tvCouponHistorySubTitle = tvCouponHistorySubTitle;
    this.tvCouponHistoryTitle = tvCouponHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponIssueHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponIssueHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the inflated root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_coupon_issue_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponIssueHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run description, then sub_title, then title. For example, if both the subtitle and
    // the title are missing, id still holds tv_coupon_history_sub_title when the block is left.
    missingId: {
      id = R.id.tv_coupon_history_description;
      AppCompatTextView tvCouponHistoryDescription = rootView.findViewById(id);
      if (tvCouponHistoryDescription == null) {
        break missingId;
      }

      id = R.id.tv_coupon_history_sub_title;
      AppCompatTextView tvCouponHistorySubTitle = rootView.findViewById(id);
      if (tvCouponHistorySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_history_title;
      AppCompatTextView tvCouponHistoryTitle = rootView.findViewById(id);
      if (tvCouponHistoryTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, and the cast throws if it is not a
      // ConstraintLayout.
      return new ItemCouponIssueHistoryBinding((ConstraintLayout) rootView,
          tvCouponHistoryDescription, tvCouponHistorySubTitle, tvCouponHistoryTitle);
    }
    // Expands the stored numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
