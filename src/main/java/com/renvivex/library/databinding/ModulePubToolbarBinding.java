/*
 * Binds the module_pub_toolbar layout. inflate builds the view tree and optionally adds it to a
 * parent. bind then resolves seven required children by id beneath the RelativeLayout root: pl,
 * the appcompat Toolbar, three ImageViews and two TextViews. They are held in public final fields,
 * and any missing child aborts binding with a NullPointerException that names its resource id.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePubToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.pl as a plain View, so no narrower type is required.
   */
  @NonNull
  public final View pl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLeftPic;

  @NonNull
  public final ImageView toolbarRightPic;

  @NonNull
  public final ImageView toolbarRightPic2;

  @NonNull
  public final TextView toolbarRightText;

  @NonNull
  public final TextView toolbarTitle;

  private ModulePubToolbarBinding(@NonNull RelativeLayout rootView, @NonNull View pl,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarLeftPic,
      @NonNull ImageView toolbarRightPic, @NonNull ImageView toolbarRightPic2,
      @NonNull TextView toolbarRightText, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.pl = pl;
    this.toolbar = toolbar;
    this.toolbarLeftPic = toolbarLeftPic;
    this.toolbarRightPic = toolbarRightPic;
    this.toolbarRightPic2 = toolbarRightPic2;
    this.toolbarRightText = toolbarRightText;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePubToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent and
    // leaves attachment to the addView call below. That call needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_pub_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break id names the view that was not
    // found. If toolbar_right_pic_2 is absent, the first four lookups succeed and the message
    // reports toolbar_right_pic_2.
    missingId: {
      id = R.id.pl;
      View pl = rootView.findViewById(id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById returns the type of the assigned variable. A view with this id that is not an
      // androidx Toolbar therefore fails with ClassCastException rather than the missing-id
      // exception.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left_pic;
      ImageView toolbarLeftPic = rootView.findViewById(id);
      if (toolbarLeftPic == null) {
        break missingId;
      }

      id = R.id.toolbar_right_pic;
      ImageView toolbarRightPic = rootView.findViewById(id);
      if (toolbarRightPic == null) {
        break missingId;
      }

      id = R.id.toolbar_right_pic_2;
      ImageView toolbarRightPic2 = rootView.findViewById(id);
      if (toolbarRightPic2 == null) {
        break missingId;
      }

      id = R.id.toolbar_right_text;
      TextView toolbarRightText = rootView.findViewById(id);
      if (toolbarRightText == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. The root must be a RelativeLayout for
      // the cast.
      return new ModulePubToolbarBinding((RelativeLayout) rootView, pl, toolbar, toolbarLeftPic,
          toolbarRightPic, toolbarRightPic2, toolbarRightText, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
