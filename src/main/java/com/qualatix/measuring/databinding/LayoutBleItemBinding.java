/*
 * Holds the name text view and the line view of the layout_ble_item row, both found by id under a
 * LinearLayout root. Callers either inflate the layout or pass an existing row view to bind. Both
 * routes build the binding only after every lookup succeeds, and otherwise throw naming the first
 * absent id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutBleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemBleName;

    @NonNull
    public final View viewLine;

    private LayoutBleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemBleName, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvItemBleName = tvItemBleName;
        this.viewLine = viewLine;
    }

    /**
     * Gets the root view for this ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_ble_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("all")
    public static LayoutBleItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId:
        {
            id = R.id.tv_item_ble_name;
            TextView tvItemBleName = (TextView) rootView.findViewById(id);
            if (tvItemBleName == null) {
                break missingId;
            }
            id = R.id.view_line;
            // viewLine is typed as a plain View, so a view of any type carrying this id satisfies
            // the lookup.
            View viewLine = (View) rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with ClassCastException, even when
            // both children exist.
            return new LayoutBleItemBinding((LinearLayout) rootView, tvItemBleName, viewLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
