/*
 * Wraps the item_dialog_fragile_label layout, giving typed access to its root LinearLayout, one
 * ImageView and two TextViews. inflate builds the view tree and hands it to bind. bind looks up
 * the three children in turn and builds the binding only when none is missing, otherwise it throws
 * a NullPointerException naming the first absent id.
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

public final class ItemDialogFragileLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogFragileLabel;

    @NonNull
    public final TextView tvDialogFragileLabelContent;

    @NonNull
    public final TextView tvDialogFragileLabelTrue;

    private ItemDialogFragileLabelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDialogFragileLabel,
            @NonNull TextView tvDialogFragileLabelContent,
            @NonNull TextView tvDialogFragileLabelTrue) {
        this.rootView = rootView;
        this.ivDialogFragileLabel = ivDialogFragileLabel;
        this.tvDialogFragileLabelContent = tvDialogFragileLabelContent;
        this.tvDialogFragileLabelTrue = tvDialogFragileLabelTrue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogFragileLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogFragileLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the inflated root, not parent, is what gets bound, while parent
        // can still provide layout params. With attachToParent true, parent must not be null,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.item_dialog_fragile_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogFragileLabelBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_dialog_fragile_label;
            ImageView ivDialogFragileLabel = rootView.findViewById(id);
            if (ivDialogFragileLabel == null) {
                break missingId;
            }

            id = R.id.tv_dialog_fragile_label_content;
            TextView tvDialogFragileLabelContent = rootView.findViewById(id);
            if (tvDialogFragileLabelContent == null) {
                break missingId;
            }

            // Unlike the first two lookups, this id is read from com.xcxcar.pdi.R, and the match
            // is by integer value against the views in the inflated tree.
            id = com.xcxcar.pdi.R.id.tv_dialog_fragile_label_true;
            TextView tvDialogFragileLabelTrue = rootView.findViewById(id);
            if (tvDialogFragileLabelTrue == null) {
                break missingId;
            }

            // Reached only after all three lookups succeeded. The cast still requires the root to
            // be a LinearLayout.
            return new ItemDialogFragileLabelBinding((LinearLayout) rootView, ivDialogFragileLabel,
                    tvDialogFragileLabelContent, tvDialogFragileLabelTrue);
        }
        // If the ImageView is present but tv_dialog_fragile_label_content is absent, id holds that
        // content id and its package:type/name string is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
