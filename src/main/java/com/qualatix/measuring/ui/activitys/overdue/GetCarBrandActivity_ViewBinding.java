/*
 * Looks up the brand list, the letter index bar and the letter overlay by id and stores them in
 * GetCarBrandActivity's fields. Each lookup throws an exception if the view is missing or has
 * another type. unbind clears the fields and throws if called a second time.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.WordsNavigation;

public class GetCarBrandActivity_ViewBinding implements Unbinder {
  private GetCarBrandActivity target;

  public GetCarBrandActivity_ViewBinding(GetCarBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetCarBrandActivity_ViewBinding(GetCarBrandActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mWords = Utils.findRequiredViewAsType(source, R.id.words, "field 'mWords'", WordsNavigation.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GetCarBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mWords = null;
    target.mTv = null;
  }
}
