/*
 * Binds the layout_loadmore layout to a LinearLayout root and nine child views: five LinearLayout
 * containers, an ImageView, two TextViews and one plain View. Callers either inflate the layout
 * here or pass an already inflated root to bind. Both paths run the same nine lookups in a fixed
 * order. They either return a fully filled binding or throw with the first ID that was not found.
 * The fields are public and final, so callers can read and change the views but cannot replace
 * them.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class LayoutLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View diving;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout linMoreContent;

  @NonNull
  public final LinearLayout linMoreEmpty;

  @NonNull
  public final LinearLayout linMoreEnd;

  @NonNull
  public final LinearLayout linMoreFail;

  @NonNull
  public final LinearLayout linMoreLoading;

  @NonNull
  public final TextView textMoreEmpty;

  @NonNull
  public final TextView tvMoreEnd;

  /**
   * Private, and bind is its only caller; bind passes the arguments in the order the fields are
   * declared.
   */
  private LayoutLoadmoreBinding(@NonNull LinearLayout rootView, @NonNull View diving,
      @NonNull ImageView imgLoading, @NonNull LinearLayout linMoreContent,
      @NonNull LinearLayout linMoreEmpty, @NonNull LinearLayout linMoreEnd,
      @NonNull LinearLayout linMoreFail, @NonNull LinearLayout linMoreLoading,
      @NonNull TextView textMoreEmpty, @NonNull TextView tvMoreEnd) {
    this.rootView = rootView;
    this.diving = diving;
    this.imgLoading = imgLoading;
    this.linMoreContent = linMoreContent;
    this.linMoreEmpty = linMoreEmpty;
    this.linMoreEnd = linMoreEnd;
    this.linMoreFail = linMoreFail;
    this.linMoreLoading = linMoreLoading;
    this.textMoreEmpty = textMoreEmpty;
    this.tvMoreEnd = tvMoreEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, so the
   * layout_ attributes on the root element are not applied here.
   */
  @NonNull
  public static LayoutLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the explicit addView below does it instead, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.layout_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadmoreBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // findViewById also matches the root itself and searches all its descendants. If an ID is
      // repeated in the tree, the first match found by that search is returned.
      id = R.id.diving;
      View diving = rootView.findViewById(id);
      if (diving == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.linMoreContent;
      LinearLayout linMoreContent = rootView.findViewById(id);
      if (linMoreContent == null) {
        break missingId;
      }

      id = R.id.linMoreEmpty;
      LinearLayout linMoreEmpty = rootView.findViewById(id);
      if (linMoreEmpty == null) {
        break missingId;
      }

      id = R.id.linMoreEnd;
      LinearLayout linMoreEnd = rootView.findViewById(id);
      if (linMoreEnd == null) {
        break missingId;
      }

      id = R.id.linMoreFail;
      LinearLayout linMoreFail = rootView.findViewById(id);
      if (linMoreFail == null) {
        break missingId;
      }

      id = R.id.linMoreLoading;
      LinearLayout linMoreLoading = rootView.findViewById(id);
      if (linMoreLoading == null) {
        break missingId;
      }

      id = R.id.textMoreEmpty;
      TextView textMoreEmpty = rootView.findViewById(id);
      if (textMoreEmpty == null) {
        break missingId;
      }

      // This is reached only after the first eight lookups succeed. If it fails, id still holds
      // R.id.tvMoreEnd when the block is left, so the message names tvMoreEnd.
      id = R.id.tvMoreEnd;
      TextView tvMoreEnd = rootView.findViewById(id);
      if (tvMoreEnd == null) {
        break missingId;
      }

      return new LayoutLoadmoreBinding((LinearLayout) rootView, diving, imgLoading,
          linMoreContent, linMoreEmpty, linMoreEnd, linMoreFail, linMoreLoading, textMoreEmpty,
          tvMoreEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
