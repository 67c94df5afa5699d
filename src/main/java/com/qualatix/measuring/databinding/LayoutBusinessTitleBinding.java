/*
 * Binds the layout_business_title layout, whose root is a single TextView. The binding therefore
 * holds no child fields, and getRoot returns that text view directly.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

import java.util.Objects;

public final class LayoutBusinessTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutBusinessTitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    /**
     * Gets the root view for this ViewBinding.
     */
    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBusinessTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBusinessTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching is left to addView, which fails
        // when parent is null and attachToParent is true.
        View root = inflater.inflate(R.layout.layout_business_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("all")
    public static LayoutBusinessTitleBinding bind(@NonNull View rootView) {
        // No id lookups are needed here. A null root throws NullPointerException with the message
        // rootView, and a root that is not a TextView throws ClassCastException at the cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new LayoutBusinessTitleBinding((TextView) rootView);
    }
}
