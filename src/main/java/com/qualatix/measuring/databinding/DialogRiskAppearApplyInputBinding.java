/*
 * Gives typed access to the dialog_risk_appear_apply_input layout under a RelativeLayout root. Its
 * children are nested RelativeLayout and LinearLayout containers, an imported MaxHeightLayout,
 * three btn_select text views, three split image views, two txt_dialog text views and an EditText.
 * inflate builds the tree and hands it to bind, which resolves thirteen IDs in a fixed order and
 * calls the private constructor only if each is found. The root appears twice, through getRoot()
 * and as boxRoot, so both refer to the same view.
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

public final class DialogRiskAppearApplyInputBinding implements ViewBinding {
    /**
     * The view passed to bind; boxRoot below refers to this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bkg;

    @NonNull
    public final LinearLayout boxButton;

    @NonNull
    public final RelativeLayout boxCustom;

    /**
     * Typed as the imported MaxHeightLayout, so the view under box_input must be of that class or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MaxHeightLayout boxInput;

    /**
     * Set from the root by a cast, not by a lookup, so it is never reported as missing.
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
     * Called only from bind once all thirteen lookups succeed; the fifteen arguments must stay in
     * the same order as the fields they fill.
     */
    private DialogRiskAppearApplyInputBinding(@NonNull RelativeLayout rootView,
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
    public static DialogRiskAppearApplyInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRiskAppearApplyInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching goes through addView, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_risk_appear_apply_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRiskAppearApplyInputBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Each null lookup breaks out of this labeled block, skipping the return, with id left on
        // the ID that failed.
        missingId: {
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
            MaxHeightLayout boxInput = rootView.findViewById(id);
            if (boxInput == null) {
                break missingId;
            }

            // The root cast sits after the four container lookups. A tree missing box_input
            // reports that ID even if the root is not a RelativeLayout, while a complete tree with
            // a wrong root type throws ClassCastException here.
            RelativeLayout boxRoot = (RelativeLayout) rootView;

            // Button and split lookups follow in ID order; if btn_selectOther and split_vertical2
            // are both absent, id is R.id.btn_selectOther when the block exits, since it is
            // checked first.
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

            // The root cast repeats the one made for boxRoot, so it cannot fail once execution
            // gets here.
            return new DialogRiskAppearApplyInputBinding((RelativeLayout) rootView, bkg, boxButton,
                    boxCustom, boxInput, boxRoot, btnSelectNegative, btnSelectOther,
                    btnSelectPositive, splitHorizontal, splitVertical1, splitVertical2,
                    txtDialogTip, txtDialogTitle, txtInput);
        }
        // getResourceName maps the failing ID to its package:type/entry name for the message; the
        // thrown type is NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
