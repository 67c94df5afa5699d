/*
 * Builds a car-model picker popup. myPopView inflates the popup layout, puts a header row reading
 * "不限车型" above a list backed by MyCarModelAdapter over the given beans, and sizes that list. It
 * then returns a new PopupWindow that is half the display wide and as tall as the display.
 * Building it dims the host activity's window to half alpha, and a dismiss listener restores full
 * alpha. getLvPopFind returns the list only after myPopView has run or
 * MyCart_ModelPopView_ViewBinding has filled the field.
 */
package com.qualatix.measuring.ui.views;

import android.app.Activity;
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
import com.qualatix.measuring.domain.beans.carresultbean.CarModelBean;
import com.qualatix.measuring.ui.adapters.MyCarModelAdapter;

import java.util.List;

public class MyCart_ModelPopView extends PopupWindow {
    private Activity activity;
    private PopupWindow popupWindow;
    private List<CarModelBean> list;
    /**
     * Kept as a field so the height formula can reuse the last measured row after the loop; it
     * keeps its value from one myPopView call to the next.
     */
    View listItem;
    private View view;
    @BindView(R.id.lv_pop_find)
    ListView lvPopFind;

    @BindView(R.id.pop_linear)
    LinearLayout popLinear;

    public MyCart_ModelPopView(Activity activity, List<CarModelBean> list) {
        super();
        this.list = list;
        this.activity = activity;
    }

    /**
     * Each call inflates a fresh layout and creates a separate PopupWindow, distinct from this
     * object; the returned window is not shown yet, so the caller must show it.
     */
    public PopupWindow myPopView() {
        View view = View.inflate(activity, R.layout.carmodel_popview, null);
        // Looked up by the id lv_popcar_find in carmodel_popview, while the binding class looks up
        // lv_pop_find.
        lvPopFind = (ListView) view.findViewById(R.id.lv_popcar_find);

        popLinear = (LinearLayout) view.findViewById(R.id.pop_linear);

        View lvhead = View.inflate(activity, R.layout.lv_head, null);
        TextView tvNoSelect = (TextView) lvhead.findViewById(R.id.tv_no_select);
        tvNoSelect.setText("不限车型");
        // The header is added before setAdapter, which ListView on older platforms requires;
        // adapter.getCount() does not count it, so the height loop below never measures it.
        lvPopFind.addHeaderView(lvhead);

        MyCarModelAdapter adapter = new MyCarModelAdapter(activity, list);
        lvPopFind.setAdapter(adapter);
        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(view);

        // Both specs are UNSPECIFIED with size 0, so popLinear reports the height its content
        // wants without a limit.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        int size = adapter.getCount();
        // Each row is built fresh (convertView null) and measured with spec 0, which means
        // UNSPECIFIED, to get its natural height.
        for (int i = 0; i < size; i++) {
            listItem = adapter.getView(i, null, lvPopFind);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        // 计算高度时考虑分割线的因素
        ViewGroup.LayoutParams params = lvPopFind.getLayoutParams();
        // Sum of rows, plus one divider between each pair, plus the last measured row's height
        // once more; e.g. 3 rows of 100px with 2px dividers give 300 + 4 + 100 = 404px.
        params.height = totalHeight + lvPopFind.getDividerHeight()
                * (adapter.getCount() - 1) + (listItem != null ? listItem.getMeasuredHeight() : 0);
        lvPopFind.setLayoutParams(params);

        popLinear.measure(width, height);
        int align = popLinear.getMeasuredHeight();

        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();

        int screenheight = activity.getWindowManager().getDefaultDisplay().getHeight();

        // Integer division runs first: a 1080px display gives 270 * 2 = 540px.
        int width2 = screenWidth / 4 * 2;
        Log.e("TAG", "车型width==" + screenWidth + "==" + width2);
        popupWindow.setWidth(width2);
        // Both branches give the popup the full display height, so align does not change the
        // result.
        if (align > screenheight) {
            // 设置PopupWindow的高度
            popupWindow.setHeight(screenheight);
        } else {
            popupWindow.setHeight(screenheight);
        }

        // 设置允许在外点击消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
        // The ColorDrawable set above has zero alpha and is transparent; a non-null background is
        // what lets outside touches dismiss the popup on older platforms.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setContentView(view);

        popupWindow.setAnimationStyle(R.style.animTranslate);

        // Registered before dimming, so any dismissal, outside touches included, puts the activity
        // window back to full opacity and clears the dim flag.
        popupWindow.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
        // Dimming happens while the popup is built, before it is shown; the activity stays dimmed
        // until this window is dismissed.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        return popupWindow;
    }


    public ListView getLvPopFind() {
        return lvPopFind;
    }
}
