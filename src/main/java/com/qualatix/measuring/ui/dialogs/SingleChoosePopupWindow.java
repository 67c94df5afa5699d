/*
 * Drops down a list of options below an anchor view and reports the single option the user picks.
 * A SingleChooseAdapter holds the data and the current selection. In the default mode, tapping an
 * item reports it at once and closes the popup. When the operate bar is shown, taps only move the
 * selection; the ensure button reports it and reset reports null. The listener can be set at any
 * time, because each handler reads the field when it fires.
 */
package com.qualatix.measuring.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.app.DisplayUtil;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.SingleChooseInterface;
import com.qualatix.measuring.ui.adapters.SingleChooseAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;

import java.util.List;

public class SingleChoosePopupWindow<T extends SingleChooseInterface> extends PopupWindow {

    private TextView tvEnsure;
    private TextView tvReset;
    private RecyclerView rvOptions;
    private LinearLayout llOperate;
    private SingleChooseAdapter<T> singleChooseAdapter;
    /**
     * Area below the list; tapping it closes the popup without reporting anything.
     */
    private View vBottom;

    private OnOptionChooseClickListener<T> onOptionChooseClickListener;

    /**
     * Defaults: the adapter's all item is shown, the operate bar is hidden, so item taps report
     * immediately.
     */
    public SingleChoosePopupWindow(Context context) {
        this(context, true, false);
    }

    public SingleChoosePopupWindow(Context context, boolean showItemAll, boolean showOperate) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_single_choose, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable(0xb2000000));

        // initView must run before the calls below, because they use the adapter and views it
        // looks up.
        initView(context, contentView);

        setShowItemAll(showItemAll);
        setShowOperateBtn(showOperate);
        initListener();
    }

    private void initView(Context context, View contentView) {
        tvEnsure = contentView.findViewById(R.id.tv_ensure);
        tvReset = contentView.findViewById(R.id.tv_reset);
        rvOptions = contentView.findViewById(R.id.rv_options);
        llOperate = contentView.findViewById(R.id.ll_operate);
        vBottom = contentView.findViewById(R.id.v_bottom);

        rvOptions.setLayoutManager(new LinearLayoutManager(context));
        // Vertical list with a 1dp divider between rows.
        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(context, 1), 0, false, ManagerType.LINEAR);
        rvOptions.addItemDecoration(baseItemDecoration);

        singleChooseAdapter = new SingleChooseAdapter<T>(context);
        rvOptions.setAdapter(singleChooseAdapter);
    }

    public void setShowItemAll(boolean showItemAll) {
        if (singleChooseAdapter != null) {
            singleChooseAdapter.setShowItemAll(showItemAll);
        }
    }

    private void setShowOperateBtn(boolean showOperateBtn) {
        llOperate.setVisibility(showOperateBtn ? View.VISIBLE : View.GONE);
        if (singleChooseAdapter != null) {
            if (showOperateBtn) {
                // In operate mode the item listener is cleared, so a tap only changes the
                // adapter's selection and the popup stays open until ensure or reset.
                singleChooseAdapter.setOnItemSelectedListener(null);
            } else {
                // Without the operate bar, a tap reports the item if a listener is set and always
                // dismisses.
                singleChooseAdapter.setOnItemSelectedListener(t -> {
                    if (onOptionChooseClickListener != null) {
                        onOptionChooseClickListener.onOptionChoose(t);
                    }
                    dismiss();
                });
            }
        }
    }

    private void initListener() {
        // Shared by ensure, reset and the bottom area; the bottom area matches no case, and every
        // path ends in dismiss even with no listener.
        View.OnClickListener listener = v -> {
            if (onOptionChooseClickListener != null) {
                switch (v.getId()) {
                    case R.id.tv_ensure:
                        // Reports whatever the adapter holds as selected, which may still be the
                        // item passed to show if the user tapped nothing.
                        T selectedItem = singleChooseAdapter.getSelectedItem();
                        onOptionChooseClickListener.onOptionChoose(selectedItem);
                        break;
                    case R.id.tv_reset:
                        onOptionChooseClickListener.onOptionChoose(null);
                        break;
                }
            }
            dismiss();
        };
        tvEnsure.setOnClickListener(listener);
        tvReset.setOnClickListener(listener);
        vBottom.setOnClickListener(listener);
    }

    public void show(List<T> datas, T selectedItem, View anchor) {
        show(datas, selectedItem, anchor, true);
    }

    public void show(List<T> datas, T selectedItem, View anchor, boolean showReset) {
        // Data and selection are set before showAsDropDown so the list opens with the right row
        // marked.
        singleChooseAdapter.refreshDatas(datas);
        singleChooseAdapter.setSelectedItem(selectedItem);
        // Hiding reset only affects the operate bar, which is visible only in operate mode.
        tvReset.setVisibility(showReset ? View.VISIBLE : View.GONE);
        showAsDropDown(anchor);
    }

    public void setOnOptionChooseClickListener(OnOptionChooseClickListener<T> onOptionChooseClickListener) {
        this.onOptionChooseClickListener = onOptionChooseClickListener;
    }

    public interface OnOptionChooseClickListener<K> {
        void onOptionChoose(K option);
    }

}
