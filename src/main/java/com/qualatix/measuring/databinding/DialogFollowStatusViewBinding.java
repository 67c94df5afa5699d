/*
 * Binds the four interactive views of the dialog_follow_status_view layout: a close image and
 * three RoundTextView options. The inflate overloads create the layout and delegate to bind. bind
 * checks each id in turn and returns a binding only when all four exist, otherwise throwing with
 * the resource name of the first missing one. All ids here come from the app's own R class.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class DialogFollowStatusViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvContinueFollow;

  @NonNull
  public final RoundTextView tvDeal;

  @NonNull
  public final RoundTextView tvUnneedFollow;

  /**
   * Private; instances come only from bind, after every view has been checked against null.
   */
  private DialogFollowStatusViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundTextView tvContinueFollow,
      @NonNull RoundTextView tvDeal, @NonNull RoundTextView tvUnneedFollow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContinueFollow = tvContinueFollow;
    this.tvDeal = tvDeal;
    this.tvUnneedFollow = tvUnneedFollow;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. Attaching is done manually afterwards,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_follow_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowStatusViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with iv_close and tv_deal both absent, the
      // exception names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_continue_follow;
      RoundTextView tvContinueFollow = rootView.findViewById(id);
      if (tvContinueFollow == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      RoundTextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_unneed_follow;
      RoundTextView tvUnneedFollow = rootView.findViewById(id);
      if (tvUnneedFollow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RoundConstraintLayout.
      return new DialogFollowStatusViewBinding((RoundConstraintLayout) rootView, ivClose,
          tvContinueFollow, tvDeal, tvUnneedFollow);
    }
    // Only reached via a break, so id is the id whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
