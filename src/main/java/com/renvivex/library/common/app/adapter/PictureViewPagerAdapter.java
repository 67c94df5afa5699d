/*
 * Pages a list of image URLs in a ViewPager, one full-size PhotoView on a black background per
 * page, loaded with Glide, with an optional callback fired on any page tap. The ViewPager creates
 * and removes pages on demand through instantiateItem and destroyItem. getItemPosition makes every
 * page rebuild when the data set changes.
 */
package com.renvivex.library.common.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class PictureViewPagerAdapter extends PagerAdapter {
    private List<String> pics;
    private Context mContext;
    private ViewPager mViewPager;

    public PictureViewPagerAdapter(List<String> pics, Context mContext, ViewPager mViewPager) {
        this.pics = pics;
        this.mContext = mContext;
        this.mViewPager = mViewPager;
    }

    private OnImageViewClick mOnImageViewClick;

    public PictureViewPagerAdapter(List<String> pics, Context mContext, ViewPager mViewPager, OnImageViewClick onImageViewClick) {
        this.pics = pics;
        this.mContext = mContext;
        this.mViewPager = mViewPager;
        this.mOnImageViewClick = onImageViewClick;
    }

    @Override
    public int getCount() {
        // The page count follows the list passed to the constructor, which the adapter holds by
        // reference.
        return pics.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String picObj = pics.get(position);
        PhotoView photoView = new PhotoView(mContext);
        photoView.setBackgroundColor(Color.BLACK);

        photoView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Glide.with(mContext).load(picObj).transition(DrawableTransitionOptions.withCrossFade()).into(photoView);

        // Stores the page index under tag key -100 so it can be read back with getTag(-100).
        photoView.setTag(-100, position);
        container.addView(photoView);

        // Without a callback, no click listener is set; the callback receives no position.
        if (mOnImageViewClick != null) {
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnImageViewClick.onClick();
                }
            });
        }
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the PhotoView that instantiateItem returned, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells ViewPager to discard and recreate every page on
        // notifyDataSetChanged, so edits to pics show up.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnImageViewClick {
        void onClick();
    }
}
