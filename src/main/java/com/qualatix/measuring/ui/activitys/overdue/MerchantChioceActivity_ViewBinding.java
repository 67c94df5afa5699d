/*
 * Binds MerchantChioceActivity's list, letter index bar and overlay text view to its layout;
 * unbind clears them and throws if called twice.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.WordsNavigation;

public class MerchantChioceActivity_ViewBinding implements Unbinder {
  private MerchantChioceActivity target;

  public MerchantChioceActivity_ViewBinding(MerchantChioceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantChioceActivity_ViewBinding(MerchantChioceActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the field.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mWords = Utils.findRequiredViewAsType(source, R.id.words, "field 'mWords'", WordsNavigation.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantChioceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail on the check above.
    this.target = null;

    target.mListView = null;
    target.mWords = null;
    target.mTv = null;
  }
}
