/*
 * Fills an AdapterView with car brands. Each row shows a brand name under a header word, and the
 * word is visible only where it changes from the row before. getView reuses a passed-in row and
 * the holder in its tag when there is one; otherwise it inflates a new row and tags it with a
 * fresh holder.
 */
package com.qualatix.measuring.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.carresultbean.CarBrandBean;

import java.util.List;

public class MyCarBrandAdapter extends BaseAdapter {

	private Context context;
	private List<CarBrandBean> list;
	private LayoutInflater inflater;
	
	public MyCarBrandAdapter(Context context, List<CarBrandBean> list){
		this.inflater = LayoutInflater.from(context);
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
		// The row id is just the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a new row pays for inflation and findViewById; a recycled row reads its cached
		// holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_car_brand, null);
			holder.tv_word = (TextView) convertView
					.findViewById(com.xcxcar.pdi.R.id.tv_word);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String word = list.get(position).getHeaderWord();
		
		holder.tv_word.setText(list.get(position).getHeaderWord());
		holder.tv_name.setText(list.get(position).getBrand_name());
		// Row 0 always shows its word. A later row hides the word when it equals the previous
		// row's word, so words A, A, B show on rows 0 and 2 only. Both branches set the visibility
		// because a recycled row may carry the other state.
		if (position == 0) {
			holder.tv_word.setVisibility(View.VISIBLE);
		} else {
			String lastWord = list.get(position - 1)
					.getHeaderWord();
			if (word.equals(lastWord)) {
				holder.tv_word.setVisibility(View.GONE);
			}
			else {
				holder.tv_word.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}

	private class ViewHolder {
		private TextView tv_word;
		private TextView tv_name;
	}
}
