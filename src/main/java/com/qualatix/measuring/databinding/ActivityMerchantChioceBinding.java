/*
 * Connects the activity_merchant_chioce layout to a ListView, a top view, a TextView and a
 * WordsNavigation view. inflate creates the tree and calls bind. bind resolves the four children
 * by id, in that order, and returns an immutable binding or throws naming the first missing id.
 * getRoot returns the RelativeLayout root that callers install as the screen content.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.WordsNavigation;

public final class ActivityMerchantChioceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final WordsNavigation words;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ActivityMerchantChioceBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull View topLayout, @NonNull TextView tv, @NonNull WordsNavigation words) {
    this.rootView = rootView;
    this.list = list;
    this.topLayout = topLayout;
    this.tv = tv;
    this.words = words;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantChioceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantChioceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than parent because attaching is off. addView
    // attaches the root afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_chioce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantChioceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the lookup that failed. If words is absent, for example, the message
    // names R.id.words, because the three earlier views were found.
    missingId: {
      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.words;
      // The result is assigned to WordsNavigation, so a view with this id of another class throws
      // ClassCastException rather than taking the missing-view path.
      WordsNavigation words = rootView.findViewById(id);
      if (words == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the return type of
      // getRoot.
      return new ActivityMerchantChioceBinding((RelativeLayout) rootView, list, topLayout, tv,
          words);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
