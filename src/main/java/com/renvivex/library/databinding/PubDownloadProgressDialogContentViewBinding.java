/*
 * Gives typed access to the download progress dialog content layout: a LinearLayout root with two
 * Buttons, a ProgressBar, a TableRow, three TextViews and a plain View. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up all eight children in order and
 * builds the binding only when each is found. The first absent child ends the lookups and triggers
 * a NullPointerException naming its resource.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class PubDownloadProgressDialogContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogLeft;

  @NonNull
  public final Button btnDialogRight;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TableRow trTwoButton;

  @NonNull
  public final TextView tvDownloadPercent;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvDownloadTitle;

  /**
   * Because this field is typed as View, any view class with the id v_line is accepted without a
   * cast failure.
   */
  @NonNull
  public final View vLine;

  private PubDownloadProgressDialogContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogLeft, @NonNull Button btnDialogRight,
      @NonNull ProgressBar pbProgress, @NonNull TableRow trTwoButton,
      @NonNull TextView tvDownloadPercent, @NonNull TextView tvDownloadStatus,
      @NonNull TextView tvDownloadTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnDialogLeft = btnDialogLeft;
    this.btnDialogRight = btnDialogRight;
    this.pbProgress = pbProgress;
    this.trTwoButton = trTwoButton;
    this.tvDownloadPercent = tvDownloadPercent;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvDownloadTitle = tvDownloadTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubDownloadProgressDialogContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubDownloadProgressDialogContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching is done below with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pub_download_progress_dialog_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubDownloadProgressDialogContentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break id still holds the view that was
      // missing. For example, if both buttons and the progress bar are found but tr_two_button is
      // absent, the message names tr_two_button and the four later ids are never looked up.
      id = R.id.btn_dialog_left;
      Button btnDialogLeft = rootView.findViewById(id);
      if (btnDialogLeft == null) {
        break missingId;
      }

      id = R.id.btn_dialog_right;
      Button btnDialogRight = rootView.findViewById(id);
      if (btnDialogRight == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      // The result is assigned to a TableRow variable, so a view of another class under this id
      // throws a ClassCastException instead of reaching the null check.
      id = R.id.tr_two_button;
      TableRow trTwoButton = rootView.findViewById(id);
      if (trTwoButton == null) {
        break missingId;
      }

      id = R.id.tv_download_percent;
      TextView tvDownloadPercent = rootView.findViewById(id);
      if (tvDownloadPercent == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = rootView.findViewById(id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      TextView tvDownloadTitle = rootView.findViewById(id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // All eight children are non-null by now; the only remaining check is that the root casts to
      // LinearLayout.
      return new PubDownloadProgressDialogContentViewBinding((LinearLayout) rootView, btnDialogLeft,
          btnDialogRight, pbProgress, trTwoButton, tvDownloadPercent, tvDownloadStatus,
          tvDownloadTitle, vLine);
    }
    // getResourceName converts the int id to its full resource name so that the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
