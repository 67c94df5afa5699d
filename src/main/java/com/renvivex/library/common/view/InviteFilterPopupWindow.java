/*
 * Shows a single-choice option list below an anchor view, with a dimmed mask beneath the anchor.
 * setData fills the adapter, and showAsDropDown shows the mask and then the list. Tapping a row
 * marks it as the only selected entity, redraws the rows, closes the popup and passes the entity
 * to the listener. The dismiss listener set in the constructor calls the caller's listener and
 * closes the mask, so every way of closing removes both windows.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.R;
import com.renvivex.library.common.view.entity.SingleFilterEntity;
import com.renvivex.library.ptrpullrefresh.BaseAdapter;
import com.renvivex.library.ptrpullrefresh.BaseViewHolder;

import java.util.List;

public class InviteFilterPopupWindow extends PopupWindow {

    /**
     * Dim overlay under the anchor; replaced by a new window on each show and closed from the
     * dismiss listener.
     */
    PopupWindow maskPopupwindow;

    private Context mContext;

    FilterAdapter mSingleChoiceAdapter;

    public InviteFilterPopupWindow(Context context, final ItemSelectedListener listener, final OnDismissListener dismissListener ) {
        super(context);
        mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        View popupWindoView = LayoutInflater.from(context).inflate(R.layout.module_popup_window_single_filter, null);
        RecyclerView recyclerView = popupWindoView.findViewById(R.id.rcv_single_choice);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mSingleChoiceAdapter = new FilterAdapter(context,R.layout.module_rcv_item_invite_filter);
        recyclerView.setAdapter(mSingleChoiceAdapter);
        mSingleChoiceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                // With no listener, a tap changes nothing: no selection, no redraw and no
                // dismissal.
                if (listener != null) {
                    // Clears every entity's flag before setting the tapped one, so exactly one
                    // stays selected across taps.
                    for (int i = 0; i<mSingleChoiceAdapter.getList().size(); i++){
                        mSingleChoiceAdapter.getList().get(i).setSel(false);
                    }
                    mSingleChoiceAdapter.getList().get(position).setSel(true);
                    mSingleChoiceAdapter.notifyDataSetChanged();
                    // The popup closes before the listener is called, so the caller's dismiss
                    // listener runs ahead of itemSelected.
                    dismiss();
                    listener.itemSelected((SingleFilterEntity) data);
                }
            }
        });
        // The caller's listener runs first, then the mask goes if it is still on screen.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null)dismissListener.onDismiss();
                if (maskPopupwindow != null && maskPopupwindow.isShowing())maskPopupwindow.dismiss();
            }
        });
        setContentView(popupWindoView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }



    public void setData(List<SingleFilterEntity> dataList) {
        // A null list is ignored and the previous options remain.
        if (dataList != null) mSingleChoiceAdapter.setList(dataList);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The mask is shown first so this popup is stacked above it and receives taps.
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
        // Space below the anchor, e.g. display 2000 px, anchor top 400 and height 80 gives a 1520
        // px mask.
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
                // Tapping the dimmed area closes the popup, which in turn closes the mask.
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
    private class FilterAdapter extends BaseAdapter<SingleFilterEntity> {

        public FilterAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }
        private TextView tvTitle;
        @Override
        protected void convert(BaseViewHolder holder, SingleFilterEntity entity) {
            // Only the selected entity's title gets the highlight colour; every other row is set
            // back to the normal colour, since row views are reused.
            tvTitle = (TextView) holder.getView(R.id.tv_filter_content);
            tvTitle.setText(entity.getOptionName());
            if (entity.isSel()) {
                tvTitle.setTextColor(Color.parseColor("#FFFF541F"));
            }else {
                tvTitle.setTextColor(Color.parseColor("#FF25252A"));
            }

        }
    }

    public interface ItemSelectedListener {
        void itemSelected(SingleFilterEntity data);
    }
}
