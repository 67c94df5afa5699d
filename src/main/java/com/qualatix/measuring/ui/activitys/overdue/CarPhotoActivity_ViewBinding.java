/*
 * Fills five CarPhotoActivity fields from the views under a root view and attaches one debounced
 * listener, on the next button. unbind() clears the fields and that listener, and it throws if
 * called twice. The binding must come after setContentView, because each lookup throws when its id
 * is missing or holds another view type.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

/**
 * Binds the photo page's lists, evaluation field and buttons, and sends the 下一步 click to
 * onClick(). unbind() undoes it all.
 */
public class CarPhotoActivity_ViewBinding implements Unbinder {
    private CarPhotoActivity target;

    /**
     * Only the next button has a listener, so it is the one view this binding keeps for unbind().
     */
    private View btNextView;

    public CarPhotoActivity_ViewBinding(CarPhotoActivity target) {
        // Looks views up in the window's decor view, so this needs setContentView to have run.
        this(target, target.getWindow().getDecorView());
    }

    public CarPhotoActivity_ViewBinding(final CarPhotoActivity target, View source) {
        this.target = target;

        View view;
        target.mImageBack = Utils.findRequiredViewAsType(source, R.id.ImageBack, "field 'mImageBack'", ImageView.class);
        target.mEtEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'mEtEvaluate'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
        btNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This onClick() takes no view, so the clicked view is dropped. With a single
                // bound button there is nothing to switch on.
                target.onClick();
            }
        });
        target.mRvCarphotoItem = Utils.findRequiredViewAsType(source, R.id.rv_carphoto_item, "field 'mRvCarphotoItem'", RecyclerView.class);
        target.mRvOtherphoto = Utils.findRequiredViewAsType(source, R.id.rv_otherphoto, "field 'mRvOtherphoto'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CarPhotoActivity target = this.target;
        // Unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second call fails the null check above.
        this.target = null;

        target.mImageBack = null;
        target.mEtEvaluate = null;
        target.mBtNext = null;
        target.mRvCarphotoItem = null;
        target.mRvOtherphoto = null;

        btNextView.setOnClickListener(null);
        btNextView = null;
    }
}
