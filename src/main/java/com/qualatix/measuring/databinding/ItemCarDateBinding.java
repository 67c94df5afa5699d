/*
 * Binds the item_car_date layout to typed final fields so callers reach its views without calling
 * findViewById themselves. The inflate overloads inflate R.layout.item_car_date and hand its root
 * to bind, while code that already holds an inflated root can call bind directly. Both paths end
 * in the private constructor, and bind throws rather than return a partly filled binding if the
 * root is not a RelativeLayout or any of four ids is absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemCarDateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView etValue;

    @NonNull
    public final ImageView ivIcMoreGrey;

    @NonNull
    public final RelativeLayout rvItemDate;

    @NonNull
    public final View tvItemBorder;

    @NonNull
    public final TextView tvItemTitle;

    private ItemCarDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView etValue,
                               @NonNull ImageView ivIcMoreGrey, @NonNull RelativeLayout rvItemDate,
                               @NonNull View tvItemBorder, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.etValue = etValue;
        this.ivIcMoreGrey = ivIcMoreGrey;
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
    public static ItemCarDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent, if given, only supplies layout params here, so the call returns the item
        // root rather than the parent.
        View root = inflater.inflate(R.layout.item_car_date, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must not be null or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarDateBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named.
        int id;
        missingId: {
            id = R.id.et_value;
            TextView etValue = rootView.findViewById(id);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.iv_ic_more_grey;
            ImageView ivIcMoreGrey = rootView.findViewById(id);
            if (ivIcMoreGrey == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout; no id is set first
            // because the root itself is used.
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

            return new ItemCarDateBinding((RelativeLayout) rootView, etValue, ivIcMoreGrey, rvItemDate,
                    tvItemBorder, tvItemTitle);
        }
        // Only reached by a break, so id is the one lookup that returned null; for example, if
        // tv_item_title is absent the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
