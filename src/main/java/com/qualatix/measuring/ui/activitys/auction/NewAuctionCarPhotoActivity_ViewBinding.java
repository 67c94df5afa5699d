/*
 * Binds the photo-entry screen by finding two lists, the evaluation text box, the root row and the
 * next button under a root view and storing them on NewAuctionCarPhotoActivity. Clicks on the next
 * button call the activity's parameterless onClick. unbind nulls those fields and detaches the
 * button listener, and throws if called twice.
 */
package com.qualatix.measuring.ui.activitys.auction;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class NewAuctionCarPhotoActivity_ViewBinding implements Unbinder {
  private NewAuctionCarPhotoActivity target;

  private View view7f0900c3;

  @UiThread
  public NewAuctionCarPhotoActivity_ViewBinding(NewAuctionCarPhotoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAuctionCarPhotoActivity_ViewBinding(final NewAuctionCarPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvCarphotoItem = Utils.findRequiredViewAsType(source, R.id.rv_carphoto_item, "field 'mRvCarphotoItem'", RecyclerView.class);
    target.mRvOtherphoto = Utils.findRequiredViewAsType(source, R.id.rv_otherphoto, "field 'mRvOtherphoto'", RecyclerView.class);
    target.mEtEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'mEtEvaluate'", EditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The next button is both a field and a click target, so it is looked up once. The lookup is
    // then cast to TextView for the field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
    target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", TextView.class);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAuctionCarPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCarphotoItem = null;
    target.mRvOtherphoto = null;
    target.mEtEvaluate = null;
    target.llRoot = null;
    target.mBtNext = null;

    // Detaching the listener stops later clicks from reaching the released activity.
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
  }
}
