/*
 * Binds the model filter layout: a LinearLayout root containing an "all" row, two lists and three
 * text views. Both inflate overloads defer to bind. bind resolves six children by id in
 * declaration order and stops at the first one that is missing. Otherwise it gives them, with the
 * root, to the private constructor. The header field is the root itself, so it and getRoot always
 * refer to the same view.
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

public final class ModulePopupWindowModelFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Not looked up by id: bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout llHeaderLayout;

  @NonNull
  public final RecyclerView rcvFilterDis;

  @NonNull
  public final RecyclerView rcvFilterTrans;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvTrans;

  /**
   * Seven parameters share a few types (LinearLayout, RecyclerView, TextView), so the order must
   * match the call in bind or fields would be crossed without a compile error.
   */
  private ModulePopupWindowModelFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llHeaderLayout,
      @NonNull RecyclerView rcvFilterDis, @NonNull RecyclerView rcvFilterTrans,
      @NonNull TextView tvAll, @NonNull TextView tvDis, @NonNull TextView tvTrans) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llHeaderLayout = llHeaderLayout;
    this.rcvFilterDis = rcvFilterDis;
    this.rcvFilterTrans = rcvFilterTrans;
    this.tvAll = tvAll;
    this.tvDis = tvDis;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupWindowModelFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupWindowModelFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; the manual addView below attaches instead and
    // dereferences parent, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.module_popup_window_model_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupWindowModelFilterViewBinding bind(@NonNull View rootView) {
    // A failed lookup records the missing id and breaks out to the error path.
    int id;
    // With a layout lacking only tv_dis, the first four lookups succeed, id becomes R.id.tv_dis,
    // and tv_trans is never searched.
    missingId: {
      LinearLayout llAll = rootView.findViewById(R.id.ll_all);
      if (llAll == null) {
        id = R.id.ll_all;
        break missingId;
      }
      // Reusing the root needs no id, so unlike every other step this one cannot break out.
      LinearLayout llHeaderLayout = (LinearLayout) rootView;
      RecyclerView rcvFilterDis = rootView.findViewById(R.id.rcv_filter_dis);
      if (rcvFilterDis == null) {
        id = R.id.rcv_filter_dis;
        break missingId;
      }
      RecyclerView rcvFilterTrans = rootView.findViewById(R.id.rcv_filter_trans);
      if (rcvFilterTrans == null) {
        id = R.id.rcv_filter_trans;
        break missingId;
      }
      TextView tvAll = rootView.findViewById(R.id.tv_all);
      if (tvAll == null) {
        id = R.id.tv_all;
        break missingId;
      }
      TextView tvDis = rootView.findViewById(R.id.tv_dis);
      if (tvDis == null) {
        id = R.id.tv_dis;
        break missingId;
      }
      TextView tvTrans = rootView.findViewById(R.id.tv_trans);
      if (tvTrans == null) {
        id = R.id.tv_trans;
        break missingId;
      }
      // The cast requires a LinearLayout root element; otherwise ClassCastException is thrown
      // before any binding is built.
      return new ModulePopupWindowModelFilterViewBinding((LinearLayout) rootView, llAll,
          llHeaderLayout, rcvFilterDis, rcvFilterTrans, tvAll, tvDis, tvTrans);
    }
    // Builds the message from the resource name of the first id that failed, which is always
    // assigned here because only the breaks lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
