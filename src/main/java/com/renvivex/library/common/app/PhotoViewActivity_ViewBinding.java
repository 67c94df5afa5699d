/*
 * Binds PhotoViewActivity's pager and counter fields to views found under a root view and routes
 * back-button clicks to the activity's onClick; unbind clears these links again.
 */
package com.renvivex.library.common.app;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivex.library.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
    private PhotoViewActivity target;

    private View view2a9d;

    @UiThread
    public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type, naming the field in the
        // message.
        target.vpPhotos = Utils.findRequiredViewAsType(source, R.id.vp_photos, "field 'vpPhotos'", ViewPager.class);
        target.tvPictureNum = Utils.findRequiredViewAsType(source, R.id.tv_picture_num, "field 'tvPictureNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2a9d = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoViewActivity target = this.target;
        // Unbinding works only once; a second call throws because target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpPhotos = null;
        target.tvPictureNum = null;

        // Removing the listener drops the button's reference to the activity.
        view2a9d.setOnClickListener(null);
        view2a9d = null;
    }
}
