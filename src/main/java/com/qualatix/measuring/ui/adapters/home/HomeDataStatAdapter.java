/*
 * Shows home-page statistic tiles. Each HomeDataStatisticsBean becomes a two-line item: a bold
 * value next to its unit on the first line, and a subtitle on the second. Holders are built from
 * one fixed layout, look up their three text views once, and are filled on each bind.
 */
package com.qualatix.measuring.ui.adapters.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.homebean.HomeDataStatisticsBean;
import com.qualatix.measuring.ui.adapters.BaseAdapterWithHF;

public class HomeDataStatAdapter extends BaseAdapterWithHF<HomeDataStatisticsBean, HomeDataStatAdapter.ViewHolder> {

    public HomeDataStatAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView, not this call, adds the row to its
        // parent.
        View v = inflater.inflate(R.layout.item_text_2_lines,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, HomeDataStatisticsBean item) {
        holder.tvBoldText.setText(item.boldText);
        holder.tvUnitText.setText(item.unitStr);
        holder.subTitle.setText(item.subTitle);
    }

    /**
     * Caches the three text views so binding does no repeated lookups.
     */
    class ViewHolder extends BaseAdapterWithHF<HomeDataStatisticsBean, HomeDataStatAdapter.ViewHolder>.ViewHolder {

        private AppCompatTextView tvBoldText;
        private AppCompatTextView tvUnitText;
        private AppCompatTextView subTitle;

        public ViewHolder(View itemView) {
            super(itemView);

            tvBoldText = itemView.findViewById(R.id.tv_layout_2_lines_bold_1);
            tvUnitText = itemView.findViewById(R.id.tv_layout_2_lines_1);
            subTitle = itemView.findViewById(R.id.tv_layout_2_lines_2);
        }
    }
}
