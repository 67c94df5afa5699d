/*
 * Wraps the item_dialog_label_read layout, exposing its root LinearLayout, an ImageView and a
 * TextView as final fields. Both inflate overloads create the tree and delegate to bind. bind
 * checks the two children in order and constructs the binding only when both exist, otherwise it
 * raises a NullPointerException carrying the missing view's resource name.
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

public final class ItemDialogLabelReadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogReadClose;

    @NonNull
    public final TextView tvDialogLabelRead;

    private ItemDialogLabelReadBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDialogReadClose,
            @NonNull TextView tvDialogLabelRead) {
        this.rootView = rootView;
        this.ivDialogReadClose = ivDialogReadClose;
        this.tvDialogLabelRead = tvDialogLabelRead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogLabelReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogLabelReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and never attaches. The explicit addView
        // does that when attachToParent is true, which needs parent to be non-null, and the root
        // itself is returned.
        View root = inflater.inflate(R.layout.item_dialog_label_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogLabelReadBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Both ids in this bind are read from com.xcxcar.pdi.R, and findViewById finds a child
            // only if its integer id equals the value read there.
            id = com.xcxcar.pdi.R.id.iv_dialog_read_close;
            ImageView ivDialogReadClose = rootView.findViewById(id);
            if (ivDialogReadClose == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_dialog_label_read;
            TextView tvDialogLabelRead = rootView.findViewById(id);
            if (tvDialogLabelRead == null) {
                break missingId;
            }

            // The cast makes bind fail with ClassCastException when the root is not a
            // LinearLayout.
            return new ItemDialogLabelReadBinding((LinearLayout) rootView, ivDialogReadClose,
                    tvDialogLabelRead);
        }
        // When iv_dialog_read_close is missing, the block breaks before tv_dialog_label_read is
        // tried, so the message names the ImageView's id even if the TextView is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
