/*
 * Renders an indexable list of city entries. Title rows show the index string handed in by the
 * parent adapter, and content rows show each entry's index title. Each create method inflates a
 * layout and wraps it in a small holder that looks up its views once. Each bind method casts the
 * holder back to that type and sets its text.
 */
package com.renvivex.library.common.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.R;
import com.renvivex.library.common.city.entity.CityNewEntity;
import com.renvivex.library.indexablerecyclerview.IndexableAdapter;

public class ProvinceAdapter<T extends CityNewEntity.BaseIndexableCityBean> extends IndexableAdapter<CityNewEntity.BaseIndexableCityBean> {
    private Context mContext;

    public ProvinceAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_brand_item_title_view, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_city_item_view, parent, false);
        return new ProvinceViewHolder(view);
    }

    /**
     * The cast holds because title holders only come from onCreateTitleViewHolder.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TitleViewHolder) holder).mTextViewTitle.setText(indexTitle);
    }

    /**
     * The row shows getIndexTitle, not a name field, so any entry type extending
     * BaseIndexableCityBean can be listed.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityNewEntity.BaseIndexableCityBean brandModelListEntity) {
        ((ProvinceViewHolder) holder).mTextViewBrandName.setText(brandModelListEntity.getIndexTitle());
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView mTextViewTitle;

        public TitleViewHolder(View view) {
            super(view);
            mTextViewTitle = ((TextView) view.findViewById(R.id.brand_title_tv));
        }
    }

    class ProvinceViewHolder extends RecyclerView.ViewHolder {
        TextView mTextViewBrandName;
        View line;

        /**
         * Looks up both views once per holder, so binding needs no findViewById calls.
         */
        public ProvinceViewHolder(View view) {
            super(view);
            mTextViewBrandName = ((TextView) view.findViewById(R.id.brand_car_name_tv));
            line = view.findViewById(R.id.pl);
        }
    }
}
