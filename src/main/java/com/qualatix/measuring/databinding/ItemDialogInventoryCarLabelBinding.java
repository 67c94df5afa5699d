/*
 * Wraps the item_dialog_inventory_car_label layout, whose root is itself the single RoundTextView.
 * bind does no id lookups: it casts the given root and stores that one object both as the root and
 * as tvCarLabel.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class ItemDialogInventoryCarLabelBinding implements ViewBinding {
    @NonNull
    private final RoundTextView rootView;

    @NonNull
    public final RoundTextView tvCarLabel;

    private ItemDialogInventoryCarLabelBinding(@NonNull RoundTextView rootView,
            @NonNull RoundTextView tvCarLabel) {
        this.rootView = rootView;
        this.tvCarLabel = tvCarLabel;
    }

    @Override
    @NonNull
    public RoundTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogInventoryCarLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogInventoryCarLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_inventory_car_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogInventoryCarLabelBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView" before any cast is
        // tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvCarLabel and rootView are the same object, so a change made through either field shows
        // on the other. A root of any other type throws ClassCastException.
        RoundTextView tvCarLabel = (RoundTextView) rootView;

        return new ItemDialogInventoryCarLabelBinding((RoundTextView) rootView, tvCarLabel);
    }
}
