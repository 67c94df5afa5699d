/*
 * Wraps the item_defect_image layout so callers reach its root ConstraintLayout and five child
 * views through typed final fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind looks each child up by id and builds the binding only when
 * all five are found, and it can also be used on a tree inflated elsewhere. The private
 * constructor sets the fields once, so a binding stays tied to the tree it was built from.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemDefectImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivItem;

    @NonNull
    public final ImageView ivTakepicture;

    @NonNull
    public final RelativeLayout rlIvItem;

    @NonNull
    public final ImageView tvDel;

    @NonNull
    public final TextView tvItemAddmsg;

    private ItemDefectImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivItem,
            @NonNull ImageView ivTakepicture,
            @NonNull RelativeLayout rlIvItem,
            @NonNull ImageView tvDel,
            @NonNull TextView tvItemAddmsg) {
        this.rootView = rootView;
        this.ivItem = ivItem;
        this.ivTakepicture = ivTakepicture;
        this.rlIvItem = rlIvItem;
        this.tvDel = tvDel;
        this.tvItemAddmsg = tvItemAddmsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDefectImageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a container, so
        // the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDefectImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here even when attachToParent is true, so parent still supplies
        // layout params while the call returns the new root rather than the parent. The root is
        // then added by hand. A true flag with a null parent reaches addView on null and throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_defect_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDefectImageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_item;
            ImageView ivItem = rootView.findViewById(id);
            if (ivItem == null) {
                break missingId;
            }

            id = R.id.iv_takepicture;
            ImageView ivTakepicture = rootView.findViewById(id);
            if (ivTakepicture == null) {
                break missingId;
            }

            id = R.id.rl_iv_item;
            RelativeLayout rlIvItem = rootView.findViewById(id);
            if (rlIvItem == null) {
                break missingId;
            }

            id = R.id.tv_del;
            ImageView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_item_addmsg;
            TextView tvItemAddmsg = rootView.findViewById(id);
            if (tvItemAddmsg == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other view type
            // fails here with ClassCastException instead of the missing-view error.
            return new ItemDefectImageBinding((ConstraintLayout) rootView, ivItem, ivTakepicture,
                    rlIvItem, tvDel, tvItemAddmsg);
        }
        // If iv_item is found but iv_takepicture is not, id still holds R.id.iv_takepicture, and
        // getResourceName turns it into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
