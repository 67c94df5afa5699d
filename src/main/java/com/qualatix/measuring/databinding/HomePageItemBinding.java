/*
 * Binds the home_page_item layout, a FrameLayout root with an ImageView and a TextView. bind finds
 * both children by id and, if either is missing, throws a NullPointerException naming it. The root
 * is exposed twice, through getRoot and through the public field root, and both refer to the same
 * FrameLayout.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class HomePageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView homePageItemLogo;

  @NonNull
  public final TextView homePageItemText;

  /**
   * Same object as rootView; bind takes it from the root itself, not from a lookup, so it cannot
   * be missing.
   */
  @NonNull
  public final FrameLayout root;

  private HomePageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView homePageItemLogo,
      @NonNull TextView homePageItemText, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.homePageItemLogo = homePageItemLogo;
    this.homePageItemText = homePageItemText;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_page_item_logo;
      ImageView homePageItemLogo = rootView.findViewById(id);
      if (homePageItemLogo == null) {
        break missingId;
      }

      id = R.id.home_page_item_text;
      TextView homePageItemText = rootView.findViewById(id);
      if (homePageItemText == null) {
        break missingId;
      }

      // No findViewById here: the root is cast directly, so a layout whose top-level view is not a
      // FrameLayout throws ClassCastException at this line.
      FrameLayout root = (FrameLayout) rootView;

      return new HomePageItemBinding((FrameLayout) rootView, homePageItemLogo, homePageItemText,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
