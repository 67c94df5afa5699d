/*
 * Builds a car-series picker popup. myPopView inflates the popup layout, puts a header row reading
 * "不限车系" above a list backed by MyCarSeriseAdapter, and sizes that list. It then returns a new
 * PopupWindow three quarters of the display wide and as tall as the display. Building it dims the
 * host activity's window, and a dismiss listener undoes the dimming. getLvPopFind returns the list
 * only after myPopView or MyCart_SerisePopView_ViewBinding has set it.
 */
package com.qualatix.measuring.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.carresultbean.CarSeriseBean;
import com.qualatix.measuring.ui.adapters.MyCarSeriseAdapter;

import java.util.List;

public class MyCart_SerisePopView extends PopupWindow {
    /**
     * Must be an Activity: the display size and window dimming cast it, so any other Context
     * throws ClassCastException inside myPopView.
     */
    private Context context;
    private PopupWindow popupWindow;
    private List<CarSeriseBean> list;
    View listItem;
    private View view;
    @BindView(R.id.lv_pop_find)
    ListView lvPopFind;

    @BindView(R.id.pop_linear)
    LinearLayout popLinear;

    public MyCart_SerisePopView(Context context, List<CarSeriseBean> list) {
        super();
        this.list = list;
        this.context = context;
    }

    /**
     * Each call inflates a new layout and creates a separate PopupWindow, distinct from this
     * object; the caller shows the returned window.
     */
    public PopupWindow myPopView() {
        View view = View.inflate(context, R.layout.serise_popview, null);
        lvPopFind = (ListView) view.findViewById(R.id.lv_pop_find);
        popLinear = (LinearLayout) view.findViewById(R.id.pop_linear);

        View lvhead = View.inflate(context, R.layout.lv_head, null);
        TextView tvNoSelect = (TextView) lvhead.findViewById(R.id.tv_no_select);
        tvNoSelect.setText("不限车系");
        // The header goes in before setAdapter, as older ListView versions require; it is outside
        // adapter.getCount(), so the height loop skips it.
        lvPopFind.addHeaderView(lvhead);

        MyCarSeriseAdapter adapter = new MyCarSeriseAdapter(context, list);
        lvPopFind.setAdapter(adapter);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);

        // UNSPECIFIED specs of size 0 let popLinear measure to its content's natural height.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        int size = adapter.getCount();
        // Rows are built without a convertView and measured with spec 0 (UNSPECIFIED) to read
        // their natural height.
        for (int i = 0; i < size; i++) {
            listItem = adapter.getView(i, null, lvPopFind);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        // 计算高度时考虑分割线的因素
        ViewGroup.LayoutParams params = lvPopFind.getLayoutParams();
        // Rows summed, plus a divider between each pair, plus the last row's height again; e.g. 4
        // rows of 50px and 1px dividers give 200 + 3 + 50 = 253px.
        params.height = totalHeight + lvPopFind.getDividerHeight()
                * (adapter.getCount() - 1) + (listItem != null ? listItem.getMeasuredHeight() : 0);
        lvPopFind.setLayoutParams(params);

        popLinear.measure(width, height);
        int align = popLinear.getMeasuredHeight();

        int screenWidth = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getWidth();

        int screenheight = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getHeight();

        // 1080px gives 270 * 3 = 810px; the division drops remainders, so 1083px also gives 810.
        int width2 = screenWidth / 4 * 3;
        Log.e("TAG", "width==" + screenWidth + "==" + width2);
        popupWindow.setWidth(width2);
        // Either branch sets the full display height, whatever align measured.
        if (align > screenheight) {
            // 设置PopupWindow的高度
            popupWindow.setHeight(screenheight);
        } else {
            popupWindow.setHeight(screenheight);
        }

        // 设置允许在外点击消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
        // The transparent ColorDrawable set above is what lets outside touches close the popup on
        // older platforms.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setContentView(view);

        popupWindow.setAnimationStyle(R.style.animTranslate);

        // Set before dimming, so every dismissal restores the activity window's alpha and clears
        // FLAG_DIM_BEHIND.
        popupWindow.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        // The activity is dimmed at build time and stays dimmed until this window is dismissed.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) context).getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
        return popupWindow;
    }


    public ListView getLvPopFind() {
        return lvPopFind;
    }
}
