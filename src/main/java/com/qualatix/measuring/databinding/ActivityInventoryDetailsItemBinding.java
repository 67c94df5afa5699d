/*
 * Binds the activity_inventory_details_item layout, a LinearLayout root containing views with the
 * IDs tv_content and tv_name, to two typed fields. Both inflate overloads create the root and pass
 * it to bind. bind looks up both children and builds the binding, or throws, naming whichever ID
 * was missing first.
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

public final class ActivityInventoryDetailsItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;

    private ActivityInventoryDetailsItemBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView tvContent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the root layout params for that parent but
     * leaves adding it to the caller. Passing true requires a non-null parent, since addView is
     * called on it.
     */
    @NonNull
    public static ActivityInventoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_inventory_details_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tv_content is checked before tv_name, so if both are missing the message names tv_content. A
     * root that is not a LinearLayout throws a ClassCastException at the final cast, which runs
     * only after both lookups succeed.
     */
    @NonNull
    public static ActivityInventoryDetailsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ActivityInventoryDetailsItemBinding((LinearLayout) rootView, tvContent,
                    tvName);
        }
        // id holds the ID whose lookup returned null. Its full resource name is put into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
