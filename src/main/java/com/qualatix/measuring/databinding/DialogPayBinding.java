/*
 * Gives typed access to the dialog_pay layout: one image view, three text views, and the root
 * ConstraintLayout, which is exposed both through getRoot and as clBg. bind resolves the children
 * by ID and only then builds the binding, so no returned field is null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class DialogPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by ID: bind assigns the root itself here, so clBg and getRoot() return the
     * same object, and this field can never cause the missing-view error.
     */
    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final ImageView ivPayQrcode;

    @NonNull
    public final TextView tvPayTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSaveImage;

    private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
            @NonNull ImageView ivPayQrcode, @NonNull TextView tvPayTitle,
            @NonNull TextView tvPrice, @NonNull TextView tvSaveImage) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.ivPayQrcode = ivPayQrcode;
        this.tvPayTitle = tvPayTitle;
        this.tvPrice = tvPrice;
        this.tvSaveImage = tvSaveImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, not the inflater, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once, ahead of any missing-view check.
            ConstraintLayout clBg = (ConstraintLayout) rootView;

            // From here, the first null lookup breaks out with id on that ID; of iv_pay_qrcode,
            // tv_pay_title, tv_price and tv_saveImage, the reported name is the earliest one that
            // is absent.
            id = R.id.iv_pay_qrcode;
            ImageView ivPayQrcode = rootView.findViewById(id);
            if (ivPayQrcode == null) {
                break missingId;
            }

            id = R.id.tv_pay_title;
            TextView tvPayTitle = rootView.findViewById(id);
            if (tvPayTitle == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_saveImage;
            TextView tvSaveImage = rootView.findViewById(id);
            if (tvSaveImage == null) {
                break missingId;
            }

            return new DialogPayBinding((ConstraintLayout) rootView, clBg, ivPayQrcode, tvPayTitle,
                    tvPrice, tvSaveImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
