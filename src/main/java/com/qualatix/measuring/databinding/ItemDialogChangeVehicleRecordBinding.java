/*
 * Wraps the item_dialog_change_vehicle_record layout, exposing its root LinearLayout and four
 * TextViews as final fields. The two inflate overloads differ only in whether a parent is given.
 * Both end in bind, which is the sole path to the private constructor and refuses to build a
 * binding unless every one of the four TextViews is present. The binding holds no state beyond
 * these view references.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemDialogChangeVehicleRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogChangeClose;

    @NonNull
    public final TextView tvDialogChangeName;

    @NonNull
    public final TextView tvDialogChangeRemark;

    @NonNull
    public final TextView tvDialogChangeResult;

    private ItemDialogChangeVehicleRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDialogChangeClose,
            @NonNull TextView tvDialogChangeName,
            @NonNull TextView tvDialogChangeRemark,
            @NonNull TextView tvDialogChangeResult) {
        this.rootView = rootView;
        this.tvDialogChangeClose = tvDialogChangeClose;
        this.tvDialogChangeName = tvDialogChangeName;
        this.tvDialogChangeRemark = tvDialogChangeRemark;
        this.tvDialogChangeResult = tvDialogChangeResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogChangeVehicleRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attaching off, so the root comes
        // back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogChangeVehicleRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView separately keeps the returned root as
        // the inflated view, not parent. That lets bind receive the layout's own root in both
        // cases.
        View root = inflater.inflate(R.layout.item_dialog_change_vehicle_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogChangeVehicleRecordBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // All four ids here come from this package's R, and they are checked top to bottom, so
            // the first absent view in this order is the one reported.
            id = R.id.tv_dialog_change_close;
            TextView tvDialogChangeClose = rootView.findViewById(id);
            if (tvDialogChangeClose == null) {
                break missingId;
            }

            id = R.id.tv_dialog_change_name;
            TextView tvDialogChangeName = rootView.findViewById(id);
            if (tvDialogChangeName == null) {
                break missingId;
            }

            id = R.id.tv_dialog_change_remark;
            TextView tvDialogChangeRemark = rootView.findViewById(id);
            if (tvDialogChangeRemark == null) {
                break missingId;
            }

            id = R.id.tv_dialog_change_result;
            TextView tvDialogChangeResult = rootView.findViewById(id);
            if (tvDialogChangeResult == null) {
                break missingId;
            }

            // The root view itself is cast to LinearLayout; a different root type throws
            // ClassCastException at this point.
            return new ItemDialogChangeVehicleRecordBinding((LinearLayout) rootView,
                    tvDialogChangeClose, tvDialogChangeName, tvDialogChangeRemark,
                    tvDialogChangeResult);
        }
        // For example, if only tv_dialog_change_remark is missing, the first two lookups pass and
        // the third breaks out, leaving id on that remark id, whose resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
