/*
 * Binds the exit audit message layout: a LinearLayout root with a content TextView and a title
 * TextView. inflate inflates the layout resource, optionally attaches it, and passes it to bind.
 * bind looks up the content view and then the title view. Each one that is missing throws at once
 * with the resource name of its id, so a returned binding always holds both views.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutExitAuditMsgViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMsgContent;
    @NonNull
    public final TextView tvMsgTitle;

    private LayoutExitAuditMsgViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvMsgContent,
            @NonNull TextView tvMsgTitle
    ){
        this.rootView = rootView;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTitle = tvMsgTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot(){
        return rootView;
    }

  @NonNull
  public static LayoutExitAuditMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitAuditMsgViewBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only contributes layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_exit_audit_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitAuditMsgViewBinding bind(@NonNull View rootView) {
    // Unlike the labeled-block form in the other bindings, each check here throws directly, but it
    // has the same result: the first missing view stops the method.
    int id;
    
    id = com.xcxcar.pdi.R.id.tv_msg_content;
    
    final TextView tvMsgContent = rootView.findViewById(id);
    
    // If the content view is missing, the title is never looked up and only the content id is
    // named.
    if (tvMsgContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    id = com.xcxcar.pdi.R.id.tv_msg_title;
    
    final TextView tvMsgTitle = rootView.findViewById(id);
    
    // Reached only after the content view was found; the message names the title id through
    // getResourceName.
    if (tvMsgTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
    return new LayoutExitAuditMsgViewBinding((LinearLayout) rootView, tvMsgContent, tvMsgTitle);
  }

}
