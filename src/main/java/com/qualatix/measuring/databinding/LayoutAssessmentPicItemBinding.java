/*
 * Binds layout_assessment_pic_item: a LinearLayout root with three image views, a nested
 * LinearLayout, a RelativeLayout and a plain View, exposed as final typed fields. Both inflate
 * overloads end in bind, which finds each child by ID in field order. It either returns a binding
 * or throws NullPointerException naming the first missing ID. Every lookup except viewBg is cast
 * to a specific widget class, so a type mismatch there throws ClassCastException instead.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutAssessmentPicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAssessmentPic;

  @NonNull
  public final ImageView ivItemAssessmentPicClose;

  @NonNull
  public final ImageView ivItemAssessmentVideo;

  @NonNull
  public final LinearLayout llItemAssessmentPicAdd;

  @NonNull
  public final RelativeLayout rlItemAssessmentPic;

  /**
   * Typed as plain View, so bind accepts any view class that carries the view_bg ID.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private; bind is the sole caller and passes only views it has checked are non-null.
   */
  private LayoutAssessmentPicItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemAssessmentPic, @NonNull ImageView ivItemAssessmentPicClose,
      @NonNull ImageView ivItemAssessmentVideo, @NonNull LinearLayout llItemAssessmentPicAdd,
      @NonNull RelativeLayout rlItemAssessmentPic, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivItemAssessmentPic = ivItemAssessmentPic;
    this.ivItemAssessmentPicClose = ivItemAssessmentPicClose;
    this.ivItemAssessmentVideo = ivItemAssessmentVideo;
    this.llItemAssessmentPicAdd = llItemAssessmentPicAdd;
    this.rlItemAssessmentPic = rlItemAssessmentPic;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssessmentPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssessmentPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToParent false lets the inflater derive layout parameters from
    // parent, while the explicit addView below does the insertion. A true flag with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_assessment_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssessmentPicItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findViewById, so after a break id identifies the lookup
    // that returned null.
    missingId: {
      id = R.id.iv_item_assessment_pic;
      ImageView ivItemAssessmentPic = (ImageView) rootView.findViewById(id);
      if (ivItemAssessmentPic == null) {
        break missingId;
      }

      id = R.id.iv_item_assessment_pic_close;
      ImageView ivItemAssessmentPicClose = (ImageView) rootView.findViewById(id);
      if (ivItemAssessmentPicClose == null) {
        break missingId;
      }

      id = R.id.iv_item_assessment_video;
      ImageView ivItemAssessmentVideo = (ImageView) rootView.findViewById(id);
      if (ivItemAssessmentVideo == null) {
        break missingId;
      }

      id = R.id.ll_item_assessment_pic_add;
      LinearLayout llItemAssessmentPicAdd = (LinearLayout) rootView.findViewById(id);
      if (llItemAssessmentPicAdd == null) {
        break missingId;
      }

      id = R.id.rl_item_assessment_pic;
      RelativeLayout rlItemAssessmentPic = (RelativeLayout) rootView.findViewById(id);
      if (rlItemAssessmentPic == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Unlike the lookups above, this one has no cast, so no ClassCastException can come from it.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutAssessmentPicItemBinding((LinearLayout) rootView, ivItemAssessmentPic,
          ivItemAssessmentPicClose, ivItemAssessmentVideo, llItemAssessmentPicAdd,
          rlItemAssessmentPic, viewBg);
    }
    // Only the break path reaches here; getResourceName converts the integer ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
