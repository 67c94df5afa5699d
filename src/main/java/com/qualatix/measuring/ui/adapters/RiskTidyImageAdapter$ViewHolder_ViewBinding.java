/*
 * Connects a RiskTidyImageAdapter.ViewHolder to its item view. The constructor looks up the cover
 * image, the delete image and the name text by id and stores them in the holder; unbind releases
 * them.
 */
package com.qualatix.measuring.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class RiskTidyImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiskTidyImageAdapter.ViewHolder target;

  public RiskTidyImageAdapter$ViewHolder_ViewBinding(RiskTidyImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has a different type, so a layout change shows up here.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskTidyImageAdapter.ViewHolder target = this.target;
    // unbind can run only once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.imgDelete = null;
    target.tvName = null;
  }
}
