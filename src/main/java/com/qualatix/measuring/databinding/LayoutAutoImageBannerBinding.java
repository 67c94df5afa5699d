/*
 * Binds layout_auto_image_banner, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate requires a non-null parent, inflates the layout
 * into it, then binds the parent, so getRoot returns that parent. bind resolves the auto pager and
 * the indicator text view by ID, or throws naming the first one missing.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.gallery.AutoScrollViewPager;

import java.util.Objects;

public final class LayoutAutoImageBannerBinding implements ViewBinding {
  /**
   * Typed as View because it holds whatever view bind was given, which is the parent when reached
   * through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AutoScrollViewPager autoPager;

  @NonNull
  public final TextView tvIndicator;

  private LayoutAutoImageBannerBinding(@NonNull View rootView,
      @NonNull AutoScrollViewPager autoPager, @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.autoPager = autoPager;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified parent {@link android.view.ViewGroup}.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static LayoutAutoImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // This two-argument overload, given a non-null root, attaches the inflated views to parent.
    inflater.inflate(R.layout.layout_auto_image_banner, parent);
    // parent, not the inflated result, is bound: lookups search parent and its descendants, and
    // parent becomes the root.
    return bind(parent);
  }

  /**
   * Bind an already-inflated view hierarchy to this binding object.
   */
  @NonNull
  public static LayoutAutoImageBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the missing ID.
    missingId: {
      id = R.id.auto_pager;
      AutoScrollViewPager autoPager = (AutoScrollViewPager) rootView.findViewById(id);
      if (autoPager == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = (TextView) rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view type can serve as the root here.
      return new LayoutAutoImageBannerBinding(rootView, autoPager, tvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
