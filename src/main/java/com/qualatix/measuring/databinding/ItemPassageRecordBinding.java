/*
 * Gives typed access to the views of the item_passage_record layout. Both inflate overloads end in
 * bind, which looks up each required child by ID in a fixed order and passes the results to the
 * private constructor. The first lookup that returns null stops binding with a
 * NullPointerException naming that ID. The root ConstraintLayout is kept twice: as the private
 * field returned by getRoot and as the public container field, so both refer to one view.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.views.TwoColsTextView;
import com.qualatix.measuring.R;

public final class ItemPassageRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TwoColsTextView details;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatButton gotoDetails;

  @NonNull
  public final AppCompatTextView openType;

  @NonNull
  public final AppCompatButton process;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView vehicleType;

  private ItemPassageRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TwoColsTextView details,
      @NonNull View divider1, @NonNull View divider2, @NonNull AppCompatButton gotoDetails,
      @NonNull AppCompatTextView openType, @NonNull AppCompatButton process,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView vehicleType) {
    this.rootView = rootView;
    this.container = container;
    this.details = details;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.gotoDetails = gotoDetails;
    this.openType = openType;
    this.process = process;
    this.status = status;
    this.title = title;
    this.vehicleType = vehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, any layout_ attributes on the layout's root are not turned into layout params
   * until the root is added somewhere.
   */
  @NonNull
  public static ItemPassageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params. Attaching is left to the
    // next step so that inflate returns the layout's own root, not the parent, and bind gets the
    // view it expects.
    View root = inflater.inflate(R.layout.item_passage_record, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so callers that
    // attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassageRecordBinding bind(@NonNull View rootView) {
    // The root itself serves as container, so no lookup is made for it. A root that is not a
    // ConstraintLayout fails here with ClassCastException, before any ID check.
    ConstraintLayout container = (ConstraintLayout) rootView;
    int id;
    // id always holds the ID being searched, so breaking out of this block leaves the failing ID
    // for the message below. Lookups stop at the first miss: if divider2 is missing, gotoDetails
    // and the views after it are never searched.
    missingId: {
      id = R.id.details;
      TwoColsTextView details = rootView.findViewById(R.id.details);
      if (details == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.gotoDetails;
      AppCompatButton gotoDetails = rootView.findViewById(R.id.gotoDetails);
      if (gotoDetails == null) {
        break missingId;
      }

      id = R.id.openType;
      AppCompatTextView openType = rootView.findViewById(R.id.openType);
      if (openType == null) {
        break missingId;
      }

      id = R.id.process;
      AppCompatButton process = rootView.findViewById(R.id.process);
      if (process == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      AppCompatTextView vehicleType = rootView.findViewById(R.id.vehicleType);
      if (vehicleType == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned a view, so every public field is
      // non-null.
      return new ItemPassageRecordBinding((ConstraintLayout) rootView, container, details, divider1,
          divider2, gotoDetails, openType, process, status, title, vehicleType);
    }
    // getResourceName gives the full package:type/name form, so a missing divider2 yields a
    // message ending in id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
