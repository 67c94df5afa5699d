/*
 * Binds brand entries to an indexed list with two row kinds: title rows that show an index string,
 * and content rows that show a brand logo and name. The index adapter base decides where titles go
 * and calls the create and bind methods for each kind. This adapter only inflates the row layouts
 * and fills them. Logos load through Glide, and a relative path is first joined to the image base
 * URL.
 */
package com.renvivex.library.common.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renvivex.library.R;
import com.renvivex.library.common.http.Api;
import com.renvivex.library.common.model.entity.BrandsInfoEntity;
import com.renvivex.library.indexablerecyclerview.IndexableAdapter;

public class BrandInfoAdapter extends IndexableAdapter<BrandsInfoEntity.DataBeanX.DataBean> {

    private Context mContext;

    public BrandInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_brand_item_title_view, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_brand_item_content_view_lib, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        viewHolder.mTextViewTitle.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, BrandsInfoEntity.DataBeanX.DataBean brandInfo) {
        // The selected state is set in both branches because holders are reused. Otherwise a row
        // that was selected for one brand would stay selected when rebound to another.
        if (brandInfo.isSelect()) {
            ((BrandViewHolder) holder).mItemView.setSelected(true);
        } else {
            ((BrandViewHolder) holder).mItemView.setSelected(false);
        }

        BrandViewHolder viewHolder = (BrandViewHolder) holder;
        viewHolder.mImageViewBrand.setVisibility(View.VISIBLE);
        // Stays null when the logo is empty, and Glide then receives a null model.
        String imagePath = null;
        if (!TextUtils.isEmpty(brandInfo.getLogoLight())) {
            // A value containing "http" anywhere is used as it is. Any other value, for example
            // "logo/a.png", is appended to Api.BASE_URL_IMG.
            if (brandInfo.getLogoLight().contains("http")) {
                imagePath = brandInfo.getLogoLight();
            } else {
                imagePath = Api.BASE_URL_IMG + brandInfo.getLogoLight();
            }
        }
        // Shows the error drawable if the load fails, and cross-fades the image in when it
        // succeeds.
        Glide.with(mContext).load(imagePath).apply(new RequestOptions()
                .error(R.drawable.ic_pub_default_car_pic))
                .transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.mImageViewBrand);

        viewHolder.mTextViewBrandName.setText(brandInfo.getBrandName());
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView mTextViewTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            mTextViewTitle = itemView.findViewById(R.id.brand_title_tv);
        }
    }

    class BrandViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageViewBrand;
        TextView mTextViewBrandName;
        /**
         * The row's root view, kept so that binding can toggle its selected state.
         */
        View mItemView;

        public BrandViewHolder(View itemView) {
            super(itemView);
            mImageViewBrand = itemView.findViewById(R.id.brand_car_iv);
            mTextViewBrandName = itemView.findViewById(R.id.brand_car_name_tv);
            mItemView = itemView;
        }
    }
}
