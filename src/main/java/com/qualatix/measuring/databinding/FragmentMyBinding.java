/*
 * Gives typed access to the views of the fragment_my layout, whose root is a ScrollView, so
 * callers reach the exit-login button, the user photo, the settings icon, the PersonalItemView
 * rows and the statistics text views without looking them up. Both inflate methods create the view
 * tree and pass it to bind. bind finds each required id in turn and either builds an instance or
 * throws, and it can also be called on a view that was inflated elsewhere. Every field is final
 * and set once by the private constructor, so an instance always refers to the one view tree it
 * was bound to.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.base.library.views.PersonalItemView;
import com.qualatix.measuring.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class FragmentMyBinding implements ViewBinding {
    /**
     * Typed as ScrollView because bind casts the view it receives to this type. A root of any
     * other type fails with ClassCastException, but only after all eighteen lookups have
     * succeeded.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btExitLogin;

    @NonNull
    public final CardView cvReportStatistics;

    @NonNull
    public final ImageView ivUserPhoto;

    @NonNull
    public final ImageView meSetting;

    @NonNull
    public final PersonalItemView pivChangeAccount;

    @NonNull
    public final PersonalItemView pivHelp;

    @NonNull
    public final PersonalItemView pivInspectionVersionCode;

    @NonNull
    public final PersonalItemView pivNowVersionCode;

    @NonNull
    public final PersonalItemView pvInterfaceRequest;

    @NonNull
    public final PersonalItemView pvMaintenance;

    @NonNull
    public final PersonalItemView rlUpLoadImage;

    @NonNull
    public final LinearLayout rvReportStatistics;

    @NonNull
    public final TextView tvBusinessTotal;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStatisticsDay;

    @NonNull
    public final TextView tvStatisticsDispute;

    @NonNull
    public final TextView tvStatisticsMonth;

    @NonNull
    public final TextView tvStatisticsYear;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * arguments is null.
     */
    private FragmentMyBinding(@NonNull ScrollView rootView, @NonNull Button btExitLogin,
            @NonNull CardView cvReportStatistics, @NonNull ImageView ivUserPhoto,
            @NonNull ImageView meSetting, @NonNull PersonalItemView pivChangeAccount,
            @NonNull PersonalItemView pivHelp, @NonNull PersonalItemView pivInspectionVersionCode,
            @NonNull PersonalItemView pivNowVersionCode,
            @NonNull PersonalItemView pvInterfaceRequest, @NonNull PersonalItemView pvMaintenance,
            @NonNull PersonalItemView rlUpLoadImage, @NonNull LinearLayout rvReportStatistics,
            @NonNull TextView tvBusinessTotal, @NonNull TextView tvPhone,
            @NonNull TextView tvStatisticsDay, @NonNull TextView tvStatisticsDispute,
            @NonNull TextView tvStatisticsMonth, @NonNull TextView tvStatisticsYear) {
        this.rootView = rootView;
        this.btExitLogin = btExitLogin;
        this.cvReportStatistics = cvReportStatistics;
        this.ivUserPhoto = ivUserPhoto;
        this.meSetting = meSetting;
        this.pivChangeAccount = pivChangeAccount;
        this.pivHelp = pivHelp;
        this.pivInspectionVersionCode = pivInspectionVersionCode;
        this.pivNowVersionCode = pivNowVersionCode;
        this.pvInterfaceRequest = pvInterfaceRequest;
        this.pvMaintenance = pvMaintenance;
        this.rlUpLoadImage = rlUpLoadImage;
        this.rvReportStatistics = rvReportStatistics;
        this.tvBusinessTotal = tvBusinessTotal;
        this.tvPhone = tvPhone;
        this.tvStatisticsDay = tvStatisticsDay;
        this.tvStatisticsDispute = tvStatisticsDispute;
        this.tvStatisticsMonth = tvStatisticsMonth;
        this.tvStatisticsYear = tvStatisticsYear;
    }

    /**
     * Returns the exact view that was passed to bind, not a copy, so any change made through it
     * affects the live layout.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is returned
     * unattached.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater with attach set to false, so the root's layout params come from
     * parent but attaching is left to the addView below. When attachToParent is true, parent must
     * therefore be non-null.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any layout that lacks a required id surfaces here as the NullPointerException thrown by
        // bind.
        return bind(root);
    }

    /**
     * Looks up the eighteen child views by id, in field order, and stops at the first one that is
     * absent. findViewById checks rootView itself as well as its descendants, and it returns the
     * first match, so if an id is repeated only that first view is bound.
     */
    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is assigned before each lookup, so after a break it names the view that was not
        // found. For example, if tv_phone is absent, the first thirteen lookups succeed, id holds
        // R.id.tv_phone, and that resource name appears in the message.
        missingId: {
            id = R.id.bt_exitLogin;
            Button btExitLogin = rootView.findViewById(id);
            if (btExitLogin == null) {
                break missingId;
            }

            id = R.id.cv_report_statistics;
            CardView cvReportStatistics = rootView.findViewById(id);
            if (cvReportStatistics == null) {
                break missingId;
            }

            id = R.id.iv_userPhoto;
            ImageView ivUserPhoto = rootView.findViewById(id);
            if (ivUserPhoto == null) {
                break missingId;
            }

            id = R.id.me_setting;
            ImageView meSetting = rootView.findViewById(id);
            if (meSetting == null) {
                break missingId;
            }

            id = R.id.piv_change_account;
            PersonalItemView pivChangeAccount = rootView.findViewById(id);
            if (pivChangeAccount == null) {
                break missingId;
            }

            id = R.id.piv_help;
            PersonalItemView pivHelp = rootView.findViewById(id);
            if (pivHelp == null) {
                break missingId;
            }

            id = R.id.piv_inspection_version_code;
            PersonalItemView pivInspectionVersionCode = rootView.findViewById(id);
            if (pivInspectionVersionCode == null) {
                break missingId;
            }

            id = R.id.piv_now_version_code;
            PersonalItemView pivNowVersionCode = rootView.findViewById(id);
            if (pivNowVersionCode == null) {
                break missingId;
            }

            id = R.id.pv_interface_request;
            PersonalItemView pvInterfaceRequest = rootView.findViewById(id);
            if (pvInterfaceRequest == null) {
                break missingId;
            }

            id = R.id.pv_maintenance;
            PersonalItemView pvMaintenance = rootView.findViewById(id);
            if (pvMaintenance == null) {
                break missingId;
            }

            id = R.id.rl_upLoad_image;
            PersonalItemView rlUpLoadImage = rootView.findViewById(id);
            if (rlUpLoadImage == null) {
                break missingId;
            }

            id = R.id.rv_report_statistics;
            LinearLayout rvReportStatistics = rootView.findViewById(id);
            if (rvReportStatistics == null) {
                break missingId;
            }

            id = R.id.tv_business_total;
            TextView tvBusinessTotal = rootView.findViewById(id);
            if (tvBusinessTotal == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_statistics_day;
            TextView tvStatisticsDay = rootView.findViewById(id);
            if (tvStatisticsDay == null) {
                break missingId;
            }

            id = R.id.tv_statistics_dispute;
            TextView tvStatisticsDispute = rootView.findViewById(id);
            if (tvStatisticsDispute == null) {
                break missingId;
            }

            id = R.id.tv_statistics_month;
            TextView tvStatisticsMonth = rootView.findViewById(id);
            if (tvStatisticsMonth == null) {
                break missingId;
            }

            id = R.id.tv_statistics_year;
            TextView tvStatisticsYear = rootView.findViewById(id);
            if (tvStatisticsYear == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups have found a view. The cast to ScrollView
            // happens here, so a root of the wrong type throws ClassCastException rather than the
            // missing-view message.
            return new FragmentMyBinding((ScrollView) rootView, btExitLogin, cvReportStatistics,
                    ivUserPhoto, meSetting, pivChangeAccount, pivHelp, pivInspectionVersionCode,
                    pivNowVersionCode, pvInterfaceRequest, pvMaintenance, rlUpLoadImage,
                    rvReportStatistics, tvBusinessTotal, tvPhone, tvStatisticsDay,
                    tvStatisticsDispute, tvStatisticsMonth, tvStatisticsYear);
        }
        // Converts the numeric id into its full resource name for the message. getResourceName
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // No instance is returned on failure, so callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
