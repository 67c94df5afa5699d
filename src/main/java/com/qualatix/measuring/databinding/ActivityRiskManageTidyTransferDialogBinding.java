/*
 * Binds activity_risk_manage_tidy_transfer_dialog, a layout rooted in a RelativeLayout. Its
 * children include RelativeLayout and LinearLayout containers, a MaxHeightLayout from the kongzue
 * dialog library, three choice TextViews, three ImageViews, tip and title TextViews and an
 * EditText. inflate builds the tree and delegates to bind, which looks up thirteen children in a
 * fixed order and returns a binding only after all of them are found. The root is not looked up by
 * id: the same RelativeLayout object is stored as both rootView and boxRoot, so getRoot() and
 * boxRoot always refer to one view.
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

public final class ActivityRiskManageTidyTransferDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bkg;

  @NonNull
  public final LinearLayout boxButton;

  @NonNull
  public final RelativeLayout boxCustom;

  /**
   * bind casts box_input to MaxHeightLayout, so the layout must declare that class, or a subclass,
   * for this id.
   */
  @NonNull
  public final MaxHeightLayout boxInput;

  /**
   * Because this is the root view itself, changes made through boxRoot, such as to its visibility
   * or padding, act on the whole inflated dialog tree.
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

  private ActivityRiskManageTidyTransferDialogBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityRiskManageTidyTransferDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: no parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskManageTidyTransferDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is left to the addView call below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_risk_manage_tidy_transfer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskManageTidyTransferDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the identifier just searched, so the
    // message below names the first missing view; for example, if box_custom is absent, bkg and
    // box_button were found, id equals R.id.box_custom, and the ten remaining lookups are skipped.
    missingId: {
      id = R.id.bkg;
      RelativeLayout bkg = (RelativeLayout) rootView.findViewById(id);
      if (bkg == null) {
        break missingId;
      }

      id = R.id.box_button;
      LinearLayout boxButton = (LinearLayout) rootView.findViewById(id);
      if (boxButton == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = (RelativeLayout) rootView.findViewById(id);
      if (boxCustom == null) {
        break missingId;
      }

      id = R.id.box_input;
      MaxHeightLayout boxInput = (MaxHeightLayout) rootView.findViewById(id);
      if (boxInput == null) {
        break missingId;
      }

      // The root layout itself serves as boxRoot.
      RelativeLayout boxRoot = (RelativeLayout) rootView;

      // The root cast just before this point runs ahead of the remaining lookups, so a root that
      // is not a RelativeLayout throws ClassCastException here, before any missing-view error for
      // the ids below can arise.
      id = R.id.btn_selectNegative;
      TextView btnSelectNegative = (TextView) rootView.findViewById(id);
      if (btnSelectNegative == null) {
        break missingId;
      }

      id = R.id.btn_selectOther;
      TextView btnSelectOther = (TextView) rootView.findViewById(id);
      if (btnSelectOther == null) {
        break missingId;
      }

      id = R.id.btn_selectPositive;
      TextView btnSelectPositive = (TextView) rootView.findViewById(id);
      if (btnSelectPositive == null) {
        break missingId;
      }

      id = R.id.split_horizontal;
      ImageView splitHorizontal = (ImageView) rootView.findViewById(id);
      if (splitHorizontal == null) {
        break missingId;
      }

      id = R.id.split_vertical1;
      ImageView splitVertical1 = (ImageView) rootView.findViewById(id);
      if (splitVertical1 == null) {
        break missingId;
      }

      id = R.id.split_vertical2;
      ImageView splitVertical2 = (ImageView) rootView.findViewById(id);
      if (splitVertical2 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_tip;
      TextView txtDialogTip = (TextView) rootView.findViewById(id);
      if (txtDialogTip == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = (TextView) rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_input;
      EditText txtInput = (EditText) rootView.findViewById(id);
      if (txtInput == null) {
        break missingId;
      }

      return new ActivityRiskManageTidyTransferDialogBinding(boxRoot, bkg, boxButton, boxCustom,
          boxInput, boxRoot, btnSelectNegative, btnSelectOther, btnSelectPositive, splitHorizontal,
          splitVertical1, splitVertical2, txtDialogTip, txtDialogTitle, txtInput);
    }
    // getResourceName converts the failed id into a resource name for the message; if these
    // resources do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
