/*
 * Holds typed references to the seven child views of the popup_date_layout resource so callers can
 * reach them as fields. inflate builds the view tree and passes it to bind. bind looks up each
 * child id in a fixed order and, once all are found, builds one instance whose fields cannot be
 * reassigned, with the root cast to LinearLayout. The first id that is not found ends the lookups
 * and raises a NullPointerException naming that resource; a root that is not a LinearLayout fails
 * the cast instead.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class PopupDateLayoutBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it so the whole layout can be shown or attached
   * in one piece.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPopupDate;

  @NonNull
  public final TextView tvPopupDateChoice;

  @NonNull
  public final TextView tvPopupDateEndDate;

  @NonNull
  public final TextView tvPopupDateReset;

  @NonNull
  public final TextView tvPopupDateStartDate;

  @NonNull
  public final View viewPopupDate;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private PopupDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPopupDate, @NonNull TextView tvPopupDateChoice,
      @NonNull TextView tvPopupDateEndDate, @NonNull TextView tvPopupDateReset,
      @NonNull TextView tvPopupDateStartDate, @NonNull View viewPopupDate,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.rvPopupDate = rvPopupDate;
    this.tvPopupDateChoice = tvPopupDateChoice;
    this.tvPopupDateEndDate = tvPopupDateEndDate;
    this.tvPopupDateReset = tvPopupDateReset;
    this.tvPopupDateStartDate = tvPopupDateStartDate;
    this.viewPopupDate = viewPopupDate;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes become matching
    // LayoutParams; false leaves attaching to the next step. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the view that was not
    // found, so the code after the block can name it; full success returns from inside.
    missingId: {
      // id is set before each lookup so that a break reports this view and not the one before it.
      id = R.id.rv_popup_date;
      RecyclerView rvPopupDate = rootView.findViewById(id);
      if (rvPopupDate == null) {
        break missingId;
      }

      id = R.id.tv_popup_date_choice;
      TextView tvPopupDateChoice = rootView.findViewById(id);
      if (tvPopupDateChoice == null) {
        break missingId;
      }

      id = R.id.tv_popup_date_end_date;
      TextView tvPopupDateEndDate = rootView.findViewById(id);
      if (tvPopupDateEndDate == null) {
        break missingId;
      }

      id = R.id.tv_popup_date_reset;
      TextView tvPopupDateReset = rootView.findViewById(id);
      if (tvPopupDateReset == null) {
        break missingId;
      }

      id = R.id.tv_popup_date_start_date;
      TextView tvPopupDateStartDate = rootView.findViewById(id);
      if (tvPopupDateStartDate == null) {
        break missingId;
      }

      id = R.id.view_popup_date;
      View viewPopupDate = rootView.findViewById(id);
      if (viewPopupDate == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; if it is not, a
      // ClassCastException is thrown rather than the missing-id error.
      return new PopupDateLayoutBinding((LinearLayout) rootView, rvPopupDate, tvPopupDateChoice,
          tvPopupDateEndDate, tvPopupDateReset, tvPopupDateStartDate, viewPopupDate, viewTop);
    }
    // getResourceName yields the full package:type/entry name, e.g. one ending in id/view_top when
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
