/*
 * Holds typed references into the fragment_new_paint_inspection layout. Its ConstraintLayout root
 * contains a FrameLayout, a PintInspectionImageView, an ImageView, a LinearLayout, a
 * RelativeLayout, a RecyclerView and two TextViews. inflate builds the tree and hands it to bind,
 * which resolves the child ids in a fixed order and throws with the name of the first absent one.
 * llRoot and rootView end up as the same ConstraintLayout. The fields match
 * FragmentPaintInspectionBinding plus llOperate, tvSurfaceType and llRoot.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.inspection.PintInspectionImageView;

public final class FragmentNewPaintInspectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flCar;

    @NonNull
    public final PintInspectionImageView ivCarDisplay;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final LinearLayout llOperate;

    /**
     * Not a separate lookup: bind assigns the root itself here, so llRoot and getRoot return the
     * same object.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final RelativeLayout rlChange;

    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final TextView tvSurfaceType;

    @NonNull
    public final TextView tvTitle;

    private FragmentNewPaintInspectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flCar, @NonNull PintInspectionImageView ivCarDisplay,
            @NonNull ImageView ivChange, @NonNull LinearLayout llOperate,
            @NonNull ConstraintLayout llRoot, @NonNull RelativeLayout rlChange,
            @NonNull RecyclerView rvColor, @NonNull TextView tvSurfaceType,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flCar = flCar;
        this.ivCarDisplay = ivCarDisplay;
        this.ivChange = ivChange;
        this.llOperate = llOperate;
        this.llRoot = llRoot;
        this.rlChange = rlChange;
        this.rvColor = rvColor;
        this.tvSurfaceType = tvSurfaceType;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewPaintInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewPaintInspectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params, because the inflater is told not to attach. The
        // addView below attaches when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_new_paint_inspection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewPaintInspectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Most ids here come from a second R class imported by its full name; only ll_operate uses
        // this module's R. All are searched in the same rootView, so the inflated layout must
        // carry views with exactly these id values.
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

            // The only lookup in this method that uses this module's own R class.
            id = R.id.ll_operate;
            LinearLayout llOperate = rootView.findViewById(id);
            if (llOperate == null) {
                break missingId;
            }

            // This cast comes between lookups. A root that is not a ConstraintLayout therefore
            // throws ClassCastException after flCar, ivCarDisplay, ivChange and llOperate have
            // been found, but before rl_change is searched.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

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

            id = com.xcxcar.pdi.R.id.tv_surface_type;
            TextView tvSurfaceType = rootView.findViewById(id);
            if (tvSurfaceType == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Repeats the cast made for llRoot, so it cannot fail once that one has passed.
            return new FragmentNewPaintInspectionBinding((ConstraintLayout) rootView, flCar,
                    ivCarDisplay, ivChange, llOperate, llRoot, rlChange, rvColor, tvSurfaceType,
                    tvTitle);
        }
        // Reached only after a break. id holds the first of the eight child ids that was not
        // found, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
