/*
 * Wraps the item_dialog_label_update_success layout, giving typed access to its root LinearLayout,
 * an ImageView and a TextView. inflate produces the tree and passes it to bind. bind resolves both
 * children by id in a fixed order, so a binding only exists when both were found, and a failed
 * lookup ends in a NullPointerException that names the id.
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

public final class ItemDialogLabelUpdateSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogLabelUpdateSuccessClose;

    @NonNull
    public final TextView tvDialogLabelUpdateSuccess;

    private ItemDialogLabelUpdateSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDialogLabelUpdateSuccessClose,
            @NonNull TextView tvDialogLabelUpdateSuccess) {
        this.rootView = rootView;
        this.ivDialogLabelUpdateSuccessClose = ivDialogLabelUpdateSuccessClose;
        this.tvDialogLabelUpdateSuccess = tvDialogLabelUpdateSuccess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogLabelUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogLabelUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the root by hand keeps the returned view equal to the
        // layout root, so bind sees the same root whether or not a parent is given. A true flag
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.item_dialog_label_update_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogLabelUpdateSuccessBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Both lookups here take their ids from com.xcxcar.pdi.R. The layout must hold views
            // with these integer ids for bind to succeed.
            id = com.xcxcar.pdi.R.id.iv_dialog_label_update_success_close;
            ImageView ivDialogLabelUpdateSuccessClose = rootView.findViewById(id);
            if (ivDialogLabelUpdateSuccessClose == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_dialog_label_update_success;
            TextView tvDialogLabelUpdateSuccess = rootView.findViewById(id);
            if (tvDialogLabelUpdateSuccess == null) {
                break missingId;
            }

            // The private constructor is reached only through this line, after both lookups
            // passed. The cast requires a LinearLayout root.
            return new ItemDialogLabelUpdateSuccessBinding((LinearLayout) rootView,
                    ivDialogLabelUpdateSuccessClose, tvDialogLabelUpdateSuccess);
        }
        // If the ImageView lookup succeeds but the TextView lookup fails, id holds
        // R.id.tv_dialog_label_update_success, and getResourceName puts its package:type/name into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
