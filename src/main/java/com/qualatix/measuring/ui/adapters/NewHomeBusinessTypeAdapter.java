/*
 * Shows business-type tiles, each with an icon loaded from a resource id, a name and a count
 * badge. BaseAdapterWithHF holds the items and calls onCreateViewHolder and onBindViewHolder. This
 * adapter reports no header or footer rows. Each holder binds its fields through ButterKnife when
 * it is built.
 */
package com.qualatix.measuring.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.library.utils.app.image.ImageLoadRequest;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.homebean.NewHomeBusinessTypeBean;

public class NewHomeBusinessTypeAdapter extends BaseAdapterWithHF<NewHomeBusinessTypeBean, NewHomeBusinessTypeAdapter.ViewHolder>{

    public NewHomeBusinessTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, NewHomeBusinessTypeBean data) {
        ImageLoadRequest.newResourceRequest(context, data.getIconRes()).skipHolderImage().into(holder.imgIcon);
        holder.tvName.setText(data.getName());
        // A null count is treated as 0. Below 1 the badge is hidden, from 1 to 99 it shows the
        // number, and from 100 up it shows a fixed capped text. For example, 0 hides it, 42 shows
        // "42" and 150 shows the cap. Both shown branches set VISIBLE again because a recycled
        // holder may have been hidden for an earlier row.
        long num = data.getNumber() != null ? data.getNumber() : 0;
        if (num < 1){
            holder.tvNum.setVisibility(View.GONE);
        }else if (num < 100){
            holder.tvNum.setText(String.valueOf(data.getNumber()));
            holder.tvNum.setVisibility(View.VISIBLE);
        }else {
            holder.tvNum.setText(R.string.new_home_max_order_num);
            holder.tvNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_new_home_business_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseAdapterWithHF<NewHomeBusinessTypeBean, ViewHolder>.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
