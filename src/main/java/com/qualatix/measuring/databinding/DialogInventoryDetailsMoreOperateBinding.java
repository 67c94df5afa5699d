/*
 * Wraps the view tree of the dialog_inventory_details_more_operate layout so callers can reach its
 * sixteen child views and its LinearLayout root through typed final fields instead of repeated
 * findViewById calls. Both inflate overloads build the tree and then hand it to bind, which is
 * also the entry point when the tree already exists. bind resolves every child by ID in a fixed
 * order. It calls the private constructor only after all of them are found, so a returned instance
 * never holds a null view. Each instance belongs to one view tree, and inflating again needs a new
 * binding.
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

public final class DialogInventoryDetailsMoreOperateBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, kept private and reached only through getRoot; every
     * public field below was found inside this tree.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Callers read the public fields directly; each was non-null when stored and, being final,
     * keeps pointing at the same view for the life of the binding.
     */
    @NonNull
    public final ImageView imgAppear;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgLock;

    @NonNull
    public final ImageView imgPutaway;

    @NonNull
    public final ImageView imgStorage;

    @NonNull
    public final LinearLayout llAppear;

    @NonNull
    public final LinearLayout llLock;

    @NonNull
    public final LinearLayout llPutaway;

    @NonNull
    public final LinearLayout llStorage;

    @NonNull
    public final TextView tvAppear;

    @NonNull
    public final TextView tvAudit;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFragiLabel;

    @NonNull
    public final TextView tvLock;

    @NonNull
    public final TextView tvPutaway;

    @NonNull
    public final TextView tvStorage;

    /**
     * Only bind calls this, after every lookup has succeeded, so no checks are repeated here; the
     * argument order must match the call at the end of bind.
     */
    private DialogInventoryDetailsMoreOperateBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgAppear, @NonNull ImageView imgClose, @NonNull ImageView imgLock,
            @NonNull ImageView imgPutaway, @NonNull ImageView imgStorage,
            @NonNull LinearLayout llAppear, @NonNull LinearLayout llLock,
            @NonNull LinearLayout llPutaway, @NonNull LinearLayout llStorage,
            @NonNull TextView tvAppear, @NonNull TextView tvAudit, @NonNull TextView tvCancel,
            @NonNull TextView tvFragiLabel, @NonNull TextView tvLock, @NonNull TextView tvPutaway,
            @NonNull TextView tvStorage) {
        this.rootView = rootView;
        this.imgAppear = imgAppear;
        this.imgClose = imgClose;
        this.imgLock = imgLock;
        this.imgPutaway = imgPutaway;
        this.imgStorage = imgStorage;
        this.llAppear = llAppear;
        this.llLock = llLock;
        this.llPutaway = llPutaway;
        this.llStorage = llStorage;
        this.tvAppear = tvAppear;
        this.tvAudit = tvAudit;
        this.tvCancel = tvCancel;
        this.tvFragiLabel = tvFragiLabel;
        this.tvLock = tvLock;
        this.tvPutaway = tvPutaway;
        this.tvStorage = tvStorage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInventoryDetailsMoreOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInventoryDetailsMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent is passed only so layout params can be generated for
        // it. Attaching separately lets bind work on the root view itself in both cases. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_inventory_details_more_operate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInventoryDetailsMoreOperateBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the return and reaching
        // the error path with id still set to the ID that failed. For example, if the five image
        // views are found but ll_appear is not, id holds R.id.ll_appear.
        missingId: {
            id = R.id.img_appear;
            ImageView imgAppear = rootView.findViewById(id);
            if (imgAppear == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_lock;
            ImageView imgLock = rootView.findViewById(id);
            if (imgLock == null) {
                break missingId;
            }

            id = R.id.img_putaway;
            ImageView imgPutaway = rootView.findViewById(id);
            if (imgPutaway == null) {
                break missingId;
            }

            id = R.id.img_storage;
            ImageView imgStorage = rootView.findViewById(id);
            if (imgStorage == null) {
                break missingId;
            }

            id = R.id.ll_appear;
            LinearLayout llAppear = rootView.findViewById(id);
            if (llAppear == null) {
                break missingId;
            }

            id = R.id.ll_lock;
            LinearLayout llLock = rootView.findViewById(id);
            if (llLock == null) {
                break missingId;
            }

            id = R.id.ll_putaway;
            LinearLayout llPutaway = rootView.findViewById(id);
            if (llPutaway == null) {
                break missingId;
            }

            id = R.id.ll_storage;
            LinearLayout llStorage = rootView.findViewById(id);
            if (llStorage == null) {
                break missingId;
            }

            id = R.id.tv_appear;
            TextView tvAppear = rootView.findViewById(id);
            if (tvAppear == null) {
                break missingId;
            }

            id = R.id.tv_audit;
            TextView tvAudit = rootView.findViewById(id);
            if (tvAudit == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_fragi_label;
            TextView tvFragiLabel = rootView.findViewById(id);
            if (tvFragiLabel == null) {
                break missingId;
            }

            id = R.id.tv_lock;
            TextView tvLock = rootView.findViewById(id);
            if (tvLock == null) {
                break missingId;
            }

            id = R.id.tv_putaway;
            TextView tvPutaway = rootView.findViewById(id);
            if (tvPutaway == null) {
                break missingId;
            }

            id = R.id.tv_storage;
            TextView tvStorage = rootView.findViewById(id);
            if (tvStorage == null) {
                break missingId;
            }

            // rootView must really be a LinearLayout; any other type throws ClassCastException
            // here, after all sixteen lookups have passed.
            return new DialogInventoryDetailsMoreOperateBinding((LinearLayout) rootView, imgAppear,
                    imgClose, imgLock, imgPutaway, imgStorage, llAppear, llLock, llPutaway,
                    llStorage, tvAppear, tvAudit, tvCancel, tvFragiLabel, tvLock, tvPutaway,
                    tvStorage);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message
        // identifies the view; only the first missing ID in lookup order is reported, even if
        // several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
