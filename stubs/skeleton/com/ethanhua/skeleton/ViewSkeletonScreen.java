// Stand-in for Skeleton (com.ethanhua.skeleton): while shown, the skeleton layout takes the bound
// view's place in its parent (same index and layout params), on a background of the shimmer color,
// fading in and out once per duration; hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View actualView;
    private final int layoutRes;
    private final int shimmerColorRes;
    private final int duration;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        this.actualView = builder.view;
        this.layoutRes = builder.layoutRes;
        this.shimmerColorRes = builder.shimmerColorRes;
        this.duration = builder.duration;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || skeletonView != null) {
            return;
        }
        FrameLayout skeleton = new FrameLayout(actualView.getContext());
        if (shimmerColorRes != 0) {
            skeleton.setBackgroundColor(ContextCompat.getColor(actualView.getContext(), shimmerColorRes));
        }
        if (layoutRes != 0) {
            LayoutInflater.from(actualView.getContext()).inflate(layoutRes, skeleton, true);
        }
        int index = parent.indexOfChild(actualView);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        parent.removeView(actualView);
        parent.addView(skeleton, index, params);
        // The library's default shimmer sweeps a band of the shimmer color across the skeleton at
        // the set angle. This stub instead paints the color as the whole background and fades the
        // skeleton between alpha 1 and 0.4, each way taking duration / 2 ms (1000 gives 500 ms).
        AlphaAnimation shimmer = new AlphaAnimation(1f, 0.4f);
        shimmer.setDuration(Math.max(1, duration / 2));
        shimmer.setRepeatMode(Animation.REVERSE);
        shimmer.setRepeatCount(Animation.INFINITE);
        skeleton.startAnimation(shimmer);
        skeletonView = skeleton;
    }

    @Override
    public void hide() {
        if (skeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        skeletonView.clearAnimation();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
            parent.removeView(skeletonView);
            parent.addView(actualView, index, params);
        }
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private int shimmerColorRes;
        private int duration = 1000;
        private int angle = 20;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int skeletonLayoutResID) {
            this.layoutRes = skeletonLayoutResID;
            return this;
        }

        /** A color resource id. */
        public Builder color(int shimmerColor) {
            this.shimmerColorRes = shimmerColor;
            return this;
        }

        /** One fade out and in, in ms. */
        public Builder duration(int shimmerDuration) {
            this.duration = shimmerDuration;
            return this;
        }

        /** The shimmer's slant in degrees; the stand-in's fade has no slant, so it is only kept. */
        public Builder angle(int shimmerAngle) {
            this.angle = shimmerAngle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
