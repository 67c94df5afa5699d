/*
 * Inflates a pager and an indicator text into this frame and gives the pager a fresh adapter each
 * time setImagesWithDefault replaces the image list. The adapter builds one page per image, loaded
 * online, or a single page with the default resource when the list is empty. A page-change
 * listener keeps the indicator in step, and a page click hands the position, url and whole list to
 * the registered listener.
 */
package com.qualatix.measuring.ui.views.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.library.utils.app.image.ImageLoadRequest;
import com.qualatix.measuring.databinding.LayoutAutoImageBannerBinding;
import com.qualatix.measuring.databinding.LayoutAutoImageBannerItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A self-turning banner of images (layout_auto_image_banner) with a "current/total" indicator.
 * Without images it shows the default picture alone, which reports no clicks.
 */
public class AutoImageBannerView extends FrameLayout {

    public interface OnImageClickListener {
        void onImageClick(int position, String imageUrl, List<String> images);
    }

    private final LayoutAutoImageBannerBinding binding;
    /**
     * This is a copy of the caller's list that the adapter and the indicator read live; replacing
     * its contents needs a new adapter, which setImagesWithDefault supplies.
     */
    private final List<String> images = new ArrayList<>();
    private int defaultRes;
    private OnImageClickListener onImageClickListener;

    public AutoImageBannerView(Context context) {
        this(context, null);
    }

    public AutoImageBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent attaches the inflated layout directly under this FrameLayout.
        binding = LayoutAutoImageBannerBinding.inflate(LayoutInflater.from(context), this);
        binding.autoPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /** Shows the images (paths or urls); an empty or null list shows defaultRes alone. */
    public void setImagesWithDefault(List<String> images, int defaultRes) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        this.defaultRes = defaultRes;
        // A new adapter makes the pager rebuild every page and start again at the first, so the
        // indicator is reset to 0 to match.
        binding.autoPager.setAdapter(new BannerAdapter());
        updateIndicator(0);
    }

    private void updateIndicator(int position) {
        if (images.isEmpty()) {
            binding.tvIndicator.setVisibility(GONE);
        } else {
            binding.tvIndicator.setVisibility(VISIBLE);
            // The position is zero-based, so the third of five images reads "3/5".
            binding.tvIndicator.setText((position + 1) + "/" + images.size());
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // An empty list still yields one page, the default picture, so the pager is never
            // blank.
            return images.isEmpty() ? 1 : images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutAutoImageBannerItemBinding item = LayoutAutoImageBannerItemBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, false);
            if (images.isEmpty()) {
                item.imageBanner.setImageResource(defaultRes);
            } else {
                String url = images.get(position);
                ImageLoadRequest.newOnlineRequest(getContext(), url).into(item.imageBanner);
                // The position and url are captured per page, while the listener is read at click
                // time, so a listener set after the pages exist still receives clicks.
                item.getRoot().setOnClickListener(v -> {
                    if (onImageClickListener != null) {
                        onImageClickListener.onImageClick(position, url, images);
                    }
                });
            }
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
