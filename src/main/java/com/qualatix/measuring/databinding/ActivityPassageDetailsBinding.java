/*
 * Keeps typed references to the passage-details layout: a list, an exception-handling button, a
 * status label and the top area. inflate builds the layout and calls bind. bind looks up the four
 * ids in order and either constructs the binding or throws NullPointerException with the first
 * missing id's resource name.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class ActivityPassageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatButton processException;

  /**
   * Typed as RoundTextView, so a view under status of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView status;

  /**
   * Plain View, so its lookup checks only that the view exists.
   */
  @NonNull
  public final View topLayout;

  private ActivityPassageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull AppCompatButton processException,
      @NonNull RoundTextView status, @NonNull View topLayout) {
    this.rootView = rootView;
    this.list = list;
    this.processException = processException;
    this.status = status;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_passage_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassageDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.process_exception;
      AppCompatButton processException = rootView.findViewById(id);
      if (processException == null) {
        break missingId;
      }

      id = R.id.status;
      RoundTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all four lookups succeed.
      return new ActivityPassageDetailsBinding((LinearLayout) rootView, list, processException,
          status, topLayout);
    }
    // If status and top_layout were both missing, id would hold status's id, since status is
    // checked first, and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
