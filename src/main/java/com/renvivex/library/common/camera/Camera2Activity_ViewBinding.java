/*
 * Wires Camera2Activity's layout to its fields and click handling. Construction must run after the
 * activity's content view exists: each view is looked up by id from a source root and written into
 * the activity. The two clickable views are also remembered here, because unbind nulls the
 * activity's fields first and still has to detach their listeners afterwards. The held target is
 * the only state that records whether the binding is live, and unbind clears it.
 */
package com.renvivex.library.common.camera;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivex.library.R;

/**
 * Butter Knife binding: the constructor finds the views and attaches the photo-select and
 * take-picture clicks, and unbind undoes both exactly once.
 */
public class Camera2Activity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private Camera2Activity target;

    /**
     * Kept so unbind can remove the listener after target.tvPhotoSelect has been nulled.
     */
    private View viewPhotoSelect;

    private View viewTakePicture;

    @UiThread
    public Camera2Activity_ViewBinding(Camera2Activity target) {
        // Searches from the window's decor view, so every bound id must be inside the activity's
        // window content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Camera2Activity_ViewBinding(final Camera2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error message.
        target.rlCameraLayout = Utils.findRequiredViewAsType(source, R.id.rl_camera_layout, "field 'rlCameraLayout'", RelativeLayout.class);
        target.rlOperaLayout = Utils.findRequiredViewAsType(source, R.id.rl_opera_layout, "field 'rlOperaLayout'", RelativeLayout.class);
        target.textureView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'textureView'", TextureView.class);
        target.flTipsLayout = Utils.findRequiredViewAsType(source, R.id.fl_tips_layout, "field 'flTipsLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_photo_select, "field 'tvPhotoSelect' and method 'onClick'");
        target.tvPhotoSelect = Utils.castView(view, R.id.tv_photo_select, "field 'tvPhotoSelect'", TextView.class);
        viewPhotoSelect = view;
        // Butter Knife's debouncing listener drops a further click that arrives before the pending
        // one has been handled, so a double tap does not take two pictures.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both views call the same onClick, so the activity must tell them apart from the
                // clicked view it receives.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_take_picture, "field 'tvTakePicture' and method 'onClick'");
        target.tvTakePicture = Utils.castView(view, R.id.tv_take_picture, "field 'tvTakePicture'", TextView.class);
        viewTakePicture = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // vLeft and vTop are bound as plain View, so no type check applies to these ids.
        target.vLeft = Utils.findRequiredView(source, R.id.v_left, "field 'vLeft'");
        target.trCenter = Utils.findRequiredViewAsType(source, R.id.tr_center, "field 'trCenter'", TableRow.class);
        target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Camera2Activity target = this.target;
        // A second unbind fails loudly here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlCameraLayout = null;
        target.rlOperaLayout = null;
        target.textureView = null;
        target.flTipsLayout = null;
        target.tvPhotoSelect = null;
        target.tvTakePicture = null;
        target.vLeft = null;
        target.trCenter = null;
        target.vTop = null;

        // The stored references are the only remaining way to reach these views once the activity
        // fields are null; both are cleared afterwards so the views are not held.
        viewPhotoSelect.setOnClickListener(null);
        viewPhotoSelect = null;
        viewTakePicture.setOnClickListener(null);
        viewTakePicture = null;
    }
}
