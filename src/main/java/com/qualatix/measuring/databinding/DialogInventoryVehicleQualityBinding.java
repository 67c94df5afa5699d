/*
 * Gives typed access to the close image, the RecyclerView and the tv_dialog_sure text view of the
 * dialog_inventory_vehicle_quality layout, rooted in a RoundConstraintLayout. inflate passes the
 * new tree to bind, which resolves the three IDs in order and builds the binding only when all are
 * present.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class DialogInventoryVehicleQualityBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Only found here; nothing in this class sets an adapter or layout manager on it, so that is
     * left to the code holding the binding.
     */
    @NonNull
    public final RecyclerView recyclerCarLab;

    @NonNull
    public final RoundTextView tvDialogSure;

    private DialogInventoryVehicleQualityBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView recyclerCarLab,
            @NonNull RoundTextView tvDialogSure) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerCarLab = recyclerCarLab;
        this.tvDialogSure = tvDialogSure;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInventoryVehicleQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInventoryVehicleQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens only through addView, so a true attachToParent with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_inventory_vehicle_quality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInventoryVehicleQualityBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id on the failing ID; for example, a tree lacking
        // recycler_car_lab ends with id equal to R.id.recycler_car_lab and that name in the
        // message.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycler_car_lab;
            RecyclerView recyclerCarLab = rootView.findViewById(id);
            if (recyclerCarLab == null) {
                break missingId;
            }

            id = R.id.tv_dialog_sure;
            RoundTextView tvDialogSure = rootView.findViewById(id);
            if (tvDialogSure == null) {
                break missingId;
            }

            // The root is cast only after the three children are found; a root that is not a
            // RoundConstraintLayout throws ClassCastException here.
            return new DialogInventoryVehicleQualityBinding((RoundConstraintLayout) rootView,
                    ivClose, recyclerCarLab, tvDialogSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
