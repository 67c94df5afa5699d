/*
 * Looks up VideoActivity's player, container and two buttons in a view tree and assigns them to
 * its fields. Taps on both buttons are sent to the activity's single onClick method. unbind
 * reverses this: it nulls the fields and detaches the listeners, and it can run only once.
 */
package com.qualatix.measuring.ui.activitys.tools;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.qualatix.measuring.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View btUploadView;
  private View btDeleteView;

  /**
   * Uses the window's decor view as the root, so it only finds the views once the activity's
   * content view has been set.
   */
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    target.mRvPlay = Utils.findRequiredViewAsType(source, R.id.rv_play, "field 'mRvPlay'", RelativeLayout.class);
    View view;
    // Required lookups throw if the id is missing; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.bt_upload, "field 'mBtUpload' and method 'onClick'");
    target.mBtUpload = Utils.castView(view, R.id.bt_upload, "field 'mBtUpload'", Button.class);
    // The view is kept so that unbind can detach its listener later.
    btUploadView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two uploads
    // or deletes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'mBtDelete' and method 'onClick'");
    target.mBtDelete = Utils.castView(view, R.id.bt_delete, "field 'mBtDelete'", Button.class);
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mJzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'mJzvdStd'", JzvdStd.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPlay = null;
    target.mBtUpload = null;
    target.mBtDelete = null;
    target.mJzvdStd = null;

    // Detaching the listeners lets the views stop holding a reference to the activity.
    btUploadView.setOnClickListener(null);
    btUploadView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
  }
}
