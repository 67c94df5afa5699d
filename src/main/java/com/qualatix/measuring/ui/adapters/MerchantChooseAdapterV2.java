/*
 * Lists merchants under group captions, with a divider line between rows of the same group and a
 * caller-chosen number of leading header rows that show the fixed "all merchants" text. Binding
 * splits on getHeaderCount: header positions get that text, and the other positions get the item
 * name, a caption on the first row of each group and no divider on the last row of a group. A
 * click on a row's item layout goes to the base click listener, which setOnItemChooseListener
 * wraps so that each item is cast to MerchantBean.
 */
package com.qualatix.measuring.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.util.StrUtil;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.AdapterNameInterface;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;

import java.util.List;

public class MerchantChooseAdapterV2 extends BaseAdapterWithHF<AdapterNameInterface, MerchantChooseAdapterV2.ViewHolder> {

    private Long marketId;
    private Long merchantId;

    /**
     * Number of leading rows bound as headers. isGroupLast also adds it to the data size to find
     * the final position.
     */
    private int headercount;

    public MerchantChooseAdapterV2(Context context, int headercount) {
        super(context);
        this.headercount = headercount;
    }


    @Override
    public int getHeaderCount() {
        return headercount;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, AdapterNameInterface data) {
        if (position < getHeaderCount()) {
            onBindHeaderView(holder);
        } else {
            onBindContentView(holder, position, data);
        }
    }

    private void onBindContentView(ViewHolder holder, int position, AdapterNameInterface data) {
        holder.tvItemName.setText(data.getAdapterShowName());
        String group = data.getAdapterShowGroup();
        holder.tvGroupName.setText(StrUtil.isNotEmpty(group) ? group.toUpperCase() : "");
        // Unlike MerchantChooseAdapter, captions here do not depend on any mode; they appear on
        // the first row of every group.
        holder.tvGroupName.setVisibility(isGroupFirst(position, data) ? View.VISIBLE : View.GONE);

        // The divider shows only between two rows of the same group. It is hidden on the last row
        // of each group and on the last row of the list.
        holder.lineView.setVisibility(isGroupLast(position, data) ? View.GONE : View.VISIBLE);
    }

    private boolean isGroupFirst(int position, AdapterNameInterface merchant) {
        AdapterNameInterface lastMerchant = getItemData(position - 1);
        return lastMerchant == null || !TextUtils.equals(lastMerchant.getAdapterShowGroup(), merchant.getAdapterShowGroup());
    }

    /**
     * Returns true for the final position, when the next item is null, or when the next item's
     * group differs. For example, with groups A, A, B and no header: position 0 has next A, so
     * false; position 1 has next B, so true; position 2 is the last, so true.
     */
    private boolean isGroupLast(int position, AdapterNameInterface merchant) {
        // With 5 items and 1 header row, this matches position 5.
        if (position == datas.size() - 1 + getHeaderCount()) {
            //位于列表最后一个
            return true;
        }
        AdapterNameInterface nextMerchant = getItemData(position + 1);
        return !(nextMerchant != null && TextUtils.equals(merchant.getAdapterShowGroup(), nextMerchant.getAdapterShowGroup()));
    }

    /**
     * The caption is hidden so that a recycled content holder's group text does not show above the
     * fixed text.
     */
    private void onBindHeaderView(ViewHolder holder) {
        String first = "全部商户";
        holder.tvItemName.setText(first);
        holder.tvGroupName.setVisibility(View.GONE);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View item = inflater.inflate(R.layout.layout_choose_merchant_v2_item_view, viewGroup, false);
        return new ViewHolder(item);
    }

    @Deprecated
    @Override
    public void setOnItemClickListener(OnItemClickListener<AdapterNameInterface, ViewHolder> onItemChooseListener) {
        super.setOnItemClickListener(onItemChooseListener);
    }

    /**
     * Each call installs a new wrapper as the base click listener. A null argument still installs
     * a wrapper, and that wrapper ignores clicks. Every click casts its item to MerchantBean.
     */
    public void setOnItemChooseListener(OnItemChooseListener onItemChooseListener) {
        super.setOnItemClickListener((view, position, data, adapter) -> {
            if (onItemChooseListener != null)
                onItemChooseListener.onMerchantChoose(view, position, (MerchantBean) data, (MerchantChooseAdapterV2) adapter);
        });
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    @Deprecated
    @Override
    public void refreshDatas(List<? extends AdapterNameInterface> datas) {
        super.refreshDatas(datas);
    }

    /**
     * The ids are stored before the base refresh, and the mode-free signature means no mode check
     * is needed.
     */
    public void refreshDatas(List<? extends AdapterNameInterface> data, Long marketId, Long merchantId) {
        this.marketId = marketId;
        this.merchantId = merchantId;

        super.refreshDatas(data);
    }

    public class ViewHolder extends BaseAdapterWithHF<AdapterNameInterface, MerchantChooseAdapterV2.ViewHolder>.ViewHolder {
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;

        @BindView(R.id.ll_item_name)
        ConstraintLayout llItemName;
        @BindView(R.id.view_line)
        View lineView;

        /**
         * Clicks are moved from the whole row to llItemName, so only a tap on the item layout
         * reaches this holder's click handling.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(null);
            llItemName.setOnClickListener(this);
        }
    }

    public interface OnItemChooseListener {
        void onMerchantChoose(View view, int position, MerchantBean data, MerchantChooseAdapterV2 adapter);
    }
}
