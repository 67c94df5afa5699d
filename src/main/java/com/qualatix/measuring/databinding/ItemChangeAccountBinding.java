/*
 * Binds the item_change_account layout, rooted at a ConstraintLayout, to an ImageView and four
 * TextViews held in final fields. The inflate overloads inflate R.layout.item_change_account and
 * hand the root to bind, which looks up five ids in order and creates the binding only after all
 * are found.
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

public final class ItemChangeAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icAccount;

    @NonNull
    public final TextView tvMarketName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUserName;

    private ItemChangeAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icAccount,
                                     @NonNull TextView tvMarketName, @NonNull TextView tvPhone,
                                     @NonNull TextView tvStatus, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.icAccount = icAccount;
        this.tvMarketName = tvMarketName;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below so bind receives
        // the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_change_account, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeAccountBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named.
        int id;
        missingId: {
            id = R.id.ic_account;
            // The declared type sets findViewById's generic cast, so a view with id ic_account
            // that is not an ImageView throws ClassCastException here.
            ImageView icAccount = rootView.findViewById(id);
            if (icAccount == null) {
                break missingId;
            }

            id = R.id.tv_market_name;
            TextView tvMarketName = rootView.findViewById(id);
            if (tvMarketName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups, so a root of another type passes
            // every id check and then throws ClassCastException.
            return new ItemChangeAccountBinding((ConstraintLayout) rootView, icAccount, tvMarketName,
                    tvPhone, tvStatus, tvUserName);
        }
        // id is left at the first lookup that failed, e.g. tv_status when the three before it
        // exist, and getResourceName expands it to a full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
