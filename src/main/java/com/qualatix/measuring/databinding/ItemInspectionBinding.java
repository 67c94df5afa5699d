/*
 * Binds the item_inspection layout, a ConstraintLayout root with nineteen required children: two
 * RecyclerViews, an EditText, an ImageView, a RelativeLayout, eight LinearLayouts and six
 * TextViews. Both inflate overloads inflate the layout without attaching it, optionally add it to
 * a parent, and pass the root to bind. bind looks up the nineteen IDs in a fixed order and returns
 * a binding only when all are present. Otherwise it throws a NullPointerException with the
 * resource name of the first missing ID. The binding only holds references: it sets no text,
 * listeners, adapters or visibility, leaving all of that to the caller.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemInspectionBinding implements ViewBinding {
  /**
   * Reached only through getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout AddImageLayout;

  /**
   * No text watcher or listener is attached here; reading or observing its input is up to the
   * caller.
   */
  @NonNull
  public final EditText edtItemInspection;

  /**
   * The binding only finds this RecyclerView. It sets no adapter or layout manager, and a
   * RecyclerView shows no rows until it has both.
   */
  @NonNull
  public final RecyclerView gridMain;

  @NonNull
  public final ImageView imgItemPaint;

  @NonNull
  public final LinearLayout linearInspectionError;

  @NonNull
  public final LinearLayout linearInspectionItemScrollview;

  @NonNull
  public final LinearLayout linearItemPaint;

  @NonNull
  public final LinearLayout linearItmeInspectionError;

  @NonNull
  public final LinearLayout linearItmeInspectionRight;

  @NonNull
  public final LinearLayout linearItmeNoneLayout;

  @NonNull
  public final RelativeLayout rlNext;

  /**
   * Like gridMain, this needs an adapter and layout manager from the caller before it displays
   * anything.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvItemInspection;

  @NonNull
  public final TextView tvItmeInspectionError;

  @NonNull
  public final TextView tvItmeInspectionRight;

  @NonNull
  public final TextView tvItmeNone;

  @NonNull
  public final TextView tvNextItem;

  @NonNull
  public final TextView tvNotNull;

  @NonNull
  public final LinearLayout tvTitleLayout;

  /**
   * Twenty parameters, eight of them LinearLayout and six TextView. A reordering here or in the
   * call from bind would still compile but would put views in the wrong fields.
   */
  private ItemInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout AddImageLayout, @NonNull EditText edtItemInspection,
      @NonNull RecyclerView gridMain, @NonNull ImageView imgItemPaint,
      @NonNull LinearLayout linearInspectionError,
      @NonNull LinearLayout linearInspectionItemScrollview, @NonNull LinearLayout linearItemPaint,
      @NonNull LinearLayout linearItmeInspectionError, @NonNull LinearLayout linearItmeInspectionRight,
      @NonNull LinearLayout linearItmeNoneLayout, @NonNull RelativeLayout rlNext,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvItemInspection,
      @NonNull TextView tvItmeInspectionError, @NonNull TextView tvItmeInspectionRight,
      @NonNull TextView tvItmeNone, @NonNull TextView tvNextItem, @NonNull TextView tvNotNull,
      @NonNull LinearLayout tvTitleLayout) {
    this.rootView = rootView;
    this.AddImageLayout = AddImageLayout;
    this.edtItemInspection = edtItemInspection;
    this.gridMain = gridMain;
    this.imgItemPaint = imgItemPaint;
    this.linearInspectionError = linearInspectionError;
    this.linearInspectionItemScrollview = linearInspectionItemScrollview;
    this.linearItemPaint = linearItemPaint;
    this.linearItmeInspectionError = linearItmeInspectionError;
    this.linearItmeInspectionRight = linearItmeInspectionRight;
    this.linearItmeNoneLayout = linearItmeNoneLayout;
    this.rlNext = rlNext;
    this.rvPhoto = rvPhoto;
    this.tvItemInspection = tvItemInspection;
    this.tvItmeInspectionError = tvItmeInspectionError;
    this.tvItmeInspectionRight = tvItmeInspectionRight;
    this.tvItmeNone = tvItmeNone;
    this.tvNextItem = tvNextItem;
    this.tvNotNull = tvNotNull;
    this.tvTitleLayout = tvTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than the parent, so bind can cast it.
    // The parent still supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first missing view.
    // For example, a layout lacking rv_photo passes the eleven checks before it and fails with a
    // message ending in ":id/rv_photo", and none of the later IDs is checked.
    missingId: {
      id = R.id.AddImageLayout;
      LinearLayout AddImageLayout = rootView.findViewById(id);
      if (AddImageLayout == null) {
        break missingId;
      }

      id = R.id.edt_item_inspection;
      EditText edtItemInspection = rootView.findViewById(id);
      if (edtItemInspection == null) {
        break missingId;
      }

      id = R.id.grid_main;
      RecyclerView gridMain = rootView.findViewById(id);
      if (gridMain == null) {
        break missingId;
      }

      id = R.id.img_item_paint;
      ImageView imgItemPaint = rootView.findViewById(id);
      if (imgItemPaint == null) {
        break missingId;
      }

      id = R.id.linear_inspection_error;
      LinearLayout linearInspectionError = rootView.findViewById(id);
      if (linearInspectionError == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so each of these IDs may sit at any depth below
      // the root, not only as a direct child.
      id = R.id.linear_inspection_item_scrollview;
      LinearLayout linearInspectionItemScrollview = rootView.findViewById(id);
      if (linearInspectionItemScrollview == null) {
        break missingId;
      }

      id = R.id.linear_item_paint;
      LinearLayout linearItemPaint = rootView.findViewById(id);
      if (linearItemPaint == null) {
        break missingId;
      }

      id = R.id.linear_itme_inspection_error;
      LinearLayout linearItmeInspectionError = rootView.findViewById(id);
      if (linearItmeInspectionError == null) {
        break missingId;
      }

      id = R.id.linear_itme_inspection_right;
      LinearLayout linearItmeInspectionRight = rootView.findViewById(id);
      if (linearItmeInspectionRight == null) {
        break missingId;
      }

      id = R.id.linear_itme_none_layout;
      LinearLayout linearItmeNoneLayout = rootView.findViewById(id);
      if (linearItmeNoneLayout == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = rootView.findViewById(id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_item_inspection;
      TextView tvItemInspection = rootView.findViewById(id);
      if (tvItemInspection == null) {
        break missingId;
      }

      id = R.id.tv_itme_inspection_error;
      TextView tvItmeInspectionError = rootView.findViewById(id);
      if (tvItmeInspectionError == null) {
        break missingId;
      }

      id = R.id.tv_itme_inspection_right;
      TextView tvItmeInspectionRight = rootView.findViewById(id);
      if (tvItmeInspectionRight == null) {
        break missingId;
      }

      id = R.id.tv_itme_none;
      TextView tvItmeNone = rootView.findViewById(id);
      if (tvItmeNone == null) {
        break missingId;
      }

      id = R.id.tv_nextItem;
      TextView tvNextItem = rootView.findViewById(id);
      if (tvNextItem == null) {
        break missingId;
      }

      id = R.id.tv_not_null;
      TextView tvNotNull = rootView.findViewById(id);
      if (tvNotNull == null) {
        break missingId;
      }

      id = R.id.tv_titleLayout;
      LinearLayout tvTitleLayout = rootView.findViewById(id);
      if (tvTitleLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This is reached only
      // after all nineteen lookups succeeded.
      return new ItemInspectionBinding((ConstraintLayout) rootView, AddImageLayout,
          edtItemInspection, gridMain, imgItemPaint, linearInspectionError,
          linearInspectionItemScrollview, linearItemPaint, linearItmeInspectionError,
          linearItmeInspectionRight, linearItmeNoneLayout, rlNext, rvPhoto, tvItemInspection,
          tvItmeInspectionError, tvItmeInspectionRight, tvItmeNone, tvNextItem, tvNotNull,
          tvTitleLayout);
    }
    // getResourceName turns the integer ID into its "package:type/entry" form for the message,
    // using the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
