/*
 * Backs an Android list of shops with a BaseAdapter that shows only each ShopBean's name. getView
 * reuses recycled row views and keeps the name TextView in a holder stored as the view's tag.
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
import com.qualatix.measuring.domain.beans.marketbean.ShopBean;

import java.util.List;

public class ShopAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ShopBean> list;
    private Context context;

    public ShopAdapter(Context context, List<ShopBean> list) {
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
        // The row position doubles as the id, so an id moves to another shop when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated without a parent and tagged with its holder. A recycled
        // convertView already carries a holder, so getTag avoids a second findViewById lookup.
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView=inflater.inflate(R.layout.item_shop,null);
            viewHolder.tv_name=(TextView)convertView.findViewById(R.id.tv_item_shanghuname);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }

        viewHolder.tv_name.setText(list.get(position).getName());

        return convertView;
    }

    private class ViewHolder {
        private TextView tv_name;
        private TextView tv_word;
        private ImageView img_item_brand;
    }
}
