/*
 * Binds the activity_inventory_car_photo layout, whose LinearLayout root contains views with the
 * IDs bt_next and top_layout. Both inflate overloads create the root and pass it to bind. bind
 * finds each child by ID and either builds the binding or throws, naming the first ID it could not
 * find.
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

public final class ActivityInventoryCarPhotoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btNext;
    /**
     * Same object as rootView, taken in bind by casting the root rather than by a lookup.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final View topLayout;

    private ActivityInventoryCarPhotoBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView btNext, @NonNull LinearLayout llRoot, @NonNull View topLayout) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.llRoot = llRoot;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     * Otherwise the root is returned unattached, though it still has layout params for parent if
     * one was passed.
     */
    @NonNull
    public static ActivityInventoryCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_inventory_car_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If bt_next is missing, top_layout is never looked up and the message names bt_next only. A
     * root that is not a LinearLayout throws a ClassCastException at the cast that fills llRoot.
     */
    @NonNull
    public static ActivityInventoryCarPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bt_next;
            TextView btNext = rootView.findViewById(id);
            if (btNext == null) {
                break missingId;
            }

            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.top_layout;
            View topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            return new ActivityInventoryCarPhotoBinding((LinearLayout) rootView, btNext, llRoot,
                    topLayout);
        }
        // id still holds the ID of the failed lookup, so its resource name identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
