/*
 * Binds the views of the activity_inventory_car_edit layout, whose root is a LinearLayout, into
 * one object that holds a typed reference to each required child. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up each child by ID and then either builds the
 * binding through the private constructor or throws, naming the first ID it could not find.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityInventoryCarEditBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btNext;
    /**
     * Always the same object as rootView, because bind fills it by casting the root instead of
     * searching for it.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final NestedScrollView nsvScroll;
    @NonNull
    public final View topLayout;

    private ActivityInventoryCarEditBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView btNext, @NonNull LinearLayout llRoot, @NonNull NestedScrollView nsvScroll,
                                            @NonNull View topLayout) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.llRoot = llRoot;
        this.nsvScroll = nsvScroll;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryCarEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it. parent
     * is still given to the inflater with attach false, so the root gets layout params suited to
     * that parent before it is added by hand.
     */
    @NonNull
    public static ActivityInventoryCarEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_inventory_car_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only if every required child is found. Otherwise it throws a
     * NullPointerException naming the first missing ID in lookup order, for example one ending in
     * ":id/nsv_scroll".
     */
    @NonNull
    public static ActivityInventoryCarEditBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves its ID in id and breaks out of this labelled block, so the
        // code after the block knows which view was missing.
        missingId: {
            id = R.id.bt_next;
            TextView btNext = rootView.findViewById(id);
            if (btNext == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with a ClassCastException, before
            // nsv_scroll and top_layout are searched for.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.nsv_scroll;
            NestedScrollView nsvScroll = rootView.findViewById(id);
            if (nsvScroll == null) {
                break missingId;
            }

            id = R.id.top_layout;
            View topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            return new ActivityInventoryCarEditBinding((LinearLayout) rootView, btNext, llRoot,
                    nsvScroll, topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
