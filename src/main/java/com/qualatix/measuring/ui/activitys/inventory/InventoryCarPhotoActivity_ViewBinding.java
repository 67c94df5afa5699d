/*
 * Binds the car photo screen by assigning two recycler views, a root layout and two rounded edit
 * texts to the activity. It also makes the next button call the activity's no-argument onClick.
 * unbind clears those fields and the button's listener, and it throws if the binding was already
 * cleared.
 */
package com.qualatix.measuring.ui.activitys.inventory;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundEditText;

public class InventoryCarPhotoActivity_ViewBinding implements Unbinder {
    private InventoryCarPhotoActivity target;

    /**
     * The next button is kept only here, not on the activity, so unbind can still remove its
     * listener.
     */
    private View view2131296346;

    public InventoryCarPhotoActivity_ViewBinding(InventoryCarPhotoActivity target) {
        // Searches the whole window's decor view, so the content view must already be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public InventoryCarPhotoActivity_ViewBinding(final InventoryCarPhotoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view has a different class.
        target.mRvCarphotoItem = Utils.findRequiredViewAsType(source, R.id.rv_carphoto_item, "field 'mRvCarphotoItem'", RecyclerView.class);
        target.mRvOtherphoto = Utils.findRequiredViewAsType(source, R.id.rv_otherphoto, "field 'mRvOtherphoto'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.et_car_info = Utils.findRequiredViewAsType(source, R.id.et_car_info, "field 'et_car_info'", RoundEditText.class);
        target.et_car_selling_point = Utils.findRequiredViewAsType(source, R.id.et_car_selling_point, "field 'et_car_selling_point'", RoundEditText.class);
        view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClick'");
        view2131296346 = view;
        // onClick takes no argument, which works here because this is the only click target the
        // binding wires up.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        InventoryCarPhotoActivity target = this.target;
        // A second unbind sees the null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvCarphotoItem = null;
        target.mRvOtherphoto = null;
        target.llRoot = null;
        target.et_car_info = null;
        target.et_car_selling_point = null;

        // Dropping the listener releases its captured reference to the activity.
        view2131296346.setOnClickListener(null);
        view2131296346 = null;

    }
}
