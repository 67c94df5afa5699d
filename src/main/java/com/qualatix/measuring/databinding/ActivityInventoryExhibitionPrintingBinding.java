/*
 * Holds typed references to the views of the activity_inventory_exhibition_printing layout, rooted
 * at a ConstraintLayout, including a nested binding for an included sub-layout. inflate builds the
 * tree and passes it to bind. bind resolves the scroll view, the included layout, a top view and a
 * RoundTextView in turn. It throws a NullPointerException naming the first id it cannot resolve.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class ActivityInventoryExhibitionPrintingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView flPrinting;

  /**
   * This field is a binding object rather than a View, so callers reach the included layout's
   * views through layoutPrint's own fields.
   */
  @NonNull
  public final LayoutInventoryExhibitionPrintingBinding layoutPrint;

  @NonNull
  public final View topLayout;

  @NonNull
  public final RoundTextView tvPrint;

  private ActivityInventoryExhibitionPrintingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView flPrinting, @NonNull LayoutInventoryExhibitionPrintingBinding layoutPrint,
      @NonNull View topLayout, @NonNull RoundTextView tvPrint) {
    this.rootView = rootView;
    this.flPrinting = flPrinting;
    this.layoutPrint = layoutPrint;
    this.topLayout = topLayout;
    this.tvPrint = tvPrint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryExhibitionPrintingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryExhibitionPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inventory_exhibition_printing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryExhibitionPrintingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_printing;
      ScrollView flPrinting = rootView.findViewById(id);
      if (flPrinting == null) {
        break missingId;
      }

      // This id and tv_print below are read from another package's R class, unlike the other
      // lookups here.
      id = com.xcxcar.pdi.R.id.layout_print;
      View layoutPrint = rootView.findViewById(id);
      if (layoutPrint == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method before the remaining lookups run.
      LayoutInventoryExhibitionPrintingBinding binding_layoutPrint = LayoutInventoryExhibitionPrintingBinding.bind(layoutPrint);

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_print;
      RoundTextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so any other root type throws
      // ClassCastException.
      return new ActivityInventoryExhibitionPrintingBinding((ConstraintLayout) rootView, flPrinting,
          binding_layoutPrint, topLayout, tvPrint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
