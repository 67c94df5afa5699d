/*
 * Binds the module_act_search_model layout, whose LinearLayout root holds nine views, among them a
 * Toolbar, a ClearableEditText and a RecyclerView, each exposed as a final field. inflate builds
 * the tree and hands it to bind; bind resolves every ID in a fixed order before building the
 * instance through the private constructor. No partial binding is ever returned: the first absent
 * view ends the lookups with an exception naming its ID. The instance holds only references, so it
 * stays valid as long as the view tree it was bound from.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;
import com.renvivex.library.view.ClearableEditText;

public final class ModuleActSearchModelBinding implements ViewBinding {
  /**
   * Private root returned by getRoot typed as LinearLayout, so callers can pass it where a
   * LinearLayout is expected.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableEditText cetSearchKeyword;

  @NonNull
  public final ImageView pubToolbarRightPic;

  @NonNull
  public final RecyclerView rcvSearchResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRightText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvResultMaxTips;

  @NonNull
  public final TextView tvSearchKeyTips;

  @NonNull
  public final TextView tvSearchNoneResult;

  /**
   * Called only from bind with nine non-null lookups, which is why every public field can be
   * annotated NonNull.
   */
  private ModuleActSearchModelBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText cetSearchKeyword, @NonNull ImageView pubToolbarRightPic,
      @NonNull RecyclerView rcvSearchResult, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarRightText, @NonNull TextView toolbarTitle,
      @NonNull TextView tvResultMaxTips, @NonNull TextView tvSearchKeyTips,
      @NonNull TextView tvSearchNoneResult) {
    this.rootView = rootView;
    this.cetSearchKeyword = cetSearchKeyword;
    this.pubToolbarRightPic = pubToolbarRightPic;
    this.rcvSearchResult = rcvSearchResult;
    this.toolbar = toolbar;
    this.toolbarRightText = toolbarRightText;
    this.toolbarTitle = toolbarTitle;
    this.tvResultMaxTips = tvResultMaxTips;
    this.tvSearchKeyTips = tvSearchKeyTips;
    this.tvSearchNoneResult = tvSearchNoneResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActSearchModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so root layout_* attributes are dropped until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActSearchModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachment happens below, so
    // the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.module_act_search_model, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly, and
    // the view is added even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActSearchModelBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names exactly the view that was not
      // found, and later lookups are skipped.
      id = R.id.cet_search_keyword;
      ClearableEditText cetSearchKeyword = rootView.findViewById(id);
      if (cetSearchKeyword == null) {
        break missingId;
      }

      id = R.id.pub_toolbar_right_pic;
      ImageView pubToolbarRightPic = rootView.findViewById(id);
      if (pubToolbarRightPic == null) {
        break missingId;
      }

      id = R.id.rcv_search_result;
      RecyclerView rcvSearchResult = rootView.findViewById(id);
      if (rcvSearchResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tv_result_max_tips;
      TextView tvResultMaxTips = rootView.findViewById(id);
      if (tvResultMaxTips == null) {
        break missingId;
      }

      id = R.id.tv_search_key_tips;
      TextView tvSearchKeyTips = rootView.findViewById(id);
      if (tvSearchKeyTips == null) {
        break missingId;
      }

      id = R.id.tv_search_none_result;
      TextView tvSearchNoneResult = rootView.findViewById(id);
      if (tvSearchNoneResult == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type gives a ClassCastException
      // instead of the missing-view message.
      return new ModuleActSearchModelBinding((LinearLayout) rootView, cetSearchKeyword,
          pubToolbarRightPic, rcvSearchResult, toolbar, toolbarRightText, toolbarTitle,
          tvResultMaxTips, tvSearchKeyTips, tvSearchNoneResult);
    }
    // The resource name, for example in package:id/entry form, makes the failure point to the
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
