/*
 * Binds a popup layout whose root LinearLayout also serves as its header and which holds one
 * RecyclerView. inflate builds the tree from module_pub_web_more_popup_layout and hands it to
 * bind. bind checks the single required child and throws, naming its id, when that child is
 * absent.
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

public final class ModulePubWebMorePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root; bind takes it from the cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llHeaderLayout;

  @NonNull
  public final RecyclerView rcvMore;

  private ModulePubWebMorePopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeaderLayout, @NonNull RecyclerView rcvMore) {
    this.rootView = rootView;
    this.llHeaderLayout = llHeaderLayout;
    this.rcvMore = rcvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePubWebMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubWebMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.module_pub_web_more_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubWebMorePopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The header is the root itself, so a root that is not a LinearLayout throws
      // ClassCastException before rcv_more is checked.
      LinearLayout llHeaderLayout = (LinearLayout) rootView;

      id = R.id.rcv_more;
      RecyclerView rcvMore = rootView.findViewById(id);
      if (rcvMore == null) {
        break missingId;
      }

      return new ModulePubWebMorePopupLayoutBinding((LinearLayout) rootView, llHeaderLayout,
          rcvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
