/*
 * Wraps the item_dialog_bind_label layout, exposing its root LinearLayout, one ImageView and five
 * TextViews as typed final fields. Each inflate overload creates the tree and hands it to bind.
 * bind checks the six children one after another in a fixed order and stops at the first absent
 * one, so only a tree holding all six produces an instance. Callers take getRoot for the view to
 * show and the public fields for its children.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemDialogBindLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogBindClose;

    @NonNull
    public final TextView tvDialogBindHint;

    @NonNull
    public final TextView tvDialogBindLabel;

    @NonNull
    public final TextView tvDialogBindLabelCode;

    @NonNull
    public final TextView tvDialogBindWrite;

    @NonNull
    public final TextView tvDialogContent;

    private ItemDialogBindLabelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDialogBindClose,
            @NonNull TextView tvDialogBindHint,
            @NonNull TextView tvDialogBindLabel,
            @NonNull TextView tvDialogBindLabelCode,
            @NonNull TextView tvDialogBindWrite,
            @NonNull TextView tvDialogContent) {
        this.rootView = rootView;
        this.ivDialogBindClose = ivDialogBindClose;
        this.tvDialogBindHint = tvDialogBindHint;
        this.tvDialogBindLabel = tvDialogBindLabel;
        this.tvDialogBindLabelCode = tvDialogBindLabelCode;
        this.tvDialogBindWrite = tvDialogBindWrite;
        this.tvDialogContent = tvDialogContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogBindLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogBindLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater apply parent's layout params
        // yet return the root itself, and the explicit addView then attaches it. attachToParent
        // true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_dialog_bind_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogBindLabelBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The first five ids are read from the com.xcxcar.pdi R class and the sixth from this
            // package's R. findViewById matches on the integer alone, so the layout must carry
            // views with exactly these ids.
            id = com.xcxcar.pdi.R.id.iv_dialog_bind_close;
            ImageView ivDialogBindClose = rootView.findViewById(id);
            if (ivDialogBindClose == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_dialog_bind_hint;
            TextView tvDialogBindHint = rootView.findViewById(id);
            if (tvDialogBindHint == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_dialog_bind_label;
            TextView tvDialogBindLabel = rootView.findViewById(id);
            if (tvDialogBindLabel == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_dialog_bind_label_code;
            TextView tvDialogBindLabelCode = rootView.findViewById(id);
            if (tvDialogBindLabelCode == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_dialog_bind_write;
            TextView tvDialogBindWrite = rootView.findViewById(id);
            if (tvDialogBindWrite == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            TextView tvDialogContent = rootView.findViewById(id);
            if (tvDialogContent == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root, so another root type throws ClassCastException
            // even after all six lookups have succeeded.
            return new ItemDialogBindLabelBinding((LinearLayout) rootView, ivDialogBindClose,
                    tvDialogBindHint, tvDialogBindLabel, tvDialogBindLabelCode, tvDialogBindWrite,
                    tvDialogContent);
        }
        // The order of checks decides which id is reported. If both tv_dialog_bind_hint and
        // tv_dialog_content are absent, the block stops at the hint, so only its name appears in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
