/*
 * Wraps the item_dialog_change_label layout, giving typed access to its root LinearLayout, an
 * ImageView and two TextViews. inflate builds the tree, and bind resolves the three children by id
 * and throws on the first that is absent. A returned binding therefore holds a non-null view in
 * every field.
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

public final class ItemDialogChangeLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogChangeClose;

    @NonNull
    public final TextView tvDialogChangeContent;

    @NonNull
    public final TextView tvDialogChangeLabel;

    private ItemDialogChangeLabelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDialogChangeClose,
            @NonNull TextView tvDialogChangeContent,
            @NonNull TextView tvDialogChangeLabel) {
        this.rootView = rootView;
        this.ivDialogChangeClose = ivDialogChangeClose;
        this.tvDialogChangeContent = tvDialogChangeContent;
        this.tvDialogChangeLabel = tvDialogChangeLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogChangeLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogChangeLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in this call so the inflater can read parent's layout params but
        // return the inflated root. The root is attached afterwards only when asked, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_dialog_change_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogChangeLabelBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Ids come from two R classes here: the first and third lookups use com.xcxcar.pdi.R
            // and the middle one this package's R. Each must equal a view id in the inflated
            // layout for its lookup to succeed.
            id = com.xcxcar.pdi.R.id.iv_dialog_change_close;
            ImageView ivDialogChangeClose = rootView.findViewById(id);
            if (ivDialogChangeClose == null) {
                break missingId;
            }

            id = R.id.tv_dialog_change_content;
            TextView tvDialogChangeContent = rootView.findViewById(id);
            if (tvDialogChangeContent == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_dialog_change_label;
            TextView tvDialogChangeLabel = rootView.findViewById(id);
            if (tvDialogChangeLabel == null) {
                break missingId;
            }

            // Succeeds only when the layout root is a LinearLayout; otherwise a ClassCastException
            // is thrown.
            return new ItemDialogChangeLabelBinding((LinearLayout) rootView, ivDialogChangeClose,
                    tvDialogChangeContent, tvDialogChangeLabel);
        }
        // The id left in place by the break is resolved to its package:type/name form. A missing
        // tv_dialog_change_label is reported by that name even though the first two lookups
        // succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
