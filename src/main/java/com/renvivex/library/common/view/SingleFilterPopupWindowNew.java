/*
 * Shows a drop-down filter list under an anchor, over a half-transparent mask, and remembers the
 * chosen option. Each row shows a check image and bold text when its entity is selected. Callers
 * set items with setData and open the list with showAsDropDown, which shows the mask first. A pick
 * makes that entity the only selected one, closes the popup and reports the entity. Any dismissal
 * also closes the mask. Selection flags are written onto the entity objects the adapter holds.
 */
package com.renvivex.library.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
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

public class SingleFilterPopupWindowNew extends PopupWindow {

    private Context mContext;
    FilterAdapter mSingleChoiceAdapter;

    /**
     * dismissListener may be null. If listener is null, tapping an item does nothing at all: the
     * selection does not change and the popup stays open.
     */
    public SingleFilterPopupWindowNew(Context context, final ItemSelectedListener listener,
                                      OnDismissListener dismissListener) {
        super(context);
        this.mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        View conentView = LayoutInflater.from(context).inflate(R.layout.module_popup_window_single_filter, null);
        RecyclerView rcvSingleChoice = conentView.findViewById(R.id.rcv_single_choice);
        rcvSingleChoice.setLayoutManager(new LinearLayoutManager(context));

        mSingleChoiceAdapter = new FilterAdapter(mContext, R.layout.module_rcv_item_filter);
        rcvSingleChoice.setAdapter(mSingleChoiceAdapter);
        mSingleChoiceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object t, int position) {
                if (listener != null) {
                    // Clears the flag on every entity and then sets it on the tapped position
                    // only, so at most one entity is selected. For example, tapping row 2 after
                    // row 0 leaves only row 2 marked. notifyDataSetChanged then rebinds all rows,
                    // which removes the old check mark and bold text.
                    for (int i = 0; i < mSingleChoiceAdapter.getList().size(); i++) {
                        mSingleChoiceAdapter.getList().get(i).setSel(false);
                    }

                    mSingleChoiceAdapter.getList().get(position).setSel(true);
                    mSingleChoiceAdapter.notifyDataSetChanged();

                    // Dismissed before the callback, so the dismiss listener and the mask closing
                    // run first.
                    dismiss();
                    listener.itemSelected((SingleFilterEntity) t);
                }
            }
        });
        // Runs for every way the list closes. It calls the optional caller listener and then
        // closes the mask if it is showing.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                if (maskPopupwindow != null && maskPopupwindow.isShowing()) {
                    maskPopupwindow.dismiss();
                }
            }
        });
        setContentView(conentView);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background. Together with focusable and outside-touchable, a touch outside
        // the list closes it.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setData(List<SingleFilterEntity> data) {
        // A null list leaves the current items in place.
        if (null != data) {
            mSingleChoiceAdapter.setList(data);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The mask is shown first, so the field is set before the dismiss listener may read it.
        showFilterMask(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    PopupWindow maskPopupwindow;

    private void showFilterMask(View anchor) {
        int[] position = new int[2];
        anchor.getLocationOnScreen(position);
        int y = position[1];
        maskPopupwindow = new PopupWindow(mContext);
        // 获取手机屏幕大小
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;

        // The mask spans from the anchor's bottom edge to the screen bottom. For example, 1920 −
        // 300 − 100 = 1520 px for an anchor at y 300 that is 100 px tall. Gravity.BOTTOM pins it
        // to the screen bottom.
        maskPopupwindow.setHeight(screenHeight - y - anchor.getHeight());
        maskPopupwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        View view = new View(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.BLACK);
        view.setAlpha(0.5f);
        // Tapping the mask closes the list, and the list's dismiss listener then closes the mask.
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

    private class FilterAdapter extends BaseAdapter<SingleFilterEntity> {

        private TextView tvTitle;

        public FilterAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        protected void convert(BaseViewHolder holder, SingleFilterEntity o) {
            tvTitle = (TextView) holder.getView(R.id.tv_filter_content);
            tvTitle.setText(o.getOptionName());

            // Both branches set the visibility and typeface explicitly because view holders are
            // reused. Without this, a checked, bold row could carry its look over to an unselected
            // entity.
            if (o.isSel()) {
                holder.getView(R.id.iv_filter_sel).setVisibility(View.VISIBLE);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                holder.getView(R.id.iv_filter_sel).setVisibility(View.GONE);
                tvTitle.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    public interface ItemSelectedListener {
        void itemSelected(SingleFilterEntity data);
    }

}
