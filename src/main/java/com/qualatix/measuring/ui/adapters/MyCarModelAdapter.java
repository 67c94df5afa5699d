/*
 * Fills an AdapterView with car models grouped by model year. Each row shows the model name under
 * a year heading that is visible only where the year changes from the row before. A null year is
 * shown, and compared, as the fixed "other years" text. Rows are reused through the holder kept in
 * each view's tag.
 */
package com.qualatix.measuring.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.carresultbean.CarModelBean;

import java.util.List;

public class MyCarModelAdapter extends BaseAdapter {

	private Context context;
	private List<CarModelBean> list;
	private LayoutInflater inflater;
	
	public MyCarModelAdapter(Context context, List<CarModelBean> list){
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
		// A new row is inflated and its text views are cached in a tagged holder; a recycled row
		// gets its holder back from the tag.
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
		String letter = "";
		// A null year is replaced by the fixed text both on screen and in letter, so consecutive
		// null-year rows share one heading.
		if(this.list.get(position).getModel_year()==null){
			letter = "其它年限";
			holder.tv_word.setText("其它年限");
		}else{
			letter = this.list.get(position).getModel_year();
			holder.tv_word.setText(this.list.get(position).getModel_year());
		}
		
		holder.tv_name.setText(this.list.get(position).getModel_name());
		// Row 0 always shows its heading.
		if (position == 0) {
			holder.tv_word.setVisibility(View.VISIBLE);
		} else {
			String lastLetter = "";
			// The previous row gets the same null replacement, so a null year compares equal only
			// to another null year. For years 2019, null, null, headings show on rows 0 and 1
			// only.
			if (this.list.get(position - 1).getModel_year() == null) {
				lastLetter = "其它年限";
			} else {
				lastLetter = this.list.get(position - 1).getModel_year();
			}
			// Visibility is set in both branches because a recycled row may still be hidden or
			// shown from its last position.
			if (letter.equals(lastLetter)) {
				holder.tv_word.setVisibility(View.GONE);
			} else {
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
