/*
 * Connects the icon and name views of one NewHomeToolTypeAdapter row to that row's ViewHolder
 * fields, and clears them again on unbind. The constructor finds each id in the source view and
 * fails if it is missing or of the wrong type, naming the quoted field.
 */
package com.qualatix.measuring.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class NewHomeToolTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewHomeToolTypeAdapter.ViewHolder target;

    public NewHomeToolTypeAdapter$ViewHolder_ViewBinding(NewHomeToolTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        NewHomeToolTypeAdapter.ViewHolder target = this.target;
        // unbind works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcon = null;
        target.tvName = null;
    }
}
