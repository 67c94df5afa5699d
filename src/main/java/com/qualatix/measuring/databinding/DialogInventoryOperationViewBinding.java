/*
 * Gives typed access to the nine child views of the dialog_inventory_operation_view layout, rooted
 * in a RoundConstraintLayout. Callers inflate through either inflate overload, which both finish
 * in bind, or call bind on an existing tree. bind resolves the IDs one at a time and only calls
 * the private constructor when all nine are found, so every public field of a returned binding is
 * non-null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class DialogInventoryOperationViewBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Of the nine fields, ivClose is an ImageView and tvCancel a plain TextView, while the other
     * seven are RoundTextView; bind assigns each lookup to its declared type, so a view of another
     * class under an ID throws ClassCastException.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final RoundTextView tvDetectionChangeLabel;

    @NonNull
    public final RoundTextView tvDetectionOrder;

    @NonNull
    public final RoundTextView tvExhibitionPrinting;

    @NonNull
    public final RoundTextView tvOperateOne;

    @NonNull
    public final RoundTextView tvOperateThree;

    @NonNull
    public final RoundTextView tvOperateTwo;

    @NonNull
    public final RoundTextView tvViewQuotation;

    /**
     * Only bind calls this, after all nine lookups succeed; the parameter order matches the return
     * statement in bind.
     */
    private DialogInventoryOperationViewBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView tvCancel,
            @NonNull RoundTextView tvDetectionChangeLabel, @NonNull RoundTextView tvDetectionOrder,
            @NonNull RoundTextView tvExhibitionPrinting, @NonNull RoundTextView tvOperateOne,
            @NonNull RoundTextView tvOperateThree, @NonNull RoundTextView tvOperateTwo,
            @NonNull RoundTextView tvViewQuotation) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvDetectionChangeLabel = tvDetectionChangeLabel;
        this.tvDetectionOrder = tvDetectionOrder;
        this.tvExhibitionPrinting = tvExhibitionPrinting;
        this.tvOperateOne = tvOperateOne;
        this.tvOperateThree = tvOperateThree;
        this.tvOperateTwo = tvOperateTwo;
        this.tvViewQuotation = tvViewQuotation;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInventoryOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInventoryOperationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; when attachToParent is true the root is
        // added with addView, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.dialog_inventory_operation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInventoryOperationViewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block with id left on the failing ID, skipping the
        // return below.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_detection_change_label;
            RoundTextView tvDetectionChangeLabel = rootView.findViewById(id);
            if (tvDetectionChangeLabel == null) {
                break missingId;
            }

            id = R.id.tv_detection_order;
            RoundTextView tvDetectionOrder = rootView.findViewById(id);
            if (tvDetectionOrder == null) {
                break missingId;
            }

            id = R.id.tv_exhibition_printing;
            RoundTextView tvExhibitionPrinting = rootView.findViewById(id);
            if (tvExhibitionPrinting == null) {
                break missingId;
            }

            id = R.id.tv_operate_one;
            RoundTextView tvOperateOne = rootView.findViewById(id);
            if (tvOperateOne == null) {
                break missingId;
            }

            // IDs are checked in alphabetical order, so tv_operate_three is looked up before
            // tv_operate_two; if both are absent, the error names tv_operate_three.
            id = R.id.tv_operate_three;
            RoundTextView tvOperateThree = rootView.findViewById(id);
            if (tvOperateThree == null) {
                break missingId;
            }

            id = R.id.tv_operate_two;
            RoundTextView tvOperateTwo = rootView.findViewById(id);
            if (tvOperateTwo == null) {
                break missingId;
            }

            id = R.id.tv_view_quotation;
            RoundTextView tvViewQuotation = rootView.findViewById(id);
            if (tvViewQuotation == null) {
                break missingId;
            }

            // Casting the root comes last; a root that is not a RoundConstraintLayout throws
            // ClassCastException rather than the missing-view error.
            return new DialogInventoryOperationViewBinding((RoundConstraintLayout) rootView,
                    ivClose, tvCancel, tvDetectionChangeLabel, tvDetectionOrder,
                    tvExhibitionPrinting, tvOperateOne, tvOperateThree, tvOperateTwo,
                    tvViewQuotation);
        }
        // getResourceName gives the package:type/entry form of the failing ID, which is appended
        // to the NullPointerException message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
