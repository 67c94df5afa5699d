/*
 * Looks up the tv_info TextView, assigns it to AppInfoActivity.tvInfo, and clears that field again
 * on unbind.
 */
package com.qualatix.measuring.ui.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class AppInfoActivity_ViewBinding implements Unbinder {

    private AppInfoActivity target;

    public AppInfoActivity_ViewBinding(AppInfoActivity target) {
        // Searches from the window's decor view, so the activity's content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public AppInfoActivity_ViewBinding(AppInfoActivity target, View source) {
        this.target = target;

        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        AppInfoActivity target = this.target;
        // A second unbind throws because target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInfo = null;
    }
}
