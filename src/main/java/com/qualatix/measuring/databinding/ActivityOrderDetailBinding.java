/*
 * Binds the activity_order_detail layout, whose only required child is the RecyclerView with id
 * list, under a LinearLayoutCompat root. inflate builds the tree, and bind checks for that single
 * view before creating the binding.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RecyclerView list;

  private ActivityOrderDetailBinding(LinearLayoutCompat rootView, RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies layout params. The root is attached below, and only if parent is
    // non-null.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, any failure names R.id.list. rootView must be a LinearLayoutCompat, or
   * the cast on return throws ClassCastException.
   */
  public static ActivityOrderDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new ActivityOrderDetailBinding((LinearLayoutCompat) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
