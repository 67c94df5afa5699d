/*
 * Binds each hot-city entry to a row by writing its city name into one text view inside the layout
 * chosen by the caller.
 */
package com.renvivex.library.common.city.adapter;

import android.content.Context;

import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.adapter.BaseViewHolder;
import com.renvivex.library.common.city.entity.CityNewEntity;

import java.util.List;

public class HotCityAdapter extends BaseQuickAdapter<CityNewEntity.DataBean.CityBean.CitysBean> {

	public HotCityAdapter(Context context, int layoutResId, List<CityNewEntity.DataBean.CityBean.CitysBean> dataList) {
		super(context, layoutResId, dataList);
	}

	@Override
	protected void convert(BaseViewHolder holder, CityNewEntity.DataBean.CityBean.CitysBean city) {
		// Every bind overwrites the text, so a recycled row never keeps the previous city's name.
		holder.setText(R.id.hot_city_item_tv, city.getCity_name());
	}
}
