/*
 * Wraps the module_act_select_city layout, whose LinearLayout root holds a single IndexableLayout
 * exposed as idxCity. Both inflate overloads end in bind, which either returns a binding with that
 * view set or throws naming the missing ID.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;
import com.renvivex.library.indexablerecyclerview.IndexableLayout;

public final class ModuleActSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexableLayout idxCity;

  private ModuleActSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull IndexableLayout idxCity) {
    this.rootView = rootView;
    this.idxCity = idxCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done by addView, so the returned view
    // is always the layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_act_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActSelectCityBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.idx_city;
      IndexableLayout idxCity = rootView.findViewById(id);
      if (idxCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ModuleActSelectCityBinding((LinearLayout) rootView, idxCity);
    }
    // Resolving the ID to its resource name makes the message readable instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
