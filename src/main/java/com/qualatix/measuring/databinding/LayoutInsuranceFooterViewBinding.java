/*
 * Gives typed access to the insurance footer layout, which has one required text view under a
 * RoundFrameLayout root. The inflate methods inflate the layout and call bind. bind finds the text
 * view by ID and throws if it is absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundFrameLayout;

public final class LayoutInsuranceFooterViewBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private, so the only way to build one is through bind, after the text view has been found.
   */
  private LayoutInsuranceFooterViewBinding(@NonNull RoundFrameLayout rootView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true, the view is added to parent afterwards, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.layout_insurance_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Even with a single lookup, the labeled block keeps the same failure path: a null result
      // skips the return and falls through to the throw.
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root must be a RoundFrameLayout, or this cast throws ClassCastException.
      return new LayoutInsuranceFooterViewBinding((RoundFrameLayout) rootView, tvAdd);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name it can resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
