/*
 * Shows search results as text-only rows. It reuses the brand content layout and hides that
 * layout's logo image. BaseQuickAdapter calls convert for each SearchModelEntity.
 */
package com.renvivex.library.common.model.adapter;

import android.content.Context;
import android.view.View;

import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.adapter.BaseViewHolder;
import com.renvivex.library.common.model.entity.SearchModelEntity;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<SearchModelEntity> {

    /**
     * The raw List is passed through unchecked, so any element that is not a SearchModelEntity
     * fails with a cast error when it is bound.
     */
    public SearchResultAdapter(Context context,
                               List data) {
        super(context, R.layout.module_brand_item_content_view_lib, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchModelEntity item) {
        // GONE rather than INVISIBLE collapses the image's space, so the name sits at the start of
        // the row.
        helper.getView(R.id.brand_car_iv).setVisibility(View.GONE);
        helper.setText(R.id.brand_car_name_tv, item.getName());
    }
}
