/*
 * Binds the fragment_agreement_document layout, a LinearLayout holding two RecyclerViews. inflate
 * creates the tree and passes it to bind. bind finds rv_document first and rv_other second, and if
 * either is absent it throws, naming it, so it never returns a partly filled binding.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class FragmentAgreementDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final RecyclerView rvOther;

  /**
   * Private, so instances come only from bind, which guarantees that both lists were found.
   */
  private FragmentAgreementDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDocument, @NonNull RecyclerView rvOther) {
    this.rootView = rootView;
    this.rvDocument = rvDocument;
    this.rvOther = rvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_agreement_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementDocumentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = com.xcxcar.pdi.R.id.rv_document;
      RecyclerView rvDocument = rootView.findViewById(id);
      if (rvDocument == null) {
        break missingId;
      }

      // Example: if rv_document was found but rv_other was not, the message names rv_other,
      // because id was overwritten before this lookup.
      id = com.xcxcar.pdi.R.id.rv_other;
      RecyclerView rvOther = rootView.findViewById(id);
      if (rvOther == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentAgreementDocumentBinding((LinearLayout) rootView, rvDocument, rvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
