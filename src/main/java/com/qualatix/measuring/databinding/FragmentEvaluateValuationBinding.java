/*
 * Binds the fragment_evaluate_valuation layout: a LinearLayout root holding an EditText and a
 * TextView. bind looks up et_valuation and tv_query_valuation by id and uses the root itself as
 * llValuation. Either lookup failing throws a NullPointerException with that view's resource name.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class FragmentEvaluateValuationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValuation;

  @NonNull
  public final LinearLayout llValuation;

  @NonNull
  public final TextView tvQueryValuation;

  private FragmentEvaluateValuationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etValuation, @NonNull LinearLayout llValuation,
      @NonNull TextView tvQueryValuation) {
    this.rootView = rootView;
    this.etValuation = etValuation;
    this.llValuation = llValuation;
    this.tvQueryValuation = tvQueryValuation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateValuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_evaluate_valuation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateValuationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if both children are missing, the message names et_valuation.
      id = R.id.et_valuation;
      EditText etValuation = (EditText) rootView.findViewById(id);
      if (etValuation == null) {
        break missingId;
      }

      // This step sits between the two lookups but leaves id unchanged, since the root is reused
      // rather than searched for.
      LinearLayout llValuation = (LinearLayout) rootView;

      // A missing child here overwrites the earlier id, so the message names tv_query_valuation.
      id = R.id.tv_query_valuation;
      TextView tvQueryValuation = (TextView) rootView.findViewById(id);
      if (tvQueryValuation == null) {
        break missingId;
      }

      return new FragmentEvaluateValuationBinding((LinearLayout) rootView, etValuation, llValuation,
          tvQueryValuation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
