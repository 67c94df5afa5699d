/*
 * Binds the module_act_result layout, whose ConstraintLayout root contains eight views: three
 * ImageViews, a TableRow and four TextViews. inflate builds the tree and forwards it to bind,
 * which looks up each ID in turn and calls the private constructor only once all eight are found.
 * The resulting fields are final and non-null, giving callers direct typed access without further
 * findViewById calls. Binding throws on the first absent ID, or fails when the root is not a
 * ConstraintLayout.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleActResultBinding implements ViewBinding {
  /**
   * Unlike the view fields this one is private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultInviteCoupon;

  @NonNull
  public final ImageView ivResultWarrantySurvey;

  @NonNull
  public final TableRow trResult;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvResultContent;

  @NonNull
  public final TextView tvResultContentTitle;

  @NonNull
  public final TextView tvSecond;

  private ModuleActResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivResult,
      @NonNull ImageView ivResultInviteCoupon, @NonNull ImageView ivResultWarrantySurvey,
      @NonNull TableRow trResult, @NonNull TextView tvFirst, @NonNull TextView tvResultContent,
      @NonNull TextView tvResultContentTitle, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.ivResultInviteCoupon = ivResultInviteCoupon;
    this.ivResultWarrantySurvey = ivResultWarrantySurvey;
    this.trResult = trResult;
    this.tvFirst = tvFirst;
    this.tvResultContent = tvResultContent;
    this.tvResultContentTitle = tvResultContentTitle;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); with no parent, the root's layout_* attributes
    // are not applied, and its size is left to whatever container it is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout
    // root; if attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.module_act_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActResultBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // If, say, iv_result exists but iv_result_invite_coupon does not, id still equals
      // iv_result_invite_coupon at the break, and that name is the one in the message.
      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_result_invite_coupon;
      ImageView ivResultInviteCoupon = rootView.findViewById(id);
      if (ivResultInviteCoupon == null) {
        break missingId;
      }

      id = R.id.iv_result_warranty_survey;
      ImageView ivResultWarrantySurvey = rootView.findViewById(id);
      if (ivResultWarrantySurvey == null) {
        break missingId;
      }

      id = R.id.tr_result;
      TableRow trResult = rootView.findViewById(id);
      if (trResult == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      TextView tvResultContent = rootView.findViewById(id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tv_result_content_title;
      TextView tvResultContentTitle = rootView.findViewById(id);
      if (tvResultContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new ModuleActResultBinding((ConstraintLayout) rootView, ivResult,
          ivResultInviteCoupon, ivResultWarrantySurvey, trResult, tvFirst, tvResultContent,
          tvResultContentTitle, tvSecond);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource entry, but
    // every ID here comes from R, so a name is available.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
