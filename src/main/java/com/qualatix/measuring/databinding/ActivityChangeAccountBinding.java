/*
 * Binding for activity_change_account, holding a RecyclerView and a top view typed as plain View
 * under a ConstraintLayout root. bind finds the RecyclerView, then the top view, and throws a
 * NullPointerException carrying the resource name of the first one absent. Otherwise it casts the
 * root and calls the private constructor. Both inflate overloads reach bind after inflating.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * A view binding for the layout R.layout.activity_change_account.
 * It caches View references to provide direct access
 * during runtime and performance optimization reasons.
 * This class is auto-generated from the XML file
 */
public final class ActivityChangeAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChangeAccount;

  /**
   * Declared as View, so any widget with the top_layout ID satisfies the lookup.
   */
  @NonNull
  public final View topLayout;

  private ActivityChangeAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChangeAccount, @NonNull View topLayout) {
    this.rootView = rootView;
    this.rvChangeAccount = rvChangeAccount;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind expects. The
    // following addView attaches it only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = com.xcxcar.pdi.R.id.rv_change_account;
      RecyclerView rvChangeAccount = rootView.findViewById(id);
      if (rvChangeAccount == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityChangeAccountBinding((ConstraintLayout) rootView, rvChangeAccount,
          topLayout);
    }
    // Only reached by a break; id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
