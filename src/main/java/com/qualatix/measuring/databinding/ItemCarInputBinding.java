/*
 * Binds the item_car_input layout, rooted at a RelativeLayout, to typed fields for an EditText, a
 * LinearLayout, a plain View and three TextViews. The inflate overloads inflate
 * R.layout.item_car_input and pass the root to bind; bind checks the root type first, then
 * resolves six ids in order and builds the binding only if none is missing.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemCarInputBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout PersonalLayout;

    @NonNull
    public final EditText etValue;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final View tvItemBorder;

    @NonNull
    public final TextView tvItemNecessary;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvItemUnit;

    private ItemCarInputBinding(@NonNull RelativeLayout rootView,
                                @NonNull RelativeLayout PersonalLayout, @NonNull EditText etValue,
                                @NonNull LinearLayout llRight, @NonNull View tvItemBorder,
                                @NonNull TextView tvItemNecessary, @NonNull TextView tvItemTitle,
                                @NonNull TextView tvItemUnit) {
        this.rootView = rootView;
        this.PersonalLayout = PersonalLayout;
        this.etValue = etValue;
        this.llRight = llRight;
        this.tvItemBorder = tvItemBorder;
        this.tvItemNecessary = tvItemNecessary;
        this.tvItemTitle = tvItemTitle;
        this.tvItemUnit = tvItemUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is neither given
        // container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_car_input, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarInputBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before the missing-view check can run.
            RelativeLayout PersonalLayout = (RelativeLayout) rootView;

            id = R.id.et_value;
            // The EditText type drives findViewById's generic cast, so a view with id et_value of
            // another class throws ClassCastException here.
            EditText etValue = rootView.findViewById(id);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = rootView.findViewById(id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.tv_item_border;
            View tvItemBorder = rootView.findViewById(id);
            if (tvItemBorder == null) {
                break missingId;
            }

            // Reached only if the three lookups before it succeeded, since each break leaves at
            // the first null.
            id = R.id.tv_item_necessary;
            TextView tvItemNecessary = rootView.findViewById(id);
            if (tvItemNecessary == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_unit;
            TextView tvItemUnit = rootView.findViewById(id);
            if (tvItemUnit == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters; the three TextView arguments
            // share a type, so a swap among them would compile silently.
            return new ItemCarInputBinding((RelativeLayout) rootView, PersonalLayout, etValue,
                    llRight, tvItemBorder, tvItemNecessary, tvItemTitle, tvItemUnit);
        }
        // id holds the failed lookup, for example tv_item_unit if only that view is absent, and
        // getResourceName turns it into a full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
