/*
 * Binds the fragment_new_home layout, whose root is a SmartRefreshLayout containing a Banner and a
 * NestedScrollView. inflate creates the view tree and hands it to bind. bind checks the two child
 * ids and returns an instance holding final references, or throws with the name of the first
 * absent id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.qualatix.measuring.R;

public final class FragmentNewHomeBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final Banner bannerHome;

    @NonNull
    public final NestedScrollView nsvScroll;

    /**
     * Same object as rootView: bind casts the root instead of looking it up, so the root's own id
     * is never searched for.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    private FragmentNewHomeBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull Banner bannerHome, @NonNull NestedScrollView nsvScroll,
            @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.bannerHome = bannerHome;
        this.nsvScroll = nsvScroll;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done by the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.banner_home;
            Banner bannerHome = rootView.findViewById(id);
            if (bannerHome == null) {
                break missingId;
            }

            id = R.id.nsv_scroll;
            NestedScrollView nsvScroll = rootView.findViewById(id);
            if (nsvScroll == null) {
                break missingId;
            }

            // Needs no null check because the root itself is used. A root of any other type throws
            // ClassCastException here, after both child lookups have succeeded.
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

            return new FragmentNewHomeBinding((SmartRefreshLayout) rootView, bannerHome,
                    nsvScroll, smartRefresh);
        }
        // Reached only through a break. id then holds banner_home or nsv_scroll, whichever was
        // checked first and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
