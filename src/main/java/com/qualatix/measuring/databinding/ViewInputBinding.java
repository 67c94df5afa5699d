/*
 * Gives typed access to the view_input layout: a RelativeLayout root, an EditText, a LinearLayout,
 * a plain View and two TextViews. bind first takes the root itself as one of the fields, then
 * looks up the other five ids in order. It calls the private constructor only once all of them are
 * found.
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

/**
 * A view Binding object can inflate XML layout resources and provide direct access to all the
 * views that have an ID in the corresponding layout.
 */

public final class ViewInputBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as the root returned by getRoot; it gets no lookup of its own.
     */
    @NonNull
    public final RelativeLayout PersonalLayout;

    @NonNull
    public final EditText etValue;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final View tvItemBorder;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvItemUnit;

    private ViewInputBinding(@NonNull RelativeLayout rootView,
                             @NonNull RelativeLayout PersonalLayout, @NonNull EditText etValue,
                             @NonNull LinearLayout llRight, @NonNull View tvItemBorder,
                             @NonNull TextView tvItemTitle, @NonNull TextView tvItemUnit) {
        this.rootView = rootView;
        this.PersonalLayout = PersonalLayout;
        this.etValue = etValue;
        this.llRight = llRight;
        this.tvItemBorder = tvItemBorder;
        this.tvItemTitle = tvItemTitle;
        this.tvItemUnit = tvItemUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The tree is inflated unattached so that the new root, not the parent, is returned;
        // passing attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInputBinding bind(@NonNull View rootView) {
        // On the first missing view, 'id' holds its id for the error below.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException at once instead of reporting a missing view.
            RelativeLayout PersonalLayout = (RelativeLayout) rootView;

            id = R.id.et_value;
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
            // Found by id like the others but held as a plain View, so its layout element may be
            // any view type and only View methods are available without a cast.
            View tvItemBorder = rootView.findViewById(id);
            if (tvItemBorder == null) {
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

            // The root is passed twice: once as the private rootView behind getRoot and once as
            // the public PersonalLayout field.
            return new ViewInputBinding((RelativeLayout) rootView, PersonalLayout, etValue, llRight,
                    tvItemBorder, tvItemTitle, tvItemUnit);
        }
        // Only the five looked-up ids can reach here, for example tv_item_unit when every earlier
        // view exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
