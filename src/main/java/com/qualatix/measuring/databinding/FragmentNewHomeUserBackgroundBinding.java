/*
 * Wraps the fragment_new_home_user_background layout, whose root is a ProportionFrameLayout with
 * no child views bound. The binding exposes only getRoot; inflate creates the view and bind checks
 * it for null and casts it.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.ProportionFrameLayout;

public final class FragmentNewHomeUserBackgroundBinding implements ViewBinding {
    @NonNull
    private final ProportionFrameLayout rootView;

    private FragmentNewHomeUserBackgroundBinding(@NonNull ProportionFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProportionFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewHomeUserBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when asked, which needs a
     * non-null parent.
     */
    @NonNull
    public static FragmentNewHomeUserBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_home_user_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewHomeUserBackgroundBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only guard against a null root. Casting null
        // succeeds in Java, so without this check a binding with a null root would be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ProportionFrameLayout throws ClassCastException here.
        return new FragmentNewHomeUserBackgroundBinding((ProportionFrameLayout) rootView);
    }
}
