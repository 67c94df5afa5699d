/*
 * Binds the domain selection dialog layout: a ConstraintLayout root holding a Spinner and a
 * TextView. inflate inflates the layout resource, optionally attaches the root to a parent, and
 * then delegates to bind. bind looks up the Spinner first and the TextView second. The first id
 * that is not found stops the lookups and is reported in a NullPointerException, so a returned
 * binding always holds both views.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutDialogSustomViewDomainSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spCustomViewDomainSelect;

  @NonNull
  public final TextView tvCustomViewDomainSelect;

  private LayoutDialogSustomViewDomainSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spCustomViewDomainSelect, @NonNull TextView tvCustomViewDomainSelect) {
    this.rootView = rootView;
    this.spCustomViewDomainSelect = spCustomViewDomainSelect;
    this.tvCustomViewDomainSelect = tvCustomViewDomainSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSustomViewDomainSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSustomViewDomainSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching afterwards keeps the layout params from parent
    // while leaving the caller to choose attachment; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_dialog_sustom_view_domain_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSustomViewDomainSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.sp_custom_view_domain_select;
      Spinner spCustomViewDomainSelect = rootView.findViewById(id);
      if (spCustomViewDomainSelect == null) {
        break missingId;
      }

      // Runs only after the Spinner was found; if the Spinner is missing, this TextView is never
      // looked up and the error names the Spinner's id.
      id = R.id.tv_custom_view_domain_select;
      TextView tvCustomViewDomainSelect = rootView.findViewById(id);
      if (tvCustomViewDomainSelect == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutDialogSustomViewDomainSelectBinding((ConstraintLayout) rootView,
          spCustomViewDomainSelect, tvCustomViewDomainSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
