/*
 * Shows a list of car brands, series or models, whichever the mode field selects, with each item
 * supplying its display name and group key through AdapterNameInterface. Binding sets the name and
 * shows the uppercased group label only on the first item of each run of equal groups.
 * setOnItemChooseListner installs a base click listener that, at tap time, reads the adapter's
 * current mode and casts the tapped item to CarBrandBean, CarSeriseBean or CarModelBean to call
 * the matching callback. refreshDatas(mode, list) changes the mode together with the data, so
 * labels and casts follow the new list.
 */
package com.qualatix.measuring.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.util.StrUtil;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.AdapterNameInterface;
import com.qualatix.measuring.domain.beans.carresultbean.CarBrandBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarModelBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarSeriseBean;

import java.util.List;

public class CarBrandAdapter extends BaseAdapterWithHF<AdapterNameInterface, CarBrandAdapter.ViewHolder> {

    /**
     * The only mode values refreshDatas(int, List) accepts.
     */
    public static final int BRAND = 0;
    public static final int SERISE = 1;
    public static final int MODEL = 2;

    /**
     * Read when the header label is built and when a tap is dispatched, so it must match the bean
     * type in the list; setMode does not check the range.
     */
    private int mode;

    private OnItemChooseListener onItemChooseListener;

    public CarBrandAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }


    @Override
    public void onBindViewHolder(CarBrandAdapter.ViewHolder viewHolder, int position, AdapterNameInterface adapterNameInterface) {
        // Positions below getHeaderCount get the mode's label row; with the 0 returned below,
        // every position is bound as content.
        if (position < getHeaderCount()) {
            onBindHeaderView(viewHolder);
        } else {
            onBindContentView(viewHolder, position, adapterNameInterface);
        }
    }

    private void onBindContentView(CarBrandAdapter.ViewHolder viewHolder, int position, AdapterNameInterface adapterNameInterface) {
        viewHolder.tvItemName.setText(adapterNameInterface.getAdapterShowName());
        String adapterShowGroup = adapterNameInterface.getAdapterShowGroup();
        // A null or empty group shows as empty text.
        viewHolder.tvGroupName.setText(StrUtil.isNotEmpty(adapterShowGroup) ? adapterShowGroup.toUpperCase() : "");
        boolean groupFirst = isGroupFirst(position, adapterNameInterface);
        // Example: groups "a", "a", "b" give a visible "A", a hidden label, then a visible "B".
        viewHolder.tvGroupName.setVisibility(groupFirst ? View.VISIBLE : View.GONE);
    }

    /**
     * 判断是否是当前组的第一个
     *
     * @param position
     * @param adapterNameInterface
     * @return
     */
    private boolean isGroupFirst(int position, AdapterNameInterface adapterNameInterface) {
        // Compares with the previous item; a null result for the position before, as for the first
        // item, starts a new group. TextUtils.equals counts two null groups as equal.
        AdapterNameInterface lastData = getItemData(position - 1);
        if (lastData == null) {
            return true;
        } else {
            return !TextUtils.equals(lastData.getAdapterShowGroup(), adapterNameInterface.getAdapterShowGroup());
        }
    }

    private void onBindHeaderView(CarBrandAdapter.ViewHolder viewHolder) {
        // Header rows never show a group label.
        String allTipText = getAllTipText();
        viewHolder.tvItemName.setText(allTipText);
        viewHolder.tvGroupName.setVisibility(View.GONE);
    }

    /**
     * Returns the "all brands", "any series" or "any model" label for the current mode, and an
     * empty string for any other mode value.
     */
    public String getAllTipText() {
        String allTipText = "";
        switch (mode) {
            case BRAND:
                allTipText = "全部品牌";
                break;
            case SERISE:
                allTipText = "不限车系";
                break;
            case MODEL:
                allTipText = "不限车型";
                break;
        }
        return allTipText;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }


    @Override
    public CarBrandAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.activity_choose_car_brand_item, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * A listener set here receives plain AdapterNameInterface items and bypasses the mode-based
     * dispatch.
     */
    @Deprecated
    @Override
    public void setOnItemClickListener(OnItemClickListener<AdapterNameInterface, CarBrandAdapter.ViewHolder> onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 子类传入 OnItemClickListener 没用
     * 因为需要复用 BaseAdapterWithHF 点击事件 所以用覆盖父类方法来处理子类的点击定义
     * 传入 OnItemChooseListener，在 OnItemClickListener 内部处理子类的点击事件
     *
     * @param onItemChooseListener
     */
    public void setOnItemChooseListner(OnItemChooseListener onItemChooseListener) {
        this.onItemChooseListener = onItemChooseListener;
        // A null argument also removes the base click listener, so taps then do nothing.
        if (onItemChooseListener == null) {
            super.setOnItemClickListener(null);
        } else {
            super.setOnItemClickListener(
                    (v, position, adapterNameInterface, baseAdapterWithHF) -> {
                        CarBrandAdapter adapter = (CarBrandAdapter) baseAdapterWithHF;
                        // Both the listener and the mode are read from the adapter at tap time, so
                        // a later setMode or refreshDatas changes the callback without
                        // reinstalling anything.
                        OnItemChooseListener listener = adapter.getOnItemChooseListener();
                        if (listener == null) return;
                        // A mode value outside the three cases makes no callback.
                        switch (adapter.getMode()) {
                            case BRAND:
                                // The cast throws ClassCastException if the list holds a different
                                // bean type than the mode expects.
                                listener.onBrandChoose(v, position, (CarBrandBean) adapterNameInterface, adapter);
                                break;
                            case SERISE:
                                listener.onSeriseChoose(v, position, (CarSeriseBean) adapterNameInterface, adapter);
                                break;
                            case MODEL:
                                listener.onModelChoose(v, position, (CarModelBean) adapterNameInterface, adapter);
                                break;
                        }
                    }
            );
        }
    }

    public OnItemChooseListener getOnItemChooseListener() {
        return onItemChooseListener;
    }

    /**
     * Refreshing without a mode keeps the previous one, so labels and casts may not fit the new
     * list.
     */
    @Deprecated
    @Override
    public void refreshDatas(List<? extends AdapterNameInterface> dataList) {
        super.refreshDatas(dataList);
    }

    /**
     * mode 最好要和 dataList 匹配
     * @param mode
     * @param dataList
     */
    public void refreshDatas(int mode, List<? extends AdapterNameInterface> dataList) {
        // The check comes before any assignment, so refreshDatas(3, list) throws
        // IllegalArgumentException and leaves both mode and data unchanged.
        checkModeParam(mode);
        // The mode is set before the data, so any later binding or tap already uses the new label
        // and dispatch.
        this.mode = mode;
        super.refreshDatas(dataList);
    }

    private void checkModeParam(int mode) {
        if (mode == BRAND || mode == SERISE || mode == MODEL) return;
        throw new IllegalArgumentException("mode must be BRAND(0) or SERISE(1) or MODEL(2)");
    }


    /**
     * An inner class, so each holder belongs to one adapter instance.
     */
    public class ViewHolder extends BaseAdapterWithHF<AdapterNameInterface, CarBrandAdapter.ViewHolder>.ViewHolder {

        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills tvItemName and tvGroupName through CarBrandAdapter$ViewHolder_ViewBinding;
            // this must run before tvItemName is used on the next lines.
            ButterKnife.bind(this, itemView);
            // Moves click handling from the whole row to the name text, with the holder itself as
            // listener, so only taps on tvItemName reach the base click handling.
            itemView.setOnClickListener(null);
            tvItemName.setOnClickListener(this);
        }
    }


    /**
     * One callback per mode, each receiving the item already cast to that mode's bean type.
     */
    public interface OnItemChooseListener {
        void onBrandChoose(View view, int position, CarBrandBean o, CarBrandAdapter adapter);

        void onSeriseChoose(View view, int position, CarSeriseBean o, CarBrandAdapter adapter);

        void onModelChoose(View view, int position, CarModelBean o, CarBrandAdapter adapter);

    }

}
