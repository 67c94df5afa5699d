/*
 * Binds the views of the dialog_inspection_report_qrcode_share layout, whose root is a
 * RelativeLayout. The layout holds a background container, a button row of three TextViews
 * separated by image dividers, a custom area, an input wrapped in a MaxHeightLayout from the
 * imported dialog library, and tip and title texts. The inflate overloads create the layout and
 * pass its root to bind. bind looks up thirteen children by id, fills boxRoot from the root
 * itself, and throws a NullPointerException naming the first id it cannot find. Callers then read
 * and configure these views through the public fields.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kongzue.dialog.util.view.MaxHeightLayout;
import com.qualatix.measuring.R;

public final class DialogInspectionReportQrcodeShareBinding implements ViewBinding {
  /**
   * Same object as boxRoot, since bind passes the root view for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bkg;

  @NonNull
  public final LinearLayout boxButton;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final MaxHeightLayout boxInput;

  /**
   * Unlike the other fields, this is never looked up by id. bind assigns the root view here, so
   * boxRoot and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout boxRoot;

  @NonNull
  public final TextView btnSelectNegative;

  @NonNull
  public final TextView btnSelectOther;

  @NonNull
  public final TextView btnSelectPositive;

  @NonNull
  public final ImageView splitHorizontal;

  @NonNull
  public final ImageView splitVertical1;

  @NonNull
  public final ImageView splitVertical2;

  @NonNull
  public final TextView txtDialogTip;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final EditText txtInput;

  /**
   * Private, so only bind constructs this, with every view already checked against null or taken
   * from the root.
   */
  private DialogInspectionReportQrcodeShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bkg, @NonNull LinearLayout boxButton,
      @NonNull RelativeLayout boxCustom, @NonNull MaxHeightLayout boxInput,
      @NonNull RelativeLayout boxRoot, @NonNull TextView btnSelectNegative,
      @NonNull TextView btnSelectOther, @NonNull TextView btnSelectPositive,
      @NonNull ImageView splitHorizontal, @NonNull ImageView splitVertical1,
      @NonNull ImageView splitVertical2, @NonNull TextView txtDialogTip,
      @NonNull TextView txtDialogTitle, @NonNull EditText txtInput) {
    this.rootView = rootView;
    this.bkg = bkg;
    this.boxButton = boxButton;
    this.boxCustom = boxCustom;
    this.boxInput = boxInput;
    this.boxRoot = boxRoot;
    this.btnSelectNegative = btnSelectNegative;
    this.btnSelectOther = btnSelectOther;
    this.btnSelectPositive = btnSelectPositive;
    this.splitHorizontal = splitHorizontal;
    this.splitVertical1 = splitVertical1;
    this.splitVertical2 = splitVertical2;
    this.txtDialogTip = txtDialogTip;
    this.txtDialogTitle = txtDialogTitle;
    this.txtInput = txtInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInspectionReportQrcodeShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not resolved
    // against a container, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspectionReportQrcodeShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is separate so the returned root is
    // the inflated RelativeLayout, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_inspection_report_qrcode_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspectionReportQrcodeShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // findViewById searches the root and its descendants and casts to the declared type. A view
      // with this id of another type throws ClassCastException instead of being reported as
      // missing.
      id = R.id.bkg;
      RelativeLayout bkg = rootView.findViewById(id);
      if (bkg == null) {
        break missingId;
      }

      id = R.id.box_button;
      LinearLayout boxButton = rootView.findViewById(id);
      if (boxButton == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = rootView.findViewById(id);
      if (boxCustom == null) {
        break missingId;
      }

      id = R.id.box_input;
      // MaxHeightLayout comes from the dialog library, so the layout must use that class for this
      // id, or the assignment fails with ClassCastException.
      MaxHeightLayout boxInput = rootView.findViewById(id);
      if (boxInput == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, even if a later child would have been reported as missing.
      RelativeLayout boxRoot = (RelativeLayout) rootView;

      // Ids mix camel case and underscores, such as btn_selectNegative. They must match the
      // layout's ids exactly for the lookup to find them.
      id = R.id.btn_selectNegative;
      TextView btnSelectNegative = rootView.findViewById(id);
      if (btnSelectNegative == null) {
        break missingId;
      }

      id = R.id.btn_selectOther;
      TextView btnSelectOther = rootView.findViewById(id);
      if (btnSelectOther == null) {
        break missingId;
      }

      id = R.id.btn_selectPositive;
      TextView btnSelectPositive = rootView.findViewById(id);
      if (btnSelectPositive == null) {
        break missingId;
      }

      id = R.id.split_horizontal;
      ImageView splitHorizontal = rootView.findViewById(id);
      if (splitHorizontal == null) {
        break missingId;
      }

      id = R.id.split_vertical1;
      ImageView splitVertical1 = rootView.findViewById(id);
      if (splitVertical1 == null) {
        break missingId;
      }

      id = R.id.split_vertical2;
      ImageView splitVertical2 = rootView.findViewById(id);
      if (splitVertical2 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_tip;
      TextView txtDialogTip = rootView.findViewById(id);
      if (txtDialogTip == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_input;
      EditText txtInput = rootView.findViewById(id);
      if (txtInput == null) {
        break missingId;
      }

      // The root is cast again here. It already passed the earlier cast, so this one cannot fail
      // once reached.
      return new DialogInspectionReportQrcodeShareBinding((RelativeLayout) rootView, bkg, boxButton,
          boxCustom, boxInput, boxRoot, btnSelectNegative, btnSelectOther, btnSelectPositive,
          splitHorizontal, splitVertical1, splitVertical2, txtDialogTip, txtDialogTitle, txtInput);
    }
    // Reached only through a break, with id set to the failing lookup. If both box_button and
    // txt_input are absent, box_button is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
