/*
 * Gives typed access to the three children of the activity_process_exception layout: a
 * RecyclerView, an AppCompatEditText and an AppCompatButton. inflate builds the tree and hands it
 * to bind. bind checks the three ids in order, builds the binding only when every one resolves,
 * and otherwise throws naming the first id it could not find.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityProcessExceptionBinding implements ViewBinding {
  /**
   * Top of the layout, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final AppCompatEditText remark;

  @NonNull
  public final AppCompatButton submit;

  private ActivityProcessExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imgList, @NonNull AppCompatEditText remark,
      @NonNull AppCompatButton submit) {
    this.rootView = rootView;
    this.imgList = imgList;
    this.remark = remark;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching, when requested, is done by the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_process_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessExceptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order of the checks is img_list, remark, submit; the first null leaves the block with id set
    // to that resource.
    missingId: {
      id = R.id.img_list;
      RecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.remark;
      AppCompatEditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new ActivityProcessExceptionBinding((LinearLayout) rootView, imgList, remark, submit);
    }
    // If remark is absent, for example, the message ends in :id/remark, since getResourceName
    // yields the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
