/*
 * Binds an address list item: a LinearLayout root with a logo image, four text views and an
 * included divider layout. inflate builds the tree from module_rcv_item_address and passes it to
 * bind. bind looks up each child in declaration order and returns a binding only when all six are
 * found. The divider is not kept as a raw view: bind wraps it in a ModulePubLineBinding, and its
 * contents are reached through that nested object.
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

public final class ModuleRcvItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMapAddressLogo;

  @NonNull
  public final TextView tvMapAddressDesc;

  @NonNull
  public final TextView tvMapAddressTitle;

  @NonNull
  public final TextView tvMapDistance;

  @NonNull
  public final TextView tvMoneyFree;

  /**
   * This is the nested binding for the included v_line layout, not the View found under that id.
   */
  @NonNull
  public final ModulePubLineBinding vLine;

  /**
   * Reached only from bind, which checks every view argument for null before calling it.
   */
  private ModuleRcvItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMapAddressLogo, @NonNull TextView tvMapAddressDesc,
      @NonNull TextView tvMapAddressTitle, @NonNull TextView tvMapDistance,
      @NonNull TextView tvMoneyFree, @NonNull ModulePubLineBinding vLine) {
    this.rootView = rootView;
    this.ivMapAddressLogo = ivMapAddressLogo;
    this.tvMapAddressDesc = tvMapAddressDesc;
    this.tvMapAddressTitle = tvMapAddressTitle;
    this.tvMapDistance = tvMapDistance;
    this.tvMoneyFree = tvMoneyFree;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRcvItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRcvItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true the root is added below,
    // and the parent must then be non-null.
    View root = inflater.inflate(R.layout.module_rcv_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRcvItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_map_address_logo;
      ImageView ivMapAddressLogo = rootView.findViewById(id);
      if (ivMapAddressLogo == null) {
        break missingId;
      }

      id = R.id.tv_map_address_desc;
      TextView tvMapAddressDesc = rootView.findViewById(id);
      if (tvMapAddressDesc == null) {
        break missingId;
      }

      id = R.id.tv_map_address_title;
      TextView tvMapAddressTitle = rootView.findViewById(id);
      if (tvMapAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_map_distance;
      TextView tvMapDistance = rootView.findViewById(id);
      if (tvMapDistance == null) {
        break missingId;
      }

      id = R.id.tvMoneyFree;
      TextView tvMoneyFree = rootView.findViewById(id);
      if (tvMoneyFree == null) {
        break missingId;
      }

      // v_line is fetched as a plain View because it is passed on to ModulePubLineBinding.bind
      // instead of being stored directly.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }
      // Runs only after the five earlier children are found, so the nested binding is built last.
      ModulePubLineBinding binding_vLine = ModulePubLineBinding.bind(vLine);

      return new ModuleRcvItemAddressBinding((LinearLayout) rootView, ivMapAddressLogo,
          tvMapAddressDesc, tvMapAddressTitle, tvMapDistance, tvMoneyFree, binding_vLine);
    }
    // id holds the last lookup attempted. For example, a missing tv_map_distance stops the search
    // there and the message names it, leaving tvMoneyFree and v_line unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
