/*
 * Binds the item_car_text layout, rooted at a RelativeLayout, to fields for an EditText, a
 * FlexboxLayout, a plain View and a TextView, plus the root itself under a second name. Both
 * inflate overloads inflate R.layout.item_car_text and pass its root to bind, which builds the
 * binding only when every lookup succeeds.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.qualatix.measuring.R;

public final class ItemCarTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etValue;

    @NonNull
    public final FlexboxLayout flexbox;

    @NonNull
    public final RelativeLayout rvItemDate;

    @NonNull
    public final View tvItemBorder;

    @NonNull
    public final TextView tvItemTitle;

    private ItemCarTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText etValue,
                               @NonNull FlexboxLayout flexbox, @NonNull RelativeLayout rvItemDate,
                               @NonNull View tvItemBorder, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.etValue = etValue;
        this.flexbox = flexbox;
        this.rvItemDate = rvItemDate;
        this.tvItemBorder = tvItemBorder;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_car_text, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarTextBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named.
        int id;
        missingId: {
            id = R.id.et_value;
            EditText etValue = rootView.findViewById(id);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.flexbox;
            // The FlexboxLayout type sets the generic cast, so a view with id flexbox of another
            // class throws ClassCastException here.
            FlexboxLayout flexbox = rootView.findViewById(id);
            if (flexbox == null) {
                break missingId;
            }

            // The root is cast only after two lookups, so with a wrong root type and et_value
            // missing the missing-view error wins; with both found, the cast throws
            // ClassCastException.
            RelativeLayout rvItemDate = (RelativeLayout) rootView;

            id = R.id.tv_item_border;
            View tvItemBorder = rootView.findViewById(id);
            if (tvItemBorder == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            return new ItemCarTextBinding((RelativeLayout) rootView, etValue, flexbox, rvItemDate,
                    tvItemBorder, tvItemTitle);
        }
        // id is the failed lookup; with et_value and flexbox present but tv_item_border missing,
        // the message names tv_item_border.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
