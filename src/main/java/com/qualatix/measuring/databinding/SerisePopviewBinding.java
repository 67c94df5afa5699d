/*
 * Gives typed access to the serise_popview layout, a LinearLayout root holding a ListView. bind
 * looks up only the list by id, and the second field is the root itself, so the binding needs just
 * one successful lookup.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to all the
 * views that have an ID in the corresponding layout.
 */

public final class SerisePopviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvPopFind;

    /**
     * Refers to the same object as the root returned by getRoot, not to a separate child view.
     */
    @NonNull
    public final LinearLayout popLinear;

    private SerisePopviewBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPopFind,
                                 @NonNull LinearLayout popLinear) {
        this.rootView = rootView;
        this.lvPopFind = lvPopFind;
        this.popLinear = popLinear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SerisePopviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SerisePopviewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached so that the returned view is the root; passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.serise_popview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SerisePopviewBinding bind(@NonNull View rootView) {
        // On the first missing view, 'id' holds its id for the error below.
        int id;
        missingId: {
            id = R.id.lv_pop_find;
            ListView lvPopFind = rootView.findViewById(id);
            if (lvPopFind == null) {
                break missingId;
            }

            // No lookup is needed because this view is the root; a root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout popLinear = (LinearLayout) rootView;

            return new SerisePopviewBinding((LinearLayout) rootView, lvPopFind, popLinear);
        }
        // Only lv_pop_find can bring control here, since it is the one id that bind looks up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
