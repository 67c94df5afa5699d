/*
 * Wraps the item_dialog_license layout, exposing its root LinearLayout, a LicenseCodeEditText, a
 * nested LinearLayout and two TextViews as typed final fields. inflate builds the tree and calls
 * bind. bind looks up the four children in a fixed order and returns a binding only when all are
 * found, otherwise it throws with the first missing id's name. Callers reach the license entry
 * view and its neighbours through these fields rather than their own findViewById calls.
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
import com.qualatix.measuring.social.LicenseCodeEditText;

public final class ItemDialogLicenseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LicenseCodeEditText lceDialogLicense;

    @NonNull
    public final LinearLayout llDialogLicenseNew;

    @NonNull
    public final TextView tvDialogLicenseProvince;

    @NonNull
    public final TextView tvDialogLicenseTrue;

    private ItemDialogLicenseBinding(@NonNull LinearLayout rootView,
            @NonNull LicenseCodeEditText lceDialogLicense,
            @NonNull LinearLayout llDialogLicenseNew,
            @NonNull TextView tvDialogLicenseProvince,
            @NonNull TextView tvDialogLicenseTrue) {
        this.rootView = rootView;
        this.lceDialogLicense = lceDialogLicense;
        this.llDialogLicenseNew = llDialogLicenseNew;
        this.tvDialogLicenseProvince = tvDialogLicenseProvince;
        this.tvDialogLicenseTrue = tvDialogLicenseTrue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogLicenseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so parent contributes layout params while the inflated root is what gets
        // returned and bound. The root is attached afterwards when attachToParent is true, and
        // that requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_dialog_license, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogLicenseBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The lookup is typed to LicenseCodeEditText, so the view with this id must be that
            // class or a subclass. Otherwise the assignment throws ClassCastException rather than
            // taking the missing-view path.
            id = R.id.lce_dialog_license;
            LicenseCodeEditText lceDialogLicense = rootView.findViewById(id);
            if (lceDialogLicense == null) {
                break missingId;
            }

            id = R.id.ll_dialog_license_new;
            LinearLayout llDialogLicenseNew = rootView.findViewById(id);
            if (llDialogLicenseNew == null) {
                break missingId;
            }

            id = R.id.tv_dialog_license_province;
            TextView tvDialogLicenseProvince = rootView.findViewById(id);
            if (tvDialogLicenseProvince == null) {
                break missingId;
            }

            id = R.id.tv_dialog_license_true;
            TextView tvDialogLicenseTrue = rootView.findViewById(id);
            if (tvDialogLicenseTrue == null) {
                break missingId;
            }

            // The cast to LinearLayout applies to the root, not to llDialogLicenseNew, which
            // findViewById already returned as a LinearLayout.
            return new ItemDialogLicenseBinding((LinearLayout) rootView, lceDialogLicense,
                    llDialogLicenseNew, tvDialogLicenseProvince, tvDialogLicenseTrue);
        }
        // For example, if lce_dialog_license and ll_dialog_license_new are found but
        // tv_dialog_license_province is not, id holds that province id and the message ends with
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
