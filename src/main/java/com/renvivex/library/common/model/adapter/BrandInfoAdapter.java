/*
 * Binds brand entries into an indexable list, where section headers show an index title and
 * content rows show a brand logo and name. The base IndexableAdapter creates and binds header and
 * content holders through separate callbacks. The stored Context is shared by every callback for
 * inflation, colour lookup and Glide loading. A relative logo path is prefixed with
 * Api.BASE_IMG_URL, and any value containing "http" is used as it is.
 */
package com.renvivex.library.common.model.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renvivex.library.R;
import com.renvivex.library.common.http.Api;
import com.renvivex.library.common.model.entity.BrandsInfoEntity;
import com.renvivex.library.indexablerecyclerview.IndexableAdapter;

/**
 * 品牌－车系适配器
 */
public class BrandInfoAdapter extends IndexableAdapter<BrandsInfoEntity.DataBeanX.DataBean> {

    /**
     * Set once in the constructor and used by every create and bind call, so it must stay valid
     * while the list is shown.
     */
    private Context mContext;

    public BrandInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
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
        // The cast relies on title holders always coming from onCreateTitleViewHolder.
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        viewHolder.mTextViewTitle.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, BrandsInfoEntity.DataBeanX.DataBean entity) {

        // Both branches set the selected state and the colour because holders are recycled.
        // Setting only the selected case would leave a reused row still highlighted for an
        // unselected brand.
        if (!entity.isSelect()) {
            BrandViewHolder viewHolder = (BrandViewHolder) holder;
            viewHolder.llContent.setSelected(false);
            // Resources.getColor(int, Theme) exists only from API 23; passing a null theme returns
            // the plain colour value.
            viewHolder.mTextViewBrandName.setTextColor(mContext.getResources().getColor(R.color.font_color, null));
        } else {
            BrandViewHolder viewHolder = (BrandViewHolder) holder;
            viewHolder.llContent.setSelected(true);
            viewHolder.mTextViewBrandName.setTextColor(mContext.getResources().getColor(R.color.theme_main, null));
        }
        BrandViewHolder viewHolder = (BrandViewHolder) holder;
        // The logo view is made visible on every bind, so the row never depends on an earlier
        // visibility state.
        viewHolder.mImageViewBrand.setVisibility(View.VISIBLE);

        // Stays null when the entity has no logo, so Glide gets no URL and the row falls back to
        // the error drawable set below.
        String logoStr = null;
        if (!TextUtils.isEmpty(entity.getLogoLight())) {
            if (entity.getLogoLight().contains("http")) {
                logoStr = entity.getLogoLight();
            } else {
                logoStr = Api.BASE_IMG_URL + entity.getLogoLight();
            }
        }

        // 加载失败时显示默认图片
        RequestOptions options = new RequestOptions().error(R.drawable.ic_pub_default_car_pic);

        Glide.with(mContext).load(logoStr)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewHolder.mImageViewBrand);
        viewHolder.mTextViewBrandName.setText(entity.getBrandName());
    }

    /**
     * Header holder for index titles; it holds the one TextView looked up in the title layout.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView mTextViewTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            mTextViewTitle = itemView.findViewById(R.id.brand_title_tv);
        }
    }

    /**
     * Content holder; llContent carries the selected state that the layout's background can react
     * to.
     */
    static class BrandViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageViewBrand;
        TextView mTextViewBrandName;
        View mItemView;
        LinearLayout llContent;

        public BrandViewHolder(View itemView) {
            super(itemView);
            llContent = itemView.findViewById(R.id.llContent);
            mImageViewBrand = itemView.findViewById(R.id.brand_car_iv);
            mTextViewBrandName = itemView.findViewById(R.id.brand_car_name_tv);
            this.mItemView = itemView;
        }
    }
}
