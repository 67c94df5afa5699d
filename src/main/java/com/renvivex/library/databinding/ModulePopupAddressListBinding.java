/*
 * Binds a layout whose LinearLayout root contains one RecyclerView and exposes it as a final
 * field. The inflate overloads inflate the resource and hand the root to bind, which performs the
 * single lookup and builds the instance.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePopupAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewList;

  private ModulePopupAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.recyclerViewList = recyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root takes parent's layout params without being added. The
    // addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.module_popup_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupAddressListBinding bind(@NonNull View rootView) {
    // A single required child needs no labeled block. A null result throws with the id's resource
    // name in the message.
    RecyclerView recyclerViewList = rootView.findViewById(R.id.recyclerViewList);
    if (recyclerViewList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerViewList);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ModulePopupAddressListBinding((LinearLayout) rootView, recyclerViewList);
  }
}
