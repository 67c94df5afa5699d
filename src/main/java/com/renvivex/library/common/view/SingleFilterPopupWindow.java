/*
 * Shows a full-width drop-down list of filter options under an anchor view, with a
 * half-transparent black mask over the screen area below the anchor. Callers fill the list with
 * setData and then open it with showAsDropDown, which opens the mask before the list. Picking an
 * item closes the popup and reports that entity to the listener. However the popup closes, its
 * dismiss listener also closes the mask.
 */
package com.renvivex.library.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.R;
import com.renvivex.library.common.view.entity.SingleFilterEntity;
import com.renvivex.library.ptrpullrefresh.BaseAdapter;
import com.renvivex.library.ptrpullrefresh.BaseViewHolder;

import java.util.List;

public class SingleFilterPopupWindow extends PopupWindow {

    private Context mContext;
    private SingleChoiceAdapter mSingleChoiceAdapter;

    public SingleFilterPopupWindow(Context context, final ItemSelectedListener listener,
                                   final OnDismissListener dismissListener) {
        mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        View conentView = LayoutInflater.from(context).inflate(R.layout.module_popup_window_single_filter, null);
        RecyclerView rcvSingleChoice = conentView.findViewById(R.id.rcv_single_choice);
        rcvSingleChoice.setLayoutManager(new LinearLayoutManager(context));
        mSingleChoiceAdapter = new SingleChoiceAdapter(mContext, R.layout.module_rcv_item_single_filter);
        rcvSingleChoice.setAdapter(mSingleChoiceAdapter);
        mSingleChoiceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object t, int position) {
                // The popup is dismissed before the callback runs, so the caller's dismiss
                // listener and the mask closing happen first.
                dismiss();
                listener.itemSelected((SingleFilterEntity) t);

            }
        });
        // Runs for every way the list closes: an item pick, a touch outside, or a tap on the mask.
        // It forwards to the caller's listener, which may be null, and then closes the mask if it
        // is showing.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != dismissListener) {
                    dismissListener.onDismiss();
                }
                if (null != maskPopupwindow && maskPopupwindow.isShowing()) {
                    maskPopupwindow.dismiss();
                }
            }
        });
        setAnimationStyle(R.style.popwindow_anim_style);
        setContentView(conentView);
        setFocusable(true);
        setOutsideTouchable(true);
        // Gives the window a transparent background. With focusable and outside-touchable set, a
        // touch outside the list closes it.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * A null list is ignored, and the items already set stay.
     */
    public void setData(List<SingleFilterEntity> data) {
        if (null != data) {
            mSingleChoiceAdapter.setList(data);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The mask is created before the list opens, so maskPopupwindow is already set when the
        // dismiss listener reads it.
        showFilterMask(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Null until the first showAsDropDown call, and replaced by a new window on each call after
     * that.
     */
    PopupWindow maskPopupwindow;

    private void showFilterMask(View anchor) {
        int[] position = new int[2];
        anchor.getLocationOnScreen(position);
        int y = position[1];
        maskPopupwindow = new PopupWindow(mContext);
        // 获取手机屏幕大小
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;

        // The height is the distance from the anchor's bottom edge to the screen bottom. For a
        // 1920 px screen and an anchor whose top is at 300 px and which is 100 px tall, the mask
        // is 1520 px. Shown with Gravity.BOTTOM, it fills the space under the anchor.
        maskPopupwindow.setHeight(screenHeight - y - anchor.getHeight());
        maskPopupwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        View view = new View(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.BLACK);
        view.setAlpha(0.5f);
        // Tapping the mask closes the list popup, and its dismiss listener then closes the mask.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        maskPopupwindow.setBackgroundDrawable(new ColorDrawable(0));
        maskPopupwindow.setContentView(view);
        maskPopupwindow.setAnimationStyle(R.style.popwindow_anim_style_mask);
        maskPopupwindow.setFocusable(false);
        maskPopupwindow.setOutsideTouchable(true);
        // 设置好参数之后再show
        maskPopupwindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Puts each entity's option name into the row text. Rows show no selection state.
     */
    class SingleChoiceAdapter extends BaseAdapter<SingleFilterEntity> {
        public SingleChoiceAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        protected void convert(BaseViewHolder holder, SingleFilterEntity o) {
            holder.setText(R.id.tv_single_filter, o.getOptionName());
        }
    }

    public interface ItemSelectedListener {
        void itemSelected(SingleFilterEntity data);
    }

}
