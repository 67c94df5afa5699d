/*
 * Binds five views of an AuctionCarPhotoActivity to the activity's fields and sends clicks on the
 * bt_next button to its onClick. Only that button gets a listener, so it is the only view this
 * class keeps. unbind clears the five fields and that one listener, and it throws if it is called
 * a second time.
 */
package com.qualatix.measuring.ui.activitys.auction;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class AuctionCarPhotoActivity_ViewBinding implements Unbinder {
  private AuctionCarPhotoActivity target;

  /**
   * Kept only so that unbind can detach the button's listener.
   */
  private View view2131296359;

  public AuctionCarPhotoActivity_ViewBinding(AuctionCarPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if its id is missing under source or if the view there has another class,
   * so the layout must contain all five ids.
   */
  public AuctionCarPhotoActivity_ViewBinding(final AuctionCarPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.mRvCarphotoItem = Utils.findRequiredViewAsType(source, R.id.rv_carphoto_item, "field 'mRvCarphotoItem'", RecyclerView.class);
    target.mRvCarDataItem = Utils.findRequiredViewAsType(source, R.id.rv_cardata_item, "field 'mRvCarDataItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
    target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image is bound as a plain field; no click handler is attached to it here.
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.ImageBack, "field 'mImageBack'", ImageView.class);
    target.mEtEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'mEtEvaluate'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so a repeated unbind fails the
    // null check instead of touching freed fields.
    AuctionCarPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCarphotoItem = null;
    target.mRvCarDataItem = null;
    target.mBtNext = null;
    target.mImageBack = null;
    target.mEtEvaluate = null;

    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}
