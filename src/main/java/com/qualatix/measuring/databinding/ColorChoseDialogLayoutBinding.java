/*
 * Binds the color_chose_dialog_layout layout to typed fields: a RecyclerView and two text views
 * under a LinearLayout root. The inflate overloads create the layout and pass its root to bind,
 * which finds each view by id in a fixed order. bind builds the binding only when all three views
 * are found, so every field is non-null.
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

public final class ColorChoseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An androidx RecyclerView, so the cast in bind requires the layout to use that class for this
   * id.
   */
  @NonNull
  public final RecyclerView rcvColorChose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private ColorChoseDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvColorChose, @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.rcvColorChose = rcvColorChose;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorChoseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorChoseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its LayoutParams; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.color_chose_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that has the right id but another type makes its cast throw ClassCastException, not the
   * missing-view exception.
   */
  @NonNull
  public static ColorChoseDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // For example, if tv_done is absent, the first two lookups succeed, id is left as
    // R.id.tv_done, and the error names that view.
    missingId: {
      id = R.id.rcv_color_chose;
      RecyclerView rcvColorChose = (RecyclerView) rootView.findViewById(id);
      if (rcvColorChose == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = (TextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, so it fails only once all three children exist.
      return new ColorChoseDialogLayoutBinding((LinearLayout) rootView, rcvColorChose, tvCancel,
          tvDone);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
