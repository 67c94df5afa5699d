/*
 * Shows order-status tiles, each with an icon from a resource id, a status name and a count badge.
 * BaseAdapterWithHF holds the items and drives onCreateViewHolder and onBindViewHolder. This
 * adapter reports no header or footer rows. Holders bind their fields through ButterKnife when
 * they are created.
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
import com.qualatix.measuring.domain.beans.homebean.NewHomeOrderStatusListBean;

public class NewHomeOrderStatusAdapter extends BaseAdapterWithHF<NewHomeOrderStatusListBean, NewHomeOrderStatusAdapter.ViewHolder> {

    public NewHomeOrderStatusAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, NewHomeOrderStatusListBean data) {
        ImageLoadRequest.newResourceRequest(context, data.getIconRes()).skipHolderImage().into(holder.imgIcon);
        holder.tvName.setText(data.getStatusName());
        // A count below 1 hides the badge, 1 to 99 shows the number, and 100 or more shows a fixed
        // capped text, so 99 reads "99" while 100 shows the cap. VISIBLE is set again in both
        // shown branches since a recycled holder may still be hidden from an earlier row.
        if (data.getNum() < 1){
            holder.tvNum.setVisibility(View.GONE);
        }else if (data.getNum() < 100){
            holder.tvNum.setText(String.valueOf(data.getNum()));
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
        View view = inflater.inflate(R.layout.layout_new_home_order_status_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseAdapterWithHF<NewHomeOrderStatusListBean, ViewHolder>.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
