package com.qualatix.measuring.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.InventoryDetailsBaseBean;

/**
 * The base information of a stock car on its details page: one row a field, its name and its
 * value (activity_inventory_details_item).
 */
public class InventoryDetailsBaseAdapter extends BaseQuickAdapter<InventoryDetailsBaseBean, BaseViewHolder> {

    public InventoryDetailsBaseAdapter() {
        super(R.layout.activity_inventory_details_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryDetailsBaseBean item) {
        helper.setText(R.id.tv_name, item.getKey())
                .setText(R.id.tv_content, item.getValue());
    }
}
