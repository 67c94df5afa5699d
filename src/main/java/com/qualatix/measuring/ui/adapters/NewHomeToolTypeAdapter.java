/*
 * Shows tool tiles on the home screen, each with an icon loaded from a resource id and a name.
 * BaseAdapterWithHF holds the items and drives onCreateViewHolder and onBindViewHolder. This
 * adapter reports no header or footer rows.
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
import com.qualatix.measuring.domain.beans.homebean.NewHomeToolTypeBean;

public class NewHomeToolTypeAdapter extends BaseAdapterWithHF<NewHomeToolTypeBean, NewHomeToolTypeAdapter.ViewHolder> {

    public NewHomeToolTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, NewHomeToolTypeBean data) {
        ImageLoadRequest.newResourceRequest(context, data.getIconRes()).skipHolderImage().into(holder.imgIcon);
        holder.tvName.setText(data.getName());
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
        // Inflating against parent with attachToRoot false keeps the parent's layout parameters
        // but leaves the view unattached, for the list to add itself.
        View view = inflater.inflate(R.layout.layout_new_home_tools_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseAdapterWithHF<NewHomeToolTypeBean, ViewHolder>.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
