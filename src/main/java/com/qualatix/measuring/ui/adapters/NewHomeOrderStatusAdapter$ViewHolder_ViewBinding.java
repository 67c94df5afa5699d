/*
 * Connects the three views of one NewHomeOrderStatusAdapter row to that row's ViewHolder fields,
 * and clears them again on unbind. The constructor finds each id in the source view and fails if
 * the view is missing or of the wrong type, naming the quoted field in the error.
 */
package com.qualatix.measuring.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class NewHomeOrderStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewHomeOrderStatusAdapter.ViewHolder target;

    public NewHomeOrderStatusAdapter$ViewHolder_ViewBinding(NewHomeOrderStatusAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        NewHomeOrderStatusAdapter.ViewHolder target = this.target;
        // unbind works only once: target is nulled before the fields are cleared, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcon = null;
        target.tvNum = null;
        target.tvName = null;
    }
}
