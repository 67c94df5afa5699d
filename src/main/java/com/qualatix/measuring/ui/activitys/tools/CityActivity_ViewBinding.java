/*
 * Binds CityActivity's views and its onClick handler. The constructor finds each required view in
 * the source view and assigns it to the activity's fields. The refresh and current-city labels
 * also get debounced listeners, and both call onClick. unbind, allowed once, nulls those fields
 * and detaches both listeners.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.WordsNavigation;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  /**
   * The two clickable views are kept here, apart from the activity's fields, so that unbind can
   * remove their listeners.
   */
  private View tvRefreshView;

  private View tvCityView;

  /**
   * Looks views up from the window's decor view, so the activity must have called setContentView
   * first.
   */
  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.list, "field 'lv'", ListView.class);
    target.words = Utils.findRequiredViewAsType(source, R.id.words, "field 'words'", WordsNavigation.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // findRequiredView throws, naming the field and method, if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onClick'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    // Both labels call onClick, which switches on the view id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearCurrentCity = Utils.findRequiredViewAsType(source, R.id.linear_current_city, "field 'linearCurrentCity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CityActivity target = this.target;
    // Clearing the target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.words = null;
    target.tv = null;
    target.tvRefresh = null;
    target.tvCity = null;
    target.linearCurrentCity = null;

    // Each listener is removed before its reference is dropped, so clicks no longer reach the
    // released activity.
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
  }
}
