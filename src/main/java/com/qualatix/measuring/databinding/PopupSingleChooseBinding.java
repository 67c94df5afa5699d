/*
 * Binds popup_single_choose: a LinearLayout root containing llOperate, the RecyclerView rvOptions,
 * two TextViews and a View named vBottom. inflate creates the tree and calls bind. bind resolves
 * the five ids in the order they are written and builds the instance only if all are present. The
 * first absent id stops it with a NullPointerException naming that resource. A caller reaches the
 * list and the two text views through the returned object.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class PopupSingleChooseBinding implements ViewBinding {
  /**
   * The root bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id, so it is a child element distinct from the root.
   */
  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View vBottom;

  /**
   * Private, so every instance comes from bind with all five lookups non-null.
   */
  private PopupSingleChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOperate, @NonNull RecyclerView rvOptions,
      @NonNull TextView tvEnsure, @NonNull TextView tvReset, @NonNull View vBottom) {
    this.rootView = rootView;
    this.llOperate = llOperate;
    this.rvOptions = rvOptions;
    this.tvEnsure = tvEnsure;
    this.tvReset = tvReset;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here; attaching is left to the check below, which needs
    // parent non-null when the flag is true.
    View root = inflater.inflate(R.layout.popup_single_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleChooseBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break leaves id holding the view that was not found, for use in the
    // message after the block.
    missingId: {
      // Lookups go ll_operate, rv_options, tv_ensure, tv_reset, v_bottom; if more than one is
      // missing, only the earliest is reported.
      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the missing-id
      // error.
      return new PopupSingleChooseBinding((LinearLayout) rootView, llOperate, rvOptions, tvEnsure,
          tvReset, vBottom);
    }
    // Turns the failing id into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
