/*
 * Shows a full-width brand picker below an anchor view, with a dimmed mask covering the screen
 * beneath the anchor. The constructor builds the indexed list, adds a header row labelled "全部品牌"
 * and wires row clicks to the caller's listener. setData fills the list, and showAsDropDown must
 * be used to open it so the mask appears. Closing the popup by any route runs the caller's dismiss
 * listener and then closes the mask, so both windows always leave together.
 */
package com.renvivex.library.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvivex.library.R;
import com.renvivex.library.common.model.entity.BrandsInfoEntity;
import com.renvivex.library.common.view.adapter.BrandInfoAdapter;
import com.renvivex.library.indexablerecyclerview.IndexableAdapter;
import com.renvivex.library.indexablerecyclerview.IndexableLayout;
import com.renvivex.library.indexablerecyclerview.SimpleHeaderAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 品牌筛选列表
 */
public class BrandFilterPopupWindow extends PopupWindow {

    /**
     * Half-transparent black window under the anchor; a new one is created on each showAsDropDown
     * and closed from this popup's dismiss listener.
     */
    PopupWindow maskPopupwindow;

    private Context mContext;

    private BrandInfoAdapter mBrandsAdapter;
    private IndexableLayout mIndexableLayout;


    public BrandFilterPopupWindow(Context context, final ItemSelectedListener listener, final OnDismissListener dismissListener ) {
        mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        View popupWindoView = LayoutInflater.from(context).inflate(R.layout.module_popup_window_brand_filter, null);

        mIndexableLayout = popupWindoView.findViewById(R.id.index_layout);
        mIndexableLayout.setLayoutManager(new LinearLayoutManager(context));
        // Sets the colour of the index overlay that appears while the user scrolls through the
        // index.
        mIndexableLayout.setOverlayStyle_MaterialDesign(ContextCompat.getColor(mContext, R.color.orange));

        mBrandsAdapter = new BrandInfoAdapter(context);
        mIndexableLayout.setAdapter(mBrandsAdapter);
        // A content row click hands the chosen brand to the caller's listener and then closes the
        // popup, which also closes the mask.
        mBrandsAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<BrandsInfoEntity.DataBeanX.DataBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, BrandsInfoEntity.DataBeanX.DataBean entity) {

                listener.itemSelected(entity);
                dismiss();
            }
        });
        // Adds a header section holding a single entity whose only set value is the label, so that
        // entry is listed above the brands; the two nulls are passed to the header adapter as
        // given.
        mIndexableLayout.addHeaderAdapter(new SimpleHeaderAdapter<>(mBrandsAdapter, null, null, Arrays.asList(new BrandsInfoEntity.DataBeanX.DataBean("全部品牌", null, null, null))));

        setAnimationStyle(R.style.popwindow_anim_style);
        // The caller's listener runs first, then the mask is closed; the isShowing check skips a
        // mask that was never shown or is already gone.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null)dismissListener.onDismiss();
                if (maskPopupwindow != null && maskPopupwindow.isShowing()) maskPopupwindow.dismiss();
            }
        });
        setContentView(popupWindoView);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background, together with focusable and outside-touchable, lets a touch
        // outside or the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
    }



    /**
     * A null list is ignored and the current rows stay; any other list is handed straight to the
     * adapter.
     */
    public void setData(List<BrandsInfoEntity.DataBeanX.DataBean> dataList) {
        if (dataList != null) mBrandsAdapter.setDatas(dataList);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The mask is shown before the popup itself, so the popup is stacked above the mask and
        // stays touchable.
        showFilterMask(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * 展示筛选蒙版,使筛选弹窗展示不支持点击
     */
    private void showFilterMask(View filterView) {
        int[] location = new int[2];
        filterView.getLocationOnScreen(location);
        int disY = location[1];
        maskPopupwindow = new PopupWindow(mContext);
        // The mask height is the space from the anchor's bottom edge to the bottom of the display,
        // e.g. 1920 px display, anchor top at 200 and 100 px tall gives 1620.
        int h = mContext.getResources().getDisplayMetrics().heightPixels - disY - filterView.getHeight();
        maskPopupwindow.setHeight(h);
        maskPopupwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        View maskView = new View(mContext);
        maskView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(Color.BLACK);
        maskView.setAlpha(0.5f);
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the dimmed area closes the filter popup, whose dismiss listener then
                // closes the mask.
                dismiss();
            }
        });
        maskPopupwindow.setBackgroundDrawable(new ColorDrawable(0));
        maskPopupwindow.setContentView(maskView);
        maskPopupwindow.setAnimationStyle(R.style.popwindow_anim_style_mask);
        maskPopupwindow.setFocusable(false);
        maskPopupwindow.setOutsideTouchable(true);
        maskPopupwindow.showAtLocation(filterView, Gravity.BOTTOM, 0, 0);
    }


    public interface ItemSelectedListener {
        void itemSelected(BrandsInfoEntity.DataBeanX.DataBean data);
    }
}
