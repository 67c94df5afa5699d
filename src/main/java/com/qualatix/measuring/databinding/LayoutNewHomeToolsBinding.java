/*
 * Wraps the home screen tools card, a CardView root holding one RecyclerView. Both inflate
 * overloads end in bind, which finds the RecyclerView by id. bind throws a NullPointerException
 * naming it when it is absent. The root is also exposed as cvOrder.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutNewHomeToolsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final RecyclerView rvTools;

  private LayoutNewHomeToolsBinding(@NonNull CardView rootView, @NonNull CardView cvOrder,
      @NonNull RecyclerView rvTools) {
    this.rootView = rootView;
    this.cvOrder = cvOrder;
    this.rvTools = rvTools;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root for bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_home_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomeToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // cvOrder is the root cast, so it is the object getRoot returns and never the reported
      // missing view; a root that is not a CardView throws ClassCastException.
      CardView cvOrder = (CardView) rootView;

      id = R.id.rv_tools;
      RecyclerView rvTools = rootView.findViewById(id);
      if (rvTools == null) {
        break missingId;
      }

      return new LayoutNewHomeToolsBinding((CardView) rootView, cvOrder, rvTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
