/*
 * Fills each hot-brand row with a name and a logo. The logo comes from a drawable resource id
 * rather than a URL. BaseQuickAdapter inflates the given layout and calls convert once per bound
 * item.
 */
package com.renvivex.library.common.model.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.adapter.BaseViewHolder;
import com.renvivex.library.common.model.entity.HotBrandEntity;

import java.util.List;

public class HotBrandsAdapter extends BaseQuickAdapter<HotBrandEntity> {

    public HotBrandsAdapter(Context context, int layoutResId, List<HotBrandEntity> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotBrandEntity hotBrandEntity) {
        baseViewHolder.setText(R.id.hot_brand_name_tv, hotBrandEntity.getBrandName());
        ImageView iv = (ImageView) baseViewHolder.getView(R.id.hot_brand_logo_iv);
        // setImageResource loads a local drawable, so there is no async load or error image. A
        // resource id that does not exist fails at bind time.
        iv.setImageResource(hotBrandEntity.getLogoResID());
    }
}
