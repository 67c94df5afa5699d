/*
 * Shows merchants in a list under letter headers. getView reuses convertView with a ViewHolder
 * stored in its tag, fills in the letter and the name, and shows the letter only where the header
 * word differs from the previous row's. Each letter therefore appears once only when the list is
 * ordered by header word.
 */
package com.qualatix.measuring.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;

import java.util.List;

/**
 * 商户列表适配器
 */
public class MerchantAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<MerchantBean> list;
    private Context context;

    public MerchantAdapter(Context context, List<MerchantBean> list) {
        super();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first use the row is inflated and its two TextViews are cached in a ViewHolder on the
        // tag; recycled rows read the holder back instead of calling findViewById again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_car_brand, null);
            holder.tv_word = (TextView) convertView
                    .findViewById(com.xcxcar.pdi.R.id.tv_word);
            holder.tv_name = (TextView) convertView
                    .findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        String currentWord = list.get(position).getHeaderWord();
        holder.tv_word.setText(list.get(position).getHeaderWord());
        holder.tv_name.setText(list.get(position).getName());
        // 首项或与上一项首字母不同时显示字母头
        if (position == 0) {
            holder.tv_word.setVisibility(View.VISIBLE);
        } else {
            String beforeWord = list.get(position - 1).getHeaderWord();
            if (currentWord.equals(beforeWord)) {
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
