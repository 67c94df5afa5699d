/*
 * Binds the item_car_for_sell layout, rooted at a ConstraintLayout, to seventeen typed final
 * fields: two buttons, a Group, an image view, ten text views and three plain views. The inflate
 * overloads inflate R.layout.item_car_for_sell and pass the root to bind, which resolves each id
 * in field order and stops at the first one missing. Only after all seventeen lookups succeed does
 * bind cast the root and call the private constructor, so a returned binding never holds a null
 * view.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemCarForSellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCarForSell1;

    @NonNull
    public final AppCompatButton btnCarForSell2;

    /**
     * A ConstraintLayout Group is a helper that changes the visibility of the views it references
     * together; which views those are is not set in this class.
     */
    @NonNull
    public final Group groupCarForSellButton;

    @NonNull
    public final AppCompatImageView ivCarForSellContacted;

    @NonNull
    public final AppCompatTextView tvCarForSellAvatar;

    @NonNull
    public final AppCompatTextView tvCarForSellContact;

    @NonNull
    public final AppCompatTextView tvCarForSellDatetime;

    @NonNull
    public final AppCompatTextView tvCarForSellDescription;

    @NonNull
    public final AppCompatTextView tvCarForSellGender;

    @NonNull
    public final AppCompatTextView tvCarForSellName;

    @NonNull
    public final AppCompatTextView tvCarForSellRemark;

    @NonNull
    public final AppCompatTextView tvCarForSellSubtitleMileage;

    @NonNull
    public final AppCompatTextView tvCarForSellSubtitleRegisterTime;

    @NonNull
    public final AppCompatTextView tvCarForSellTitle;

    @NonNull
    public final View viewCarForSellDivider;

    @NonNull
    public final View viewCarForSellDivider2;

    @NonNull
    public final View viewCarForSellDividerHorizontal;

    /**
     * Parameter order mirrors the argument list at the end of bind; swapping two same-typed
     * parameters, such as two of the many AppCompatTextViews, would compile but put views in the
     * wrong fields.
     */
    private ItemCarForSellBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatButton btnCarForSell1,
                                  @NonNull AppCompatButton btnCarForSell2,
                                  @NonNull Group groupCarForSellButton,
                                  @NonNull AppCompatImageView ivCarForSellContacted,
                                  @NonNull AppCompatTextView tvCarForSellAvatar,
                                  @NonNull AppCompatTextView tvCarForSellContact,
                                  @NonNull AppCompatTextView tvCarForSellDatetime,
                                  @NonNull AppCompatTextView tvCarForSellDescription,
                                  @NonNull AppCompatTextView tvCarForSellGender,
                                  @NonNull AppCompatTextView tvCarForSellName,
                                  @NonNull AppCompatTextView tvCarForSellRemark,
                                  @NonNull AppCompatTextView tvCarForSellSubtitleMileage,
                                  @NonNull AppCompatTextView tvCarForSellSubtitleRegisterTime,
                                  @NonNull AppCompatTextView tvCarForSellTitle, @NonNull View viewCarForSellDivider,
                                  @NonNull View viewCarForSellDivider2,
                                  @NonNull View viewCarForSellDividerHorizontal) {
        this.rootView = rootView;
        this.btnCarForSell1 = btnCarForSell1;
        this.btnCarForSell2 = btnCarForSell2;
        this.groupCarForSellButton = groupCarForSellButton;
        this.ivCarForSellContacted = ivCarForSellContacted;
        this.tvCarForSellAvatar = tvCarForSellAvatar;
        this.tvCarForSellContact = tvCarForSellContact;
        this.tvCarForSellDatetime = tvCarForSellDatetime;
        this.tvCarForSellDescription = tvCarForSellDescription;
        this.tvCarForSellGender = tvCarForSellGender;
        this.tvCarForSellName = tvCarForSellName;
        this.tvCarForSellRemark = tvCarForSellRemark;
        this.tvCarForSellSubtitleMileage = tvCarForSellSubtitleMileage;
        this.tvCarForSellSubtitleRegisterTime = tvCarForSellSubtitleRegisterTime;
        this.tvCarForSellTitle = tvCarForSellTitle;
        this.viewCarForSellDivider = viewCarForSellDivider;
        this.viewCarForSellDivider2 = viewCarForSellDivider2;
        this.viewCarForSellDividerHorizontal = viewCarForSellDividerHorizontal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarForSellBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarForSellBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attaching happens in the next
        // step so the item root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.item_car_for_sell, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException on this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarForSellBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named.
        int id;
        // A break anywhere in this block skips the constructor call and lands at the throw below,
        // with id still naming the failed lookup.
        missingId: {
            id = R.id.btn_car_for_sell_1;
            // findViewById is generic, so the assignment's type sets the cast; a view with this id
            // but of another class throws ClassCastException here rather than breaking out.
            AppCompatButton btnCarForSell1 = rootView.findViewById(id);
            if (btnCarForSell1 == null) {
                break missingId;
            }

            id = R.id.btn_car_for_sell_2;
            AppCompatButton btnCarForSell2 = rootView.findViewById(id);
            if (btnCarForSell2 == null) {
                break missingId;
            }

            id = R.id.group_car_for_sell_button;
            // The Group is found like any other child because ConstraintLayout helpers are views
            // in the hierarchy.
            Group groupCarForSellButton = rootView.findViewById(id);
            if (groupCarForSellButton == null) {
                break missingId;
            }

            id = R.id.iv_car_for_sell_contacted;
            AppCompatImageView ivCarForSellContacted = rootView.findViewById(id);
            if (ivCarForSellContacted == null) {
                break missingId;
            }

            id = R.id.tv_car_for_sell_avatar;
            AppCompatTextView tvCarForSellAvatar = rootView.findViewById(id);
            if (tvCarForSellAvatar == null) {
                break missingId;
            }

            id = R.id.tv_car_for_sell_contact;
            AppCompatTextView tvCarForSellContact = rootView.findViewById(id);
            if (tvCarForSellContact == null) {
                break missingId;
            }

            id = R.id.tv_car_for_sell_datetime;
            AppCompatTextView tvCarForSellDatetime = rootView.findViewById(id);
            if (tvCarForSellDatetime == null) {
                break missingId;
            }

            id = R.id.tv_car_for_sell_description;
            AppCompatTextView tvCarForSellDescription = rootView.findViewById(id);
            if (tvCarForSellDescription == null) {
                break missingId;
            }

            id = R.id.tv_car_for_sell_gender;
            AppCompatTextView tvCarForSellGender = rootView.findViewById(id);
            if (tvCarForSellGender == null) {
                break missingId;
            }

            id = R.id.tv_car_for_sell_name;
            AppCompatTextView tvCarForSellName = rootView.findViewById(id);
            if (tvCarForSellName == null) {
                break missingId;
            }

            id = R.id.tv_car_for_sell_remark;
            AppCompatTextView tvCarForSellRemark = rootView.findViewById(id);
            if (tvCarForSellRemark == null) {
                break missingId;
            }

            id = R.id.tv_car_for_sell_subtitle_mileage;
            AppCompatTextView tvCarForSellSubtitleMileage = rootView.findViewById(id);
            if (tvCarForSellSubtitleMileage == null) {
                break missingId;
            }

            // Lookups stop at the first null, so if both this id and tv_car_for_sell_title are
            // absent, only tv_car_for_sell_subtitle_register_time is reported.
            id = R.id.tv_car_for_sell_subtitle_register_time;
            AppCompatTextView tvCarForSellSubtitleRegisterTime = rootView.findViewById(id);
            if (tvCarForSellSubtitleRegisterTime == null) {
                break missingId;
            }

            id = R.id.tv_car_for_sell_title;
            AppCompatTextView tvCarForSellTitle = rootView.findViewById(id);
            if (tvCarForSellTitle == null) {
                break missingId;
            }

            // The three divider lookups accept any View subclass, so only their absence, not their
            // type, can fail here.
            id = R.id.view_car_for_sell_divider;
            View viewCarForSellDivider = rootView.findViewById(id);
            if (viewCarForSellDivider == null) {
                break missingId;
            }

            id = R.id.view_car_for_sell_divider2;
            View viewCarForSellDivider2 = rootView.findViewById(id);
            if (viewCarForSellDivider2 == null) {
                break missingId;
            }

            id = R.id.view_car_for_sell_divider_horizontal;
            View viewCarForSellDividerHorizontal = rootView.findViewById(id);
            if (viewCarForSellDividerHorizontal == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a non-ConstraintLayout root still
            // passes every id check and then throws ClassCastException.
            return new ItemCarForSellBinding((ConstraintLayout) rootView, btnCarForSell1, btnCarForSell2,
                    groupCarForSellButton, ivCarForSellContacted, tvCarForSellAvatar, tvCarForSellContact,
                    tvCarForSellDatetime, tvCarForSellDescription, tvCarForSellGender, tvCarForSellName,
                    tvCarForSellRemark, tvCarForSellSubtitleMileage, tvCarForSellSubtitleRegisterTime,
                    tvCarForSellTitle, viewCarForSellDivider, viewCarForSellDivider2,
                    viewCarForSellDividerHorizontal);
        }
        // getResourceName expands the int id to package:type/entry form, giving a readable name,
        // for example the full name of view_car_for_sell_divider2 if that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown even though no null was dereferenced, so callers catching
        // a missing-view error must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
