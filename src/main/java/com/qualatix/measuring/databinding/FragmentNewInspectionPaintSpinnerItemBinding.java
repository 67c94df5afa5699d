/*
 * Binds the fragment_new_inspection_paint_spinner_item layout, which is a single
 * AppCompatTextView. That root is also the only bound view, so getRoot and itemDefaultText return
 * the same object. inflate creates the view, and bind checks it for null and casts it.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class FragmentNewInspectionPaintSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * Same instance as the root, so text set through either reference shows on the one view.
     */
    @NonNull
    public final AppCompatTextView itemDefaultText;

    private FragmentNewInspectionPaintSpinnerItemBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView itemDefaultText) {
        this.rootView = rootView;
        this.itemDefaultText = itemDefaultText;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewInspectionPaintSpinnerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewInspectionPaintSpinnerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the text view take its layout params from the container. In the one-argument
        // form parent is null, and the view comes back unattached.
        View root = inflater.inflate(R.layout.fragment_new_inspection_paint_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewInspectionPaintSpinnerItemBinding bind(@NonNull View rootView) {
        // Needed because no findViewById call would catch a null root. Without it, the cast below
        // would pass null through to both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here, before the constructor runs.
        AppCompatTextView itemDefaultText = (AppCompatTextView) rootView;

        return new FragmentNewInspectionPaintSpinnerItemBinding((AppCompatTextView) rootView,
                itemDefaultText);
    }
}
