/*
 * Binds layout_auto_image_banner_item, a FrameLayout root holding a single image view with ID
 * image_banner. inflate inflates the layout, attaches it to a parent only on request, and calls
 * bind. bind returns the binding, or throws NullPointerException with the resource name if
 * image_banner is absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutAutoImageBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBanner;

  private LayoutAutoImageBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageBanner) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here: parent only informs layout parameters, and addView attaches
    // it. A null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_auto_image_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoImageBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_banner;
      ImageView imageBanner = (ImageView) rootView.findViewById(id);
      if (imageBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a FrameLayout.
      return new LayoutAutoImageBannerItemBinding((FrameLayout) rootView, imageBanner);
    }
    // Only reached when the image_banner lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
