/*
 * Shows a list of map places below an anchor view, with a list-height slide animation and a dimmed
 * mask beneath the anchor. The caller fills it with setList, and a row tap or setCurrentItem
 * passes the place to the listener. Opening and closing are animated, and isAnimalRunning makes
 * both showAsDropDown and dismiss ignore calls while an animation runs. dismiss only starts the
 * closing animation; the window is really removed in dismissPopup when it ends. On first show, the
 * dismiss listener is replaced with one that also closes the mask.
 */
package com.renvivex.library.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.adapter.BaseViewHolder;
import com.renvivex.library.common.map.adapter.MapAddressAdapter;
import com.renvivex.library.common.utils.AnimUtils;
import com.renvivex.library.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共使用地址
 */
public class CommonUseAddressPopupWindow extends PopupWindow {
    Context mContext;
    View mContentView;
    int mContentViewHeight;
    /**
     * Set from the animation callbacks; while true, show and dismiss requests return at once and
     * are lost.
     */
    private boolean isAnimalRunning;//是否有动画在执行

    ItemSelectedListener mItemSelectedListener;//列表选择监听
    protected OnDismissListener mOnDismissListener;//弹窗消失监听

    RecyclerView mRcvList;
    List<PoiItem> mOrderTypeList = new ArrayList<>();
    MapAddressAdapter mOrderTypeAdapter;
    protected PopupWindow maskPopupwindow;



    public CommonUseAddressPopupWindow(Context context, ItemSelectedListener listener, final OnDismissListener dismissListener) {
        mContext = context;
        mItemSelectedListener = listener;
        mOnDismissListener = dismissListener;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // The adapter is given this same list, so setList changes it in place rather than
        // replacing it, keeping the adapter and the click lookups on one list.
        mOrderTypeList = new ArrayList<>();
        mContentView = LayoutInflater.from(context).inflate(R.layout.module_popup_address_list, null);
        mRcvList = mContentView.findViewById(R.id.recyclerViewList);
        mOrderTypeAdapter = new NormalAddressAdapter(mContext, R.layout.module_rcv_item_address, 1, mOrderTypeList);
        mRcvList.setAdapter(mOrderTypeAdapter);
        mOrderTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stores the tapped position as a tag on the list, then notifies the caller and
                // refreshes the rows before the closing animation starts.
                mRcvList.setTag(position);
                mItemSelectedListener.itemSelected(mOrderTypeList.get(position));
                mOrderTypeAdapter.notifyDataSetChanged();
                dismiss();
            }
        });

        View headerView = LayoutInflater.from(mContext).inflate(R.layout.module_map_normal_address_header, null);
        mOrderTypeAdapter.addHeaderView(headerView);

        setContentView(mContentView);
        setOnDismissListener(mOnDismissListener);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // The animation distance used for both opening and closing, 342 dp converted to pixels.
        mContentViewHeight = ScreenUtils.dip2px(mContext, 342.0F);
    }


    /**
     * A null list is ignored and keeps the old rows; otherwise the contents are replaced and the
     * rows redrawn.
     */
    public void setList(List<PoiItem> list) {
        if (list != null) {
            mOrderTypeList.clear();
            mOrderTypeList.addAll(list);
            mOrderTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 下拉菜单默认选中项, 只选中
     */
    public void setCurrentItem(int pos) {
        // Same steps as a row tap but without closing: it stores the position and also calls the
        // listener; pos must be a valid index into the current list.
        mRcvList.setTag(pos);
        mItemSelectedListener.itemSelected(mOrderTypeList.get(pos));
        mOrderTypeAdapter.notifyDataSetChanged();
    }


    @Override
    public void showAsDropDown(View anchor) {
        // Ignores a second show while an animation runs, so the mask is not created twice.
        if (isAnimalRunning)return;
        AnimUtils.createAnimation(true, mContentView, mContentViewHeight, new AnimUtils.AnimInterface() {
            @Override
            public void animStart() {
                isAnimalRunning = true;
            }

            @Override
            public void animEnd() {
                isAnimalRunning = false;
            }
        });
        // As in the other filter popups, the mask is shown before this window so the list sits
        // above it.
        showFilterMask(anchor);
        super.showAsDropDown(anchor);
    }

    /**
     * 因为执行了动画super.dismiss()不能放在{@link #dismiss()}里面,只用放在动画结束里
     */
    public void dismissPopup() {
        // Calls the base dismiss directly, skipping the animated override; this is what really
        // removes the window and fires the dismiss listener.
        super.dismiss();
    }

    @Override
    public void dismiss() {
        // While any animation runs, the call is dropped entirely, including the mask dismissal
        // below.
        if (isAnimalRunning)return;
        AnimUtils.createAnimation(false, mContentView, mContentViewHeight, new AnimUtils.AnimInterface() {
            @Override
            public void animStart() {
                isAnimalRunning = true;
            }

            @Override
            public void animEnd() {
                isAnimalRunning = false;
                // Only after the closing animation ends is the window removed.
                dismissPopup();
            }
        });
        // The mask goes at once while the list animates out, if showAsDropDown has created it.
        if (maskPopupwindow != null) maskPopupwindow.dismiss();

    }

    /**
     * 展示筛选蒙版,使筛选弹窗展示不支持点击
     */
    private void showFilterMask(View filterView) {
        // Without a context no mask is created, and the dismiss listener stays the one set in the
        // constructor.
        if (mContext == null)return;
        int[] location = new int[2];
        filterView.getLocationOnScreen(location);
        int disY = location[1];
        maskPopupwindow = new PopupWindow(mContext);
        // Height of the area from the anchor's bottom to the display bottom, e.g. 1920 − 300 − 120
        // = 1500 px for an anchor at 300 that is 120 px tall.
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
                // Goes through the animated dismiss, so a tap during an animation does nothing.
                dismiss();
            }
        });
        maskPopupwindow.setBackgroundDrawable(new ColorDrawable(0));
        maskPopupwindow.setContentView(maskView);
        maskPopupwindow.setAnimationStyle(R.style.popwindow_anim_style_mask);
        maskPopupwindow.setFocusable(false);
        maskPopupwindow.setOutsideTouchable(true);
        maskPopupwindow.showAtLocation(filterView, Gravity.BOTTOM, 0, 0);

        // Replaces the constructor's listener so that a real dismissal closes the mask first and
        // then calls the caller's listener; it is set again on every show.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (maskPopupwindow != null && maskPopupwindow.isShowing())maskPopupwindow.dismiss();
                if (mOnDismissListener != null)mOnDismissListener.onDismiss();
            }
        });
    }



    /**
     * Reuses the base address row binding but restyles it for this list.
     */
    class NormalAddressAdapter extends MapAddressAdapter {

        public NormalAddressAdapter(Context context, int layoutId, int type, List<PoiItem> list) {
            super(context, layoutId, type, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, PoiItem item) {
            // After the base binding, the title colour and logo drawable are overwritten and the
            // row's tvMoneyFree view is hidden.
            super.convert(holder, item);
            ((TextView)holder.getView(R.id.tv_map_address_title)).setTextColor(Color.parseColor("#FF33373D"));
            ((ImageView)holder.getView(R.id.iv_map_address_logo)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.sha_map_address_gray));
            holder.getView(R.id.tvMoneyFree).setVisibility(View.GONE);
        }
    }


    public interface ItemSelectedListener {
        void itemSelected(PoiItem data);
    }

}
