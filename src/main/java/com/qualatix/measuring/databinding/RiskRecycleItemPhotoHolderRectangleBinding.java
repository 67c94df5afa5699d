/*
 * Gives typed access to the risk_recycle_item_photo_holder_rectangle layout: a LinearLayout root,
 * two ImageViews and a TextView. Inflation always ends in bind, which resolves the three ids in
 * order and builds the binding only when all are present, throwing on the first one that is
 * absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to all the
 * views that have an ID in the corresponding layout.
 */

public final class RiskRecycleItemPhotoHolderRectangleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView ivCarImg;

    @NonNull
    public final TextView tvTitle;

    private RiskRecycleItemPhotoHolderRectangleBinding(@NonNull LinearLayout rootView,
                                                       @NonNull ImageView imgDelete, @NonNull ImageView ivCarImg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgDelete = imgDelete;
        this.ivCarImg = ivCarImg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RiskRecycleItemPhotoHolderRectangleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RiskRecycleItemPhotoHolderRectangleBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so that the returned view is the new root. A parent, if
        // given, only supplies LayoutParams, and attaching with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.risk_recycle_item_photo_holder_rectangle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RiskRecycleItemPhotoHolderRectangleBinding bind(@NonNull View rootView) {
        // On the first missing view, 'id' holds its id for the error below.
        int id;
        missingId: {
            id = R.id.img_delete;
            ImageView imgDelete = rootView.findViewById(id);
            if (imgDelete == null) {
                break missingId;
            }

            // This id and the next come from a different package's R class than img_delete. Lookup
            // compares integer values, so it matches only if the inflated layout uses ids with
            // those same values.
            id = com.xcxcar.pdi.R.id.iv_car_img;
            ImageView ivCarImg = rootView.findViewById(id);
            if (ivCarImg == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout at the top of the layout; otherwise
            // ClassCastException is thrown after all three lookups succeed.
            return new RiskRecycleItemPhotoHolderRectangleBinding((LinearLayout) rootView, imgDelete,
                    ivCarImg, tvTitle);
        }
        // Control reaches here only through a break, with id set to the first view not found. For
        // example, it holds the tv_title id when both image views exist but the title does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
