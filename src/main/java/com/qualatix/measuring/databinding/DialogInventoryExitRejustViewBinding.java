/*
 * Gives typed access to the four child views of the dialog_inventory_exit_rejust_view layout,
 * whose root is a RoundConstraintLayout. inflate builds the tree and passes it to bind, which
 * finds each child in turn and builds the binding only when none is missing.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundEditText;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class DialogInventoryExitRejustViewBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final RoundEditText etRejustReason;

    /**
     * Declared as plain View, so the lookup succeeds for a view of any class carrying this ID.
     */
    @NonNull
    public final View lineView1;

    @NonNull
    public final RoundTextView tvCancel;

    @NonNull
    public final RoundTextView tvSubmit;

    private DialogInventoryExitRejustViewBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull RoundEditText etRejustReason, @NonNull View lineView1,
            @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvSubmit) {
        this.rootView = rootView;
        this.etRejustReason = etRejustReason;
        this.lineView1 = lineView1;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInventoryExitRejustViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInventoryExitRejustViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater; attaching is done by addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_inventory_exit_rejust_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInventoryExitRejustViewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookups run in the order of the fields, and the first one returning null breaks out with
        // id set to its ID. A view found under an ID but of the wrong class fails the assignment
        // with ClassCastException instead.
        missingId: {
            id = com.xcxcar.pdi.R.id.et_rejust_reason;
            RoundEditText etRejustReason = rootView.findViewById(id);
            if (etRejustReason == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.line_view_1;
            View lineView1 = rootView.findViewById(id);
            if (lineView1 == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_cancel;
            RoundTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_submit;
            RoundTextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root cast is checked only after all four children resolve; a root that is not a
            // RoundConstraintLayout throws ClassCastException here.
            return new DialogInventoryExitRejustViewBinding((RoundConstraintLayout) rootView,
                    etRejustReason, lineView1, tvCancel, tvSubmit);
        }
        // The failing ID is turned into its package:type/entry name so the exception message says
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
