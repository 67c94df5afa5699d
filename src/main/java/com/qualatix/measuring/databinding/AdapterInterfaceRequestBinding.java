/*
 * Binds a one-line row layout: a LinearLayout root holding a single TextView with id
 * tv_request_data. inflate builds the layout and passes the root to bind. bind returns a binding
 * or throws NullPointerException naming tv_request_data.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class AdapterInterfaceRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRequestData;

  private AdapterInterfaceRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRequestData) {
    this.rootView = rootView;
    this.tvRequestData = tvRequestData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInterfaceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInterfaceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row root; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_interface_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInterfaceRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_request_data;
      TextView tvRequestData = rootView.findViewById(id);
      if (tvRequestData == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise, even though
      // the text view was found.
      return new AdapterInterfaceRequestBinding((LinearLayout) rootView, tvRequestData);
    }
    // Only the tv_request_data lookup can lead here, so the message always ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
