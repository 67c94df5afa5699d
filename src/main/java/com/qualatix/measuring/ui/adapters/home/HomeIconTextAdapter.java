/*
 * Shows home-page entries as an icon with a caption and a count badge. An optional icon size in dp
 * is fixed at construction and applied to every holder as it is created. Each bind then sets the
 * caption, icon resource and badge from a HomeIconTextBean.
 */
package com.qualatix.measuring.ui.adapters.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.homebean.HomeIconTextBean;
import com.qualatix.measuring.ui.adapters.BaseAdapterWithHF;
import com.qualatix.measuring.utils.others.ScreenUtil;

public class HomeIconTextAdapter extends BaseAdapterWithHF<HomeIconTextBean, HomeIconTextAdapter.ViewHolder> {
    /**
     * Float.MIN_VALUE marks that no size was given, and the layout's own icon width and height are
     * then kept.
     */
    private float iconWidthDP = Float.MIN_VALUE;
    private float iconHeightDP = Float.MIN_VALUE;

    public HomeIconTextAdapter(Context context) {
        super(context);

    }

    public HomeIconTextAdapter(Context context, float iconWidthDP, float iconHeightDP) {
        super(context);
        this.iconWidthDP = iconWidthDP;
        this.iconHeightDP = iconHeightDP;

    }




    /**
     * As an inner class it reads the adapter's icon sizes at the moment each holder is built.
     */
    public class ViewHolder extends BaseAdapterWithHF<HomeIconTextBean, HomeIconTextAdapter.ViewHolder>.ViewHolder {
        public AppCompatImageView imageView;
        public AppCompatTextView text;
        public AppCompatTextView badge;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_icon_with_text);
            text = itemView.findViewById(R.id.tv_icon_with_text);
            badge = itemView.findViewById(R.id.badge_icon_with_text);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Each dimension is overridden on its own, so a caller can fix only the width, for
            // example. dp2px converts the dp value to pixels before it goes into the layout
            // params.
            if (iconWidthDP != Float.MIN_VALUE) {
                layoutParams.width = ScreenUtil.dp2px(iconWidthDP);
            }
            if (iconHeightDP != Float.MIN_VALUE) {
                layoutParams.height = ScreenUtil.dp2px(iconHeightDP);
            }
            imageView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, HomeIconTextBean item) {
        holder.text.setText(item.getText());
        holder.imageView.setImageResource(item.getResID());
        int badge = item.getBadge();
        holder.badge.setText(String.valueOf(badge));
        // A count of zero or less hides the badge; a count of 3 shows "3".
        holder.badge.setVisibility(badge > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_icon_with_text,parent,false);
        return new ViewHolder(v);
    }

}
