/*
 * Binds the item_car_number layout, rooted at a LinearLayout, to typed fields including an
 * AmountView from the app's own views package. inflate builds R.layout.item_car_number and
 * forwards to bind, which casts the root, looks up three ids and throws if any is absent.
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
import com.qualatix.measuring.ui.views.AmountView;

public final class ItemCarNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout PersonalLayout;

    @NonNull
    public final AmountView amountView;

    @NonNull
    public final View tvItemBorder;

    @NonNull
    public final TextView tvItemTitle;

    private ItemCarNumberBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout PersonalLayout, @NonNull AmountView amountView,
                                 @NonNull View tvItemBorder, @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.PersonalLayout = PersonalLayout;
        this.amountView = amountView;
        this.tvItemBorder = tvItemBorder;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_car_number, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarNumberBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named.
        int id;
        missingId: {
            // Runs first, so a root that is not a LinearLayout throws ClassCastException before
            // any id is checked.
            LinearLayout PersonalLayout = (LinearLayout) rootView;

            id = R.id.amount_view;
            // The AmountView type sets findViewById's generic cast, so a view with id amount_view
            // of a different class throws ClassCastException rather than breaking out.
            AmountView amountView = rootView.findViewById(id);
            if (amountView == null) {
                break missingId;
            }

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

            // The root is cast again for the rootView field; it already passed the cast above, so
            // this one cannot fail.
            return new ItemCarNumberBinding((LinearLayout) rootView, PersonalLayout, amountView,
                    tvItemBorder, tvItemTitle);
        }
        // id names whichever of the three lookups returned null first, e.g. tv_item_border when
        // amount_view is found but the border is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
