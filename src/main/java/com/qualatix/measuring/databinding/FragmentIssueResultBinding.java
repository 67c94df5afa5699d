/*
 * Binds a layout whose root is a LinearLayoutCompat and which exposes no child views, so the
 * binding holds only the root. Inflating and binding look up no ids. The only failures are
 * therefore a null root or a root of another type.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class FragmentIssueResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentIssueResultBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_issue_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueResultBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, because casting null succeeds, and
    // getRoot would return null; there are no child ids to report, so no labelled block is needed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat fails here with ClassCastException.
    return new FragmentIssueResultBinding((LinearLayoutCompat) rootView);
  }
}
