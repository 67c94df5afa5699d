/*
 * Fills a list-style view with CityBean entries, one row per entry inflated from item_car_city. A
 * row view is inflated only when no recycled view is handed in. Its child views are then looked up
 * once, kept in a ViewHolder and stored as the view's tag for later reuse. Each row shows only the
 * full name: the header word is set but hidden, and the image is hidden too.
 */
package com.qualatix.measuring.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.carresultbean.CityBean;

import java.util.List;

public class MyCity_pop_Adapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<CityBean> list;
	private Context context;

	public MyCity_pop_Adapter(Context context, List<CityBean> list) {
		inflater = LayoutInflater.from(context);
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position itself, so an item's id changes whenever items are inserted
		// or removed before it.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_car_city, null);
			holder.tv_word = (TextView) convertView.findViewById(com.xcxcar.pdi.R.id.tv_word);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.img_item_brand = (ImageView) convertView
					.findViewById(R.id.img_item_brand);

			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		@SuppressWarnings("unused")
		String b = list.get(position).getHeaderWord();
		holder.tv_word.setText(list.get(position).getHeaderWord());
		holder.tv_word.setVisibility(View.GONE);
		holder.tv_name.setText(list.get(position).getFullName());
		holder.img_item_brand.setVisibility(View.GONE);

		return convertView;
	}

	private class ViewHolder {
		private TextView tv_word, tv_name;
		private ImageView img_item_brand;
	}

}
