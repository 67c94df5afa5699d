/*
 * Gives typed access to the views of the dialog_follow_deal_view layout: three CarMsgTableItemView
 * rows, a line view, two RoundTextView buttons and a title. The inflate overloads create the
 * layout and pass its root to bind. bind finds each child by id, in the order the fields are
 * declared, and builds the binding only if all seven are present; otherwise it throws with the
 * first missing id's resource name. getRoot returns the same root view that bind received, cast to
 * RoundConstraintLayout.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.CarMsgTableItemView;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class DialogFollowDealViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CarMsgTableItemView ctivBusinessMoney;

  @NonNull
  public final CarMsgTableItemView ctivBusinessName;

  @NonNull
  public final CarMsgTableItemView ctivRemark;

  @NonNull
  public final View lineView1;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogFollowDealViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CarMsgTableItemView ctivBusinessMoney,
      @NonNull CarMsgTableItemView ctivBusinessName, @NonNull CarMsgTableItemView ctivRemark,
      @NonNull View lineView1, @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctivBusinessMoney = ctivBusinessMoney;
    this.ctivBusinessName = ctivBusinessName;
    this.ctivRemark = ctivRemark;
    this.lineView1 = lineView1;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowDealViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout parameters, and
    // the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowDealViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root view. The manual addView then
    // attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_follow_deal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowDealViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.ctiv_business_money;
      // findViewById casts its result to the declared type, so a view with this id that is not a
      // CarMsgTableItemView fails with ClassCastException rather than being reported as missing.
      CarMsgTableItemView ctivBusinessMoney = rootView.findViewById(id);
      if (ctivBusinessMoney == null) {
        break missingId;
      }

      id = R.id.ctiv_business_name;
      CarMsgTableItemView ctivBusinessName = rootView.findViewById(id);
      if (ctivBusinessName == null) {
        break missingId;
      }

      id = R.id.ctiv_remark;
      CarMsgTableItemView ctivRemark = rootView.findViewById(id);
      if (ctivRemark == null) {
        break missingId;
      }

      // This id and the next three (tv_cancel, tv_submit, tv_title) are read from a different R
      // class than the first three. Each must equal the id used in dialog_follow_deal_view for its
      // lookup to succeed.
      id = com.xcxcar.pdi.R.id.line_view_1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_cancel;
      RoundTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_submit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RoundConstraintLayout.
      return new DialogFollowDealViewBinding((RoundConstraintLayout) rootView, ctivBusinessMoney,
          ctivBusinessName, ctivRemark, lineView1, tvCancel, tvSubmit, tvTitle);
    }
    // id is the value set just before the failing lookup, so the message names the first absent
    // view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
