/*
 * Gives typed access to the view_amount layout: a LinearLayout root with two ImageViews and one
 * EditText. Inflation ends in bind, which resolves btnDecrease, btnIncrease and etAmount in that
 * order and builds the binding only if all three are present.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to all the
 * views that have an ID in the corresponding layout.
 */

public final class ViewAmountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnDecrease;

    @NonNull
    public final ImageView btnIncrease;

    @NonNull
    public final EditText etAmount;

    private ViewAmountBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDecrease,
                              @NonNull ImageView btnIncrease, @NonNull EditText etAmount) {
        this.rootView = rootView;
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.etAmount = etAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent, if any, only supplies LayoutParams, so the returned view stays the new root.
        // Attachment is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAmountBinding bind(@NonNull View rootView) {
        // On the first missing view, 'id' holds its id for the error below.
        int id;
        missingId: {
            id = R.id.btnDecrease;
            // A null result from any lookup skips the rest, so if both buttons are absent only
            // btnDecrease is named in the error.
            ImageView btnDecrease = rootView.findViewById(id);
            if (btnDecrease == null) {
                break missingId;
            }

            id = R.id.btnIncrease;
            ImageView btnIncrease = rootView.findViewById(id);
            if (btnIncrease == null) {
                break missingId;
            }

            id = R.id.etAmount;
            EditText etAmount = rootView.findViewById(id);
            if (etAmount == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // even though all three views were found.
            return new ViewAmountBinding((LinearLayout) rootView, btnDecrease, btnIncrease, etAmount);
        }
        // The message is built from the resource name of the id that failed. For example, it names
        // the etAmount id when both buttons exist but the edit text does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
