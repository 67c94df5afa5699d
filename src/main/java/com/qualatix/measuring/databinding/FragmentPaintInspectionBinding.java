/*
 * Binds the fragment_paint_inspection layout, whose ConstraintLayout root holds a FrameLayout, a
 * PintInspectionImageView, an ImageView, a RelativeLayout, a RecyclerView and a TextView. inflate
 * creates the tree and passes it to bind, which checks the six child ids in order and throws on
 * the first absent one. Fields are final and set only by the private constructor, so a binding
 * never changes after bind returns.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.inspection.PintInspectionImageView;

public final class FragmentPaintInspectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flCar;

    @NonNull
    public final PintInspectionImageView ivCarDisplay;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final RelativeLayout rlChange;

    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance passes through the lookups in bind first.
     */
    private FragmentPaintInspectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flCar, @NonNull PintInspectionImageView ivCarDisplay,
            @NonNull ImageView ivChange, @NonNull RelativeLayout rlChange,
            @NonNull RecyclerView rvColor, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flCar = flCar;
        this.ivCarDisplay = ivCarDisplay;
        this.ivChange = ivChange;
        this.rlChange = rlChange;
        this.rvColor = rvColor;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaintInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaintInspectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching is done separately below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_paint_inspection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaintInspectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Every id in this method comes from a second R class imported by its full name, not from
        // this module's R. The inflated layout must therefore contain views with exactly those id
        // values, or the first absent one is reported. For example, if rv_color is missing, four
        // lookups succeed and the message names rv_color.
        missingId: {
            id = com.xcxcar.pdi.R.id.fl_car;
            FrameLayout flCar = rootView.findViewById(id);
            if (flCar == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.iv_car_display;
            PintInspectionImageView ivCarDisplay = rootView.findViewById(id);
            if (ivCarDisplay == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.iv_change;
            ImageView ivChange = rootView.findViewById(id);
            if (ivChange == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.rl_change;
            RelativeLayout rlChange = rootView.findViewById(id);
            if (rlChange == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.rv_color;
            RecyclerView rvColor = rootView.findViewById(id);
            if (rvColor == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after all six lookups, so a wrong root type gives
            // ClassCastException rather than the missing-view message.
            return new FragmentPaintInspectionBinding((ConstraintLayout) rootView, flCar,
                    ivCarDisplay, ivChange, rlChange, rvColor, tvTitle);
        }
        // getResourceName resolves the id against the root's resources. An id those resources do
        // not know throws Resources.NotFoundException before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
