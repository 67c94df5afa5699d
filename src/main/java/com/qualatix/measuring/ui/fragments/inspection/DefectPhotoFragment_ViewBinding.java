/*
 * Binds five views of a DefectPhotoFragment to its fields with no click handling, so unbind only
 * has to null those fields and the target.
 */
package com.qualatix.measuring.ui.fragments.inspection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class DefectPhotoFragment_ViewBinding implements Unbinder {
  private DefectPhotoFragment target;

  public DefectPhotoFragment_ViewBinding(DefectPhotoFragment target, View source) {
    this.target = target;

    target.mRvAppearance = Utils.findRequiredViewAsType(source, R.id.rv_appearance, "field 'mRvAppearance'", RecyclerView.class);
    target.mRvInterior = Utils.findRequiredViewAsType(source, R.id.rv_interior, "field 'mRvInterior'", RecyclerView.class);
    target.mRvDynamicSystem = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_system, "field 'mRvDynamicSystem'", RecyclerView.class);
    // The field name mll_dynamic_syste differs from the description string 'mLlDynamicSyste',
    // which only appears in the exception message if the id is missing or the cast fails.
    target.mll_dynamic_syste = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_syste, "field 'mLlDynamicSyste'", LinearLayout.class);
    target.mTvUploadImage = Utils.findRequiredViewAsType(source, R.id.tv_upload_image, "field 'mTvUploadImage'", TextView.class);
  }

  @Override
  public void unbind() {
    DefectPhotoFragment target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAppearance = null;
    target.mRvInterior = null;
    target.mRvDynamicSystem = null;
    target.mll_dynamic_syste = null;
    target.mTvUploadImage = null;
  }
}
