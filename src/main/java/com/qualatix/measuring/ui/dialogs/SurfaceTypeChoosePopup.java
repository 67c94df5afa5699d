/*
 * Drops down a list of surface types under an anchor view, sized and offset to line up with that
 * anchor, and reports the tapped type. Tapping an item reports it to the listener, if one is set,
 * and closes the popup. Tapping the root layout outside the list closes the popup without
 * reporting.
 */
package com.qualatix.measuring.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.app.DisplayUtil;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.inspection.SurfaceTypeEntity;
import com.qualatix.measuring.ui.adapters.SurfaceTypeChooseAdapter;
import com.qualatix.measuring.ui.views.LinearDecoration;

import java.util.List;

public class SurfaceTypeChoosePopup extends PopupWindow {

    private SurfaceTypeChooseAdapter surfaceTypeChooseAdapter;

    private OnSurfaceTypeClickListener onSurfaceTypeClickListener;
    /**
     * Full-size root layout; its click closes the popup.
     */
    private View llRoot;
    /**
     * Container of the list, resized in show to match the anchor.
     */
    private View llContent;

    public SurfaceTypeChoosePopup(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_surface_type_choose, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A fully transparent background, so only the layout's own drawing is visible.
        setBackgroundDrawable(new ColorDrawable(0));

        initView(context, contentView);
        initListener();
        setAnimationStyle(R.style.popup_surface_type_choose);
    }

    private void initView(Context context, View contentView) {
        RecyclerView rvOptions = contentView.findViewById(R.id.rv_options);
        llRoot = contentView.findViewById(R.id.ll_root);
        llContent = contentView.findViewById(R.id.ll_content);

        rvOptions.setLayoutManager(new LinearLayoutManager(context));
        // A 1dp divider in the given colour between rows.
        LinearDecoration linearDecoration = new LinearDecoration(DisplayUtil.dip2px(context, 1), 0xfff5f5f5);
        rvOptions.addItemDecoration(linearDecoration);

        surfaceTypeChooseAdapter = new SurfaceTypeChooseAdapter(context);
        // Reports the tapped type before dismissing, and still dismisses when no listener is set.
        surfaceTypeChooseAdapter.setOnItemSelectedListener(t -> {
            if (onSurfaceTypeClickListener != null) {
                onSurfaceTypeClickListener.onOptionChoose(t);
            }
            dismiss();
        });
        rvOptions.setAdapter(surfaceTypeChooseAdapter);
    }

    private void initListener() {
        llRoot.setOnClickListener(v -> dismiss());
    }

    public void show(List<SurfaceTypeEntity> datas, SurfaceTypeEntity selectedItem, View anchor) {
        surfaceTypeChooseAdapter.refreshDatas(datas);
        surfaceTypeChooseAdapter.setSelectedItem(selectedItem);
        // The popup is shown first and then the content is resized, using the anchor's measured
        // width.
        showAsDropDown(anchor);

        // Example: an anchor 300px wide with a 16px left margin makes llContent 300px wide with a
        // 16px left margin, so the list sits directly under the anchor.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) llContent.getLayoutParams();
        if (marginLayoutParams != null) {
            marginLayoutParams.width = anchor.getWidth();
            // The anchor's layout params must be MarginLayoutParams or this cast throws; an anchor
            // that has not been laid out has width 0.
            marginLayoutParams.leftMargin = ((ViewGroup.MarginLayoutParams) anchor.getLayoutParams()).leftMargin;
            llContent.setLayoutParams(marginLayoutParams);
        }
    }

    public void setOnSurfaceTypeClickListener(OnSurfaceTypeClickListener onSurfaceTypeClickListener) {
        this.onSurfaceTypeClickListener = onSurfaceTypeClickListener;
    }

    public interface OnSurfaceTypeClickListener {
        void onOptionChoose(SurfaceTypeEntity option);
    }

}
