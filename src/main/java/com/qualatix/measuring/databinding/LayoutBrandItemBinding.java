/*
 * Binds the layout_brand_item row, a LinearLayout root holding a rank image, a progress bar and
 * four text views, each stored in a public final field. inflate keeps the inflater from attaching
 * and then calls bind, so a pre-inflated row and a fresh one go through the same six id checks.
 * The checks run in field order and stop at the first absent view, whose resource name goes into
 * the thrown exception.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutBrandItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBrandRank;

    @NonNull
    public final ProgressBar pbBrand;

    @NonNull
    public final TextView tvBrandCount;

    @NonNull
    public final TextView tvBrandLate;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvBrandRank;

    private LayoutBrandItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrandRank, @NonNull ProgressBar pbBrand, @NonNull TextView tvBrandCount, @NonNull TextView tvBrandLate, @NonNull TextView tvBrandName, @NonNull TextView tvBrandRank) {
        this.rootView = rootView;
        this.ivBrandRank = ivBrandRank;
        this.pbBrand = pbBrand;
        this.tvBrandCount = tvBrandCount;
        this.tvBrandLate = tvBrandLate;
        this.tvBrandName = tvBrandName;
        this.tvBrandRank = tvBrandRank;
    }

    /**
     * Gets the root view for this ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, leaving the root detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching; the explicit addView below does it
        // instead, then bind runs on the same root. A null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.layout_brand_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("all")
    public static LayoutBrandItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error below.
        int id;
        missingId:
        {
            id = R.id.iv_brand_rank;
            // Each lookup searches the root and all its descendants. The cast throws
            // ClassCastException if the view found under this id has another type.
            ImageView ivBrandRank = (ImageView) rootView.findViewById(id);
            if (ivBrandRank == null) {
                break missingId;
            }
            id = R.id.pb_brand;
            ProgressBar pbBrand = (ProgressBar) rootView.findViewById(id);
            if (pbBrand == null) {
                break missingId;
            }
            id = R.id.tv_brand_count;
            TextView tvBrandCount = (TextView) rootView.findViewById(id);
            if (tvBrandCount == null) {
                break missingId;
            }
            id = R.id.tv_brand_late;
            TextView tvBrandLate = (TextView) rootView.findViewById(id);
            if (tvBrandLate == null) {
                break missingId;
            }
            id = R.id.tv_brand_name;
            TextView tvBrandName = (TextView) rootView.findViewById(id);
            if (tvBrandName == null) {
                break missingId;
            }
            id = R.id.tv_brand_rank;
            TextView tvBrandRank = (TextView) rootView.findViewById(id);
            if (tvBrandRank == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout. This cast is reached only after all six
            // children are found.
            return new LayoutBrandItemBinding((LinearLayout) rootView, ivBrandRank, pbBrand, tvBrandCount, tvBrandLate, tvBrandName, tvBrandRank);
        }
        // Example: if only tv_brand_rank is missing, the first five lookups pass and id is
        // tv_brand_rank at the break, so the message names that last entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
