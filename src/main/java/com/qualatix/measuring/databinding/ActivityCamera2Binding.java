/*
 * Binds the views of the activity_camera2 layout, rooted at a ConstraintLayout: a texture surface,
 * a mask overlay, a capture button, an image RecyclerView, a title text and several image and
 * LinearLayout controls. inflate creates the tree without attaching it and optionally adds it to a
 * parent. bind then fetches all nine views by ID in a fixed order and builds the binding only if
 * each one is present. The first absent view aborts with a NullPointerException carrying its
 * resource name, so every public field of a returned binding is non-null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.AutoFitTextureView;
import com.qualatix.measuring.ui.views.MaskView;

public final class ActivityCamera2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flashLampClose;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llTopOperate;

  /**
   * Typed as the project's own MaskView, so bind's cast requires the layout to declare that class,
   * or a subclass, for this ID.
   */
  @NonNull
  public final MaskView mvMaskView;

  @NonNull
  public final RecyclerView rvImageLayout;

  @NonNull
  public final ImageButton takephoto;

  /**
   * Bound as AutoFitTextureView from ui.views. A plain TextureView under this ID would fail the
   * cast in bind with ClassCastException.
   */
  @NonNull
  public final AutoFitTextureView texture;

  @NonNull
  public final TextView tvCarTitle;

  private ActivityCamera2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flashLampClose, @NonNull ImageView ivChange,
      @NonNull LinearLayout llFinish, @NonNull LinearLayout llTopOperate,
      @NonNull MaskView mvMaskView, @NonNull RecyclerView rvImageLayout,
      @NonNull ImageButton takephoto, @NonNull AutoFitTextureView texture,
      @NonNull TextView tvCarTitle) {
    this.rootView = rootView;
    this.flashLampClose = flashLampClose;
    this.ivChange = ivChange;
    this.llFinish = llFinish;
    this.llTopOperate = llTopOperate;
    this.mvMaskView = mvMaskView;
    this.rvImageLayout = rvImageLayout;
    this.takephoto = takephoto;
    this.texture = texture;
    this.tvCarTitle = tvCarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument, which for inflate is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and calls addView only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_camera2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamera2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all nine failed lookups. Because id is updated before
    // each findViewById, the break leaves the failing ID in place.
    missingId: {
      id = R.id.flash_lamp_close;
      ImageView flashLampClose = (ImageView) rootView.findViewById(id);
      if (flashLampClose == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_change;
      ImageView ivChange = (ImageView) rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = (LinearLayout) rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_top_operate;
      LinearLayout llTopOperate = (LinearLayout) rootView.findViewById(id);
      if (llTopOperate == null) {
        break missingId;
      }

      id = R.id.mv_maskView;
      MaskView mvMaskView = (MaskView) rootView.findViewById(id);
      if (mvMaskView == null) {
        break missingId;
      }

      id = R.id.rv_ImageLayout;
      RecyclerView rvImageLayout = (RecyclerView) rootView.findViewById(id);
      if (rvImageLayout == null) {
        break missingId;
      }

      id = R.id.takephoto;
      // Cast to ImageButton, so the view under this ID must be an ImageButton or a subclass, not
      // just any clickable view.
      ImageButton takephoto = (ImageButton) rootView.findViewById(id);
      if (takephoto == null) {
        break missingId;
      }

      id = R.id.texture;
      AutoFitTextureView texture = (AutoFitTextureView) rootView.findViewById(id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.tv_car_title;
      TextView tvCarTitle = (TextView) rootView.findViewById(id);
      if (tvCarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type raises ClassCastException here, not the missing-view exception.
      return new ActivityCamera2Binding((ConstraintLayout) rootView, flashLampClose, ivChange,
          llFinish, llTopOperate, mvMaskView, rvImageLayout, takephoto, texture, tvCarTitle);
    }
    // Reached only through a break. getResourceName maps the ID kept in id to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message concatenates a fixed prefix with that name, so the first missing view in lookup
    // order is the only one reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
