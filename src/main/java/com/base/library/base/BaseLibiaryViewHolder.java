/*
 * Adds chainable image setters to the adapter library's view holder: each looks up the ImageView
 * by id, hands it to the ImageLoader singleton (remote URLs through setOnlineImages, local paths
 * through setLocalImages), then returns the holder for further calls.
 */
package com.base.library.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.base.library.utils.app.image.ImageLoader;
import com.chad.library.adapter.base.BaseViewHolder;

public class BaseLibiaryViewHolder extends BaseViewHolder {

    public BaseLibiaryViewHolder(View view) {
        super(view);
    }

    public BaseLibiaryViewHolder setImageUrl(int viewId, String imageURL, Context mContext){
        ImageView imageView  =  getView(viewId);
        ImageLoader.getInstance().setOnlineImages(mContext,imageView,imageURL);
        return this;
    }

    public BaseLibiaryViewHolder setImagePath(int viewId, String imagePath, Context mContext){
        ImageView imageView  =  getView(viewId);
        ImageLoader.getInstance().setLocalImages(mContext,imageView,imagePath);
        return this;
    }

}
