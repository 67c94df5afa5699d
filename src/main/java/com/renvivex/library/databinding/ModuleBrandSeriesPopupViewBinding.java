/*
 * Binds the module_brand_series_popup_view layout, exposing its two RecyclerViews, a TableRow and
 * four TextViews as final fields. inflate creates the tree and passes it to bind, which resolves
 * each child by id in a fixed order and throws with the resource name of the first one it cannot
 * find. A caller holding an already inflated view can skip inflate and call bind directly.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleBrandSeriesPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandSeriesModelRcv;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final TableRow trBack;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvPackUp;

  @NonNull
  public final TextView tvStickyTitle;

  @NonNull
  public final TextView tvYearTitle;

  private ModuleBrandSeriesPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandSeriesModelRcv, @NonNull RecyclerView rcvFilter,
      @NonNull TableRow trBack, @NonNull TextView tvNotFound, @NonNull TextView tvPackUp,
      @NonNull TextView tvStickyTitle, @NonNull TextView tvYearTitle) {
    this.rootView = rootView;
    this.brandSeriesModelRcv = brandSeriesModelRcv;
    this.rcvFilter = rcvFilter;
    this.trBack = trBack;
    this.tvNotFound = tvNotFound;
    this.tvPackUp = tvPackUp;
    this.tvStickyTitle = tvStickyTitle;
    this.tvYearTitle = tvYearTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBrandSeriesPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBrandSeriesPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attachment is decided only by the addView below;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_brand_series_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBrandSeriesPopupViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    // Each lookup overwrites id before its null check, so after a break id names exactly the view
    // that was missing; of the seven required views only the first absent one in this order is
    // reported.
    missingId: {
      id = R.id.brand_series_model_rcv;
      RecyclerView brandSeriesModelRcv = rootView.findViewById(id);
      if (brandSeriesModelRcv == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case resource names, but each field takes a
      // camelCase name either way; a lookup must use the id exactly as declared in the layout.
      id = R.id.rcvFilter;
      RecyclerView rcvFilter = rootView.findViewById(id);
      if (rcvFilter == null) {
        break missingId;
      }

      id = R.id.trBack;
      TableRow trBack = rootView.findViewById(id);
      if (trBack == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = rootView.findViewById(id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tv_pack_up;
      TextView tvPackUp = rootView.findViewById(id);
      if (tvPackUp == null) {
        break missingId;
      }

      id = R.id.tv_sticky_title;
      TextView tvStickyTitle = rootView.findViewById(id);
      if (tvStickyTitle == null) {
        break missingId;
      }

      id = R.id.tvYearTitle;
      TextView tvYearTitle = rootView.findViewById(id);
      if (tvYearTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown
      // after every child has been found.
      return new ModuleBrandSeriesPopupViewBinding((LinearLayout) rootView, brandSeriesModelRcv,
          rcvFilter, trBack, tvNotFound, tvPackUp, tvStickyTitle, tvYearTitle);
    }
    // If tvNotFound were absent, the message would be "Missing required view with ID: " followed
    // by the full resource name ending in id/tvNotFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
