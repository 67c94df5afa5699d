/*
 * Binds the module_pub_dialog_recharge_tips layout to typed fields. inflate creates the view tree,
 * optionally attaches it to a parent, and passes the root to bind. bind looks up two ImageViews, a
 * TableRow and five TextViews by id under the RelativeLayout root, in field order, and builds the
 * binding only when all eight are found. One absent view aborts binding with a
 * NullPointerException carrying that view's resource name, so callers never see a partly filled
 * instance.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePubDialogRechargeTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogTel;

  @NonNull
  public final TableRow trDialogSure;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogSales;

  @NonNull
  public final TextView tvDialogSure;

  @NonNull
  public final TextView tvDialogTitle;

  private ModulePubDialogRechargeTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogTel,
      @NonNull TableRow trDialogSure, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogSales,
      @NonNull TextView tvDialogSure, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogTel = ivDialogTel;
    this.trDialogSure = trDialogSure;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogSales = tvDialogSales;
    this.tvDialogSure = tvDialogSure;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePubDialogRechargeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubDialogRechargeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false, so the parent only supplies layout params.
    // Attachment is done by addView below, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.module_pub_dialog_recharge_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubDialogRechargeTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup exit early. Because id is reassigned just before each
    // search, after a break it identifies the failing view: a missing tv_dialog_sales leaves id at
    // R.id.tv_dialog_sales even though the five earlier lookups succeeded.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_tel;
      ImageView ivDialogTel = rootView.findViewById(id);
      if (ivDialogTel == null) {
        break missingId;
      }

      id = R.id.tr_dialog_sure;
      TableRow trDialogSure = rootView.findViewById(id);
      if (trDialogSure == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = rootView.findViewById(id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sales;
      TextView tvDialogSales = rootView.findViewById(id);
      if (tvDialogSales == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sure;
      TextView tvDialogSure = rootView.findViewById(id);
      if (tvDialogSure == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root is cast to RelativeLayout,
      // so the layout's top element must be one.
      return new ModulePubDialogRechargeTipsBinding((RelativeLayout) rootView, ivDialogClose,
          ivDialogTel, trDialogSure, tvDialogContent, tvDialogMessage, tvDialogSales, tvDialogSure,
          tvDialogTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
