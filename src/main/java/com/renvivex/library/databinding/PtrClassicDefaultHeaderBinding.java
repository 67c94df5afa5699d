/*
 * Gives typed access to the ptr_classic_default_header layout: a LinearLayout root containing a
 * RelativeLayout, two ImageViews, an inner LinearLayout and a TextView. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up all five children in field order and
 * builds the binding only when every one is found. A missing child stops the lookups at that point
 * and raises a NullPointerException naming its resource.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class PtrClassicDefaultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView ptrClassicHeaderRotateView;

  /**
   * Despite its name, this field is a LinearLayout container; the title TextView is bound
   * separately.
   */
  @NonNull
  public final LinearLayout ptrClassicHeaderRotateViewHeaderText;

  @NonNull
  public final TextView ptrClassicHeaderRotateViewHeaderTitle;

  @NonNull
  public final ImageView ptrClassicHeaderRotateViewProgressbar;

  private PtrClassicDefaultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headLayout, @NonNull ImageView ptrClassicHeaderRotateView,
      @NonNull LinearLayout ptrClassicHeaderRotateViewHeaderText,
      @NonNull TextView ptrClassicHeaderRotateViewHeaderTitle,
      @NonNull ImageView ptrClassicHeaderRotateViewProgressbar) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ptrClassicHeaderRotateView = ptrClassicHeaderRotateView;
    this.ptrClassicHeaderRotateViewHeaderText = ptrClassicHeaderRotateViewHeaderText;
    this.ptrClassicHeaderRotateViewHeaderTitle = ptrClassicHeaderRotateViewHeaderTitle;
    this.ptrClassicHeaderRotateViewProgressbar = ptrClassicHeaderRotateViewProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtrClassicDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtrClassicDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root without attaching it. If
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.ptr_classic_default_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtrClassicDefaultHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor's parameters, and id is reassigned
      // before each one so a break leaves it naming the view not found. For example, if the rotate
      // view is present but the header text layout is missing, the exception names
      // ptr_classic_header_rotate_view_header_text and the last two ids are never queried.
      id = R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view;
      ImageView ptrClassicHeaderRotateView = rootView.findViewById(id);
      if (ptrClassicHeaderRotateView == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_text;
      LinearLayout ptrClassicHeaderRotateViewHeaderText = rootView.findViewById(id);
      if (ptrClassicHeaderRotateViewHeaderText == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_title;
      TextView ptrClassicHeaderRotateViewHeaderTitle = rootView.findViewById(id);
      if (ptrClassicHeaderRotateViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_progressbar;
      // findViewById is generic, so a view of another class under this id fails here with a
      // ClassCastException rather than with the missing-view exception.
      ImageView ptrClassicHeaderRotateViewProgressbar = rootView.findViewById(id);
      if (ptrClassicHeaderRotateViewProgressbar == null) {
        break missingId;
      }

      return new PtrClassicDefaultHeaderBinding((LinearLayout) rootView, headLayout,
          ptrClassicHeaderRotateView, ptrClassicHeaderRotateViewHeaderText,
          ptrClassicHeaderRotateViewHeaderTitle, ptrClassicHeaderRotateViewProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
