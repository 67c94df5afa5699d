/*
 * Binds a toolbar layout whose root is itself a Toolbar and which holds image views and text
 * views, exposing each as a final field. Either inflate overload builds the view tree from
 * module_pub_toolbar_web and passes it to bind. Callers that already have an inflated tree can
 * call bind directly. bind looks up every required child by id and hands them to the private
 * constructor. A missing child makes bind throw before any binding object exists, so every field
 * of a returned binding is non-null.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePubToolbarWebBinding implements ViewBinding {
  /**
   * getRoot returns this as a Toolbar, which narrows the View type declared by ViewBinding.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivToolbarLeftPic;

  @NonNull
  public final ImageView ivToolbarRightPicDownload;

  @NonNull
  public final ImageView ivToolbarRightPicMore;

  @NonNull
  public final ImageView ivToolbarRightPicRequery;

  @NonNull
  public final ImageView ivToolbarRightPicShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarRightPic;

  @NonNull
  public final TextView toolbarRightText;

  @NonNull
  public final TextView tvToolbarRightText;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ModulePubToolbarWebBinding(@NonNull Toolbar rootView, @NonNull ImageView ivToolbarLeftPic,
      @NonNull ImageView ivToolbarRightPicDownload, @NonNull ImageView ivToolbarRightPicMore,
      @NonNull ImageView ivToolbarRightPicRequery, @NonNull ImageView ivToolbarRightPicShare,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarRightPic,
      @NonNull TextView toolbarRightText, @NonNull TextView tvToolbarRightText,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarLeftPic = ivToolbarLeftPic;
    this.ivToolbarRightPicDownload = ivToolbarRightPicDownload;
    this.ivToolbarRightPicMore = ivToolbarRightPicMore;
    this.ivToolbarRightPicRequery = ivToolbarRightPicRequery;
    this.ivToolbarRightPicShare = ivToolbarRightPicShare;
    this.toolbar = toolbar;
    this.toolbarRightPic = toolbarRightPic;
    this.toolbarRightText = toolbarRightText;
    this.tvToolbarRightText = tvToolbarRightText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePubToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the layout params for the root. Attaching is always left to
    // the step below, so a view is added only through addView.
    View root = inflater.inflate(R.layout.module_pub_toolbar_web, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubToolbarWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_toolbar_left_pic;
      ImageView ivToolbarLeftPic = rootView.findViewById(id);
      if (ivToolbarLeftPic == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_pic_download;
      ImageView ivToolbarRightPicDownload = rootView.findViewById(id);
      if (ivToolbarRightPicDownload == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_pic_more;
      ImageView ivToolbarRightPicMore = rootView.findViewById(id);
      if (ivToolbarRightPicMore == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_pic_requery;
      ImageView ivToolbarRightPicRequery = rootView.findViewById(id);
      if (ivToolbarRightPicRequery == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_pic_share;
      ImageView ivToolbarRightPicShare = rootView.findViewById(id);
      if (ivToolbarRightPicShare == null) {
        break missingId;
      }

      // The root doubles as the public toolbar field, so both refer to one object. A root that is
      // not a Toolbar fails here with ClassCastException instead of through the missing-id path.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_right_pic;
      ImageView toolbarRightPic = rootView.findViewById(id);
      if (toolbarRightPic == null) {
        break missingId;
      }

      id = R.id.toolbar_right_text;
      TextView toolbarRightText = rootView.findViewById(id);
      if (toolbarRightText == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right_text;
      TextView tvToolbarRightText = rootView.findViewById(id);
      if (tvToolbarRightText == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ModulePubToolbarWebBinding((Toolbar) rootView, ivToolbarLeftPic,
          ivToolbarRightPicDownload, ivToolbarRightPicMore, ivToolbarRightPicRequery,
          ivToolbarRightPicShare, toolbar, toolbarRightPic, toolbarRightText, tvToolbarRightText,
          tvToolbarTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry name. For example, if iv_toolbar_right_pic_more is absent, the
    // message ends in id/iv_toolbar_right_pic_more and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
