/*
 * Binds the module_act_series_model_select layout, whose LinearLayout root holds two RecyclerViews
 * and one TextView exposed as final fields. inflate builds the tree and passes it to bind, which
 * resolves the three IDs in order and constructs the instance only when all exist. A missing view
 * stops the lookups and throws with that view's resource name, so no instance ever carries a null
 * field.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleActSeriesModelSelectBinding implements ViewBinding {
  /**
   * Private root returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final RecyclerView seriesModelRcv;

  @NonNull
  public final TextView tvStickyTitle;

  private ModuleActSeriesModelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvFilter, @NonNull RecyclerView seriesModelRcv,
      @NonNull TextView tvStickyTitle) {
    this.rootView = rootView;
    this.rcvFilter = rcvFilter;
    this.seriesModelRcv = seriesModelRcv;
    this.tvStickyTitle = tvStickyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActSeriesModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActSeriesModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding manually keeps the returned view the layout root; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.module_act_series_model_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActSeriesModelSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // The order is rcvFilter, series_model_rcv, then tv_sticky_title, so if both RecyclerViews
      // are absent only rcvFilter is reported.
      id = R.id.rcvFilter;
      RecyclerView rcvFilter = rootView.findViewById(id);
      if (rcvFilter == null) {
        break missingId;
      }

      id = R.id.series_model_rcv;
      RecyclerView seriesModelRcv = rootView.findViewById(id);
      if (seriesModelRcv == null) {
        break missingId;
      }

      id = R.id.tv_sticky_title;
      TextView tvStickyTitle = rootView.findViewById(id);
      if (tvStickyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // views were found.
      return new ModuleActSeriesModelSelectBinding((LinearLayout) rootView, rcvFilter,
          seriesModelRcv, tvStickyTitle);
    }
    // The ID still set from the failed lookup is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
