/*
 * Binds the item_car_flexbox layout, whose root is a RelativeLayout holding a FlexboxLayout and a
 * TextView, to final fields. Both inflate overloads inflate R.layout.item_car_flexbox and forward
 * the root to bind, which looks up the two ids and builds the binding only when both are found.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.qualatix.measuring.R;

public final class ItemCarFlexboxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout PersonalLayout;

    @NonNull
    public final FlexboxLayout flexbox;

    @NonNull
    public final TextView tvItemTitle;

    private ItemCarFlexboxBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RelativeLayout PersonalLayout, @NonNull FlexboxLayout flexbox,
                                  @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.PersonalLayout = PersonalLayout;
        this.flexbox = flexbox;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_car_flexbox, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarFlexboxBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException rather than the missing-view message.
            RelativeLayout PersonalLayout = (RelativeLayout) rootView;

            id = R.id.flexbox;
            FlexboxLayout flexbox = rootView.findViewById(id);
            if (flexbox == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            return new ItemCarFlexboxBinding((RelativeLayout) rootView, PersonalLayout, flexbox,
                    tvItemTitle);
        }
        // id keeps its last assigned value, so if flexbox is found but tv_item_title is not, the
        // message names tv_item_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
