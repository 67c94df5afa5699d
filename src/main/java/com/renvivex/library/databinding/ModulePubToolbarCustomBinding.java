/*
 * Binds the module_pub_toolbar_custom layout, which must contain the same seven ids that
 * ModulePubToolbarBinding resolves: pl, toolbar, toolbar_left_pic, toolbar_right_pic,
 * toolbar_right_pic_2, toolbar_right_text and toolbar_title. inflate creates and optionally
 * attaches the tree, then bind resolves those children under the RelativeLayout root and stores
 * them in public final fields. The two classes are separate types, so a binding from one layout
 * cannot be passed where the other is expected, even though their fields match.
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

public final class ModulePubToolbarCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved as a plain View by R.id.pl, so any view type with that id satisfies the lookup.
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

  private ModulePubToolbarCustomBinding(@NonNull RelativeLayout rootView, @NonNull View pl,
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
  public static ModulePubToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is added to it below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_pub_toolbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubToolbarCustomBinding bind(@NonNull View rootView) {
    int id;
    // The label lets the first failed lookup jump past the return. id then still holds that
    // lookup's id, for example R.id.toolbar_title when only the title is missing, and it is
    // converted to a resource name for the message.
    missingId: {
      id = R.id.pl;
      View pl = rootView.findViewById(id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.toolbar;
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

      return new ModulePubToolbarCustomBinding((RelativeLayout) rootView, pl, toolbar,
          toolbarLeftPic, toolbarRightPic, toolbarRightPic2, toolbarRightText, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
