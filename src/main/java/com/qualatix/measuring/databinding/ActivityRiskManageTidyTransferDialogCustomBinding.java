/*
 * Inflates or binds the activity_risk_manage_tidy_transfer_dialog_custom layout and keeps typed
 * references to its LinearLayout root, a Spinner and a TextView. Both inflate overloads end in
 * bind, so every route checks the same two ids before an object exists. Once built, the object
 * holds non-null final references and never looks the views up again.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityRiskManageTidyTransferDialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spCustomViewDomainSelect;

  @NonNull
  public final TextView tvCustomViewDomainSelect;

  private ActivityRiskManageTidyTransferDialogCustomBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spCustomViewDomainSelect, @NonNull TextView tvCustomViewDomainSelect) {
    this.rootView = rootView;
    this.spCustomViewDomainSelect = spCustomViewDomainSelect;
    this.tvCustomViewDomainSelect = tvCustomViewDomainSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityRiskManageTidyTransferDialogCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind receives the layout's own root, and a non-null parent only lends
   * layout params. When attachToParent is true the parent must be non-null, since addView is then
   * called on it.
   */
  @NonNull
  public static ActivityRiskManageTidyTransferDialogCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_risk_manage_tidy_transfer_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the constructor call casts it after both lookups
   * pass.
   */
  @NonNull
  public static ActivityRiskManageTidyTransferDialogCustomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.sp_custom_view_domain_select;
      Spinner spCustomViewDomainSelect = rootView.findViewById(id);
      if (spCustomViewDomainSelect == null) {
        break missingId;
      }

      id = R.id.tv_custom_view_domain_select;
      TextView tvCustomViewDomainSelect = rootView.findViewById(id);
      if (tvCustomViewDomainSelect == null) {
        break missingId;
      }

      return new ActivityRiskManageTidyTransferDialogCustomBinding((LinearLayout) rootView,
          spCustomViewDomainSelect, tvCustomViewDomainSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
