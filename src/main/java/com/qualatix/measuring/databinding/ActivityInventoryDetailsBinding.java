/*
 * Binds the activity_inventory_details layout, whose root is a LinearLayout, to twenty-two typed
 * public fields for its children. inflate inflates the layout, adds it to a parent if asked, and
 * hands the root to bind. bind searches the tree for each child by ID in the order written. Only
 * when every child is found does it pass them all to the private constructor; otherwise it throws
 * with the resource name of the first ID not found. No public field is assigned from the root
 * itself, which is reached only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.gallery.AutoImageBannerView;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class ActivityInventoryDetailsBinding implements ViewBinding {

    /**
     * The inflated root, returned by getRoot. Each public field below is filled by a findViewById
     * search under it rather than by a cast of it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundConstraintLayout clCarStatus;
    @NonNull
    public final ConstraintLayout clInventoryDetailsBottom;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references in the layout.
     * Changing its visibility therefore shows or hides those views together instead of one by one.
     */
    @NonNull
    public final Group groupFragileSticker;
    @NonNull
    public final AutoImageBannerView imageBanner;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final NestedScrollView nsvScroll;
    /**
     * bind only finds this RecyclerView. Giving it an adapter and a layout manager is left to
     * whoever uses the binding.
     */
    @NonNull
    public final RecyclerView rvInfo;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final View topLayout;
    @NonNull
    public final TextView tvBase;
    @NonNull
    public final TextView tvCarStatus;
    @NonNull
    public final TextView tvDetectionStatus;
    @NonNull
    public final TextView tvEntryAndExitStatus;
    @NonNull
    public final RoundTextView tvFragileSticker;
    @NonNull
    public final TextView tvLibraryStatus;
    @NonNull
    public final TextView tvLockStatus;
    @NonNull
    public final RoundTextView tvMoreOperate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final RoundTextView tvOutLibrary;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvUpperAndLowerStatus;

    private ActivityInventoryDetailsBinding(@NonNull LinearLayout rootView,
                                            @NonNull RoundConstraintLayout clCarStatus,
                                            @NonNull ConstraintLayout clInventoryDetailsBottom, @NonNull Group groupFragileSticker,
                                            @NonNull AutoImageBannerView imageBanner, @NonNull ImageView imgEdit,
                                            @NonNull LinearLayout llContent, @NonNull NestedScrollView nsvScroll,
                                            @NonNull RecyclerView rvInfo, @NonNull SmartRefreshLayout smartRefresh,
                                            @NonNull View topLayout, @NonNull TextView tvBase, @NonNull TextView tvCarStatus,
                                            @NonNull TextView tvDetectionStatus, @NonNull TextView tvEntryAndExitStatus,
                                            @NonNull RoundTextView tvFragileSticker, @NonNull TextView tvLibraryStatus,
                                            @NonNull TextView tvLockStatus, @NonNull RoundTextView tvMoreOperate, @NonNull TextView tvName,
                                            @NonNull RoundTextView tvOutLibrary, @NonNull TextView tvPrice,
                                            @NonNull TextView tvUpperAndLowerStatus) {
        this.rootView = rootView;
        this.clCarStatus = clCarStatus;
        this.clInventoryDetailsBottom = clInventoryDetailsBottom;
        this.groupFragileSticker = groupFragileSticker;
        this.imageBanner = imageBanner;
        this.imgEdit = imgEdit;
        this.llContent = llContent;
        this.nsvScroll = nsvScroll;
        this.rvInfo = rvInfo;
        this.smartRefresh = smartRefresh;
        this.topLayout = topLayout;
        this.tvBase = tvBase;
        this.tvCarStatus = tvCarStatus;
        this.tvDetectionStatus = tvDetectionStatus;
        this.tvEntryAndExitStatus = tvEntryAndExitStatus;
        this.tvFragileSticker = tvFragileSticker;
        this.tvLibraryStatus = tvLibraryStatus;
        this.tvLockStatus = tvLockStatus;
        this.tvMoreOperate = tvMoreOperate;
        this.tvName = tvName;
        this.tvOutLibrary = tvOutLibrary;
        this.tvPrice = tvPrice;
        this.tvUpperAndLowerStatus = tvUpperAndLowerStatus;
    }

    /**
     * Returns the LinearLayout passed to the constructor. This is the view to set as content or
     * add to a parent when inflate was called without attaching.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. With a
     * parent and attach false, the root gets that parent's layout params but stays detached.
     */
    @NonNull
    public static ActivityInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_inventory_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes up to twenty-two findViewById searches of the tree rooted at rootView. The first null
     * ends the search, so only one missing ID is ever reported. For example, if both tv_base and
     * tv_name are missing, only tv_base is named, because it is checked first.
     */
    @NonNull
    public static ActivityInventoryDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this labelled block and skips the return, reaching the throw with id
        // left at the ID that failed.
        missingId: {
            id = R.id.cl_car_status;
            RoundConstraintLayout clCarStatus = rootView.findViewById(id);
            if (clCarStatus == null) {
                break missingId;
            }

            id = R.id.cl_inventory_details_bottom;
            ConstraintLayout clInventoryDetailsBottom = rootView.findViewById(id);
            if (clInventoryDetailsBottom == null) {
                break missingId;
            }

            // The Group is found like any other view, so the layout must declare it with this ID
            // for the binding to succeed.
            id = R.id.group_fragile_sticker;
            Group groupFragileSticker = rootView.findViewById(id);
            if (groupFragileSticker == null) {
                break missingId;
            }

            id = R.id.image_banner;
            AutoImageBannerView imageBanner = rootView.findViewById(id);
            if (imageBanner == null) {
                break missingId;
            }

            id = R.id.img_edit;
            ImageView imgEdit = rootView.findViewById(id);
            if (imgEdit == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.nsv_scroll;
            NestedScrollView nsvScroll = rootView.findViewById(id);
            if (nsvScroll == null) {
                break missingId;
            }

            id = R.id.rv_info;
            RecyclerView rvInfo = rootView.findViewById(id);
            if (rvInfo == null) {
                break missingId;
            }

            // This ID is taken from a different R class than the surrounding lookups; tv_price
            // below is read the same way.
            id = com.xcxcar.pdi.R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.top_layout;
            View topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_base;
            TextView tvBase = rootView.findViewById(id);
            if (tvBase == null) {
                break missingId;
            }

            id = R.id.tv_car_status;
            TextView tvCarStatus = rootView.findViewById(id);
            if (tvCarStatus == null) {
                break missingId;
            }

            id = R.id.tv_detection_status;
            TextView tvDetectionStatus = rootView.findViewById(id);
            if (tvDetectionStatus == null) {
                break missingId;
            }

            id = R.id.tv_entry_and_exit_status;
            TextView tvEntryAndExitStatus = rootView.findViewById(id);
            if (tvEntryAndExitStatus == null) {
                break missingId;
            }

            id = R.id.tv_fragile_sticker;
            RoundTextView tvFragileSticker = rootView.findViewById(id);
            if (tvFragileSticker == null) {
                break missingId;
            }

            id = R.id.tv_library_status;
            TextView tvLibraryStatus = rootView.findViewById(id);
            if (tvLibraryStatus == null) {
                break missingId;
            }

            id = R.id.tv_lock_status;
            TextView tvLockStatus = rootView.findViewById(id);
            if (tvLockStatus == null) {
                break missingId;
            }

            id = R.id.tv_more_operate;
            RoundTextView tvMoreOperate = rootView.findViewById(id);
            if (tvMoreOperate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_out_library;
            RoundTextView tvOutLibrary = rootView.findViewById(id);
            if (tvOutLibrary == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_upper_and_lower_status;
            TextView tvUpperAndLowerStatus = rootView.findViewById(id);
            if (tvUpperAndLowerStatus == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all lookups succeed. A root of
            // another type therefore fails with a ClassCastException rather than with the
            // missing-view message.
            return new ActivityInventoryDetailsBinding((LinearLayout) rootView, clCarStatus,
                    clInventoryDetailsBottom, groupFragileSticker, imageBanner, imgEdit, llContent,
                    nsvScroll, rvInfo, smartRefresh, topLayout, tvBase, tvCarStatus,
                    tvDetectionStatus, tvEntryAndExitStatus, tvFragileSticker, tvLibraryStatus,
                    tvLockStatus, tvMoreOperate, tvName, tvOutLibrary, tvPrice,
                    tvUpperAndLowerStatus);
        }
        // getResourceName turns the int ID into "package:id/name" form, for example a name ending
        // in ":id/rv_info" if rv_info was the first lookup to return null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
