/*
 * Slides a view vertically between a position above its parent's top edge and that edge, using one
 * ValueAnimator. Start and end are reported to an optional callback.
 */
package com.renvivex.library.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * <p>
 * 动画工具类
 * </p>
 */
public class AnimUtils {

    private static final long ANIMATION_IN_TIME = 320;

    private static final long ANIMATION_OUT_TIME = 320;

    /**
     * Showing animates Y from -height to 0, and hiding from 0 to -height. With a height of 200, a
     * show moves the view's top from -200 to 0 over 320 ms. setY places the view absolutely, so
     * any earlier offset is overwritten on the first frame.
     */
    public static void createAnimation(final boolean isShow, final View target, int height, final AnimInterface animInterface) {

        final ValueAnimator valueAnimator = ValueAnimator
                .ofFloat(isShow ? -height : 0,
                        isShow ? 0 : -height);

        valueAnimator.setDuration(isShow ? ANIMATION_IN_TIME : ANIMATION_OUT_TIME);

        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        valueAnimator.setRepeatCount(0);

        valueAnimator
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animationY = (float) animation.getAnimatedValue();
                        target.setY(animationY);
                    }
                });

        // animInterface may be null, and both callbacks check it before calling.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (animInterface != null){
                    animInterface.animStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (animInterface != null){
                    animInterface.animEnd();
                }
            }
        });

        valueAnimator.start();
    }

    /**
     * Called by the animator's listener when the slide starts and when it ends.
     */
    public interface AnimInterface {

        void animStart();

        void animEnd();
    }

}
