/*
 * Binds the m_act_invite_order layout to a LinearLayout root and sixteen child views. These are an
 * AppBarLayout, a CoordinatorLayout, a RecyclerView, a SmartRefreshLayout, three CheckBoxes, an
 * ImageView, two LinearLayouts, five TextViews and a plain View. inflate produces the tree and
 * hands it to bind, which looks up each ID in a fixed order. Only when all sixteen resolve does
 * bind call the private constructor, so callers get either a complete binding or an exception
 * naming the first missing ID. The views are public final fields that the screen code reads and
 * fills.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MActInviteOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CheckBox cbState;

  @NonNull
  public final CheckBox cbTime;

  @NonNull
  public final CheckBox cbType;

  @NonNull
  public final CoordinatorLayout clContent;

  /**
   * Declared as a LinearLayout, so the view under fl_empty must be a LinearLayout or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flEmpty;

  @NonNull
  public final ImageView ivInviteQrCode;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvInvitePrice;

  @NonNull
  public final TextView tvInviteRule;

  @NonNull
  public final TextView tvInviteSave;

  @NonNull
  public final TextView tvInviteWaitPrice;

  @NonNull
  public final View vLine;

  /**
   * Called only from bind. Its seventeen parameters are the root followed by the sixteen children,
   * in the same order as the field declarations. Adding a view therefore means changing the field,
   * this signature and the call in bind together.
   */
  private MActInviteOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CheckBox cbState, @NonNull CheckBox cbTime,
      @NonNull CheckBox cbType, @NonNull CoordinatorLayout clContent,
      @NonNull LinearLayout flEmpty, @NonNull ImageView ivInviteQrCode,
      @NonNull LinearLayout llChange, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvInvitePrice, @NonNull TextView tvInviteRule,
      @NonNull TextView tvInviteSave, @NonNull TextView tvInviteWaitPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cbState = cbState;
    this.cbTime = cbTime;
    this.cbType = cbType;
    this.clContent = clContent;
    this.flEmpty = flEmpty;
    this.ivInviteQrCode = ivInviteQrCode;
    this.llChange = llChange;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvInvitePrice = tvInvitePrice;
    this.tvInviteRule = tvInviteRule;
    this.tvInviteSave = tvInviteSave;
    this.tvInviteWaitPrice = tvInviteWaitPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MActInviteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params, and attaching happens through
   * addView. So attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static MActInviteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_act_invite_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MActInviteOrderBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Example: if cb_type is missing, appBarLayout, cb_state and cb_time have been found, the
    // twelve lookups after it are skipped, and the exception reports cb_type.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cb_state;
      CheckBox cbState = rootView.findViewById(id);
      if (cbState == null) {
        break missingId;
      }

      id = R.id.cb_time;
      CheckBox cbTime = rootView.findViewById(id);
      if (cbTime == null) {
        break missingId;
      }

      id = R.id.cb_type;
      CheckBox cbType = rootView.findViewById(id);
      if (cbType == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      LinearLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.iv_invite_qr_code;
      ImageView ivInviteQrCode = rootView.findViewById(id);
      if (ivInviteQrCode == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // As with every lookup here, a view with this ID but a different class makes the typed
      // assignment throw ClassCastException. Only an ID that is not found takes the break path.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_invite_price;
      TextView tvInvitePrice = rootView.findViewById(id);
      if (tvInvitePrice == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule;
      TextView tvInviteRule = rootView.findViewById(id);
      if (tvInviteRule == null) {
        break missingId;
      }

      id = R.id.tv_invite_save;
      TextView tvInviteSave = rootView.findViewById(id);
      if (tvInviteSave == null) {
        break missingId;
      }

      id = R.id.tv_invite_wait_price;
      TextView tvInviteWaitPrice = rootView.findViewById(id);
      if (tvInviteWaitPrice == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call below means all sixteen views were
      // found.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new MActInviteOrderBinding((LinearLayout) rootView, appBarLayout, cbState, cbTime,
          cbType, clContent, flEmpty, ivInviteQrCode, llChange, rcvList, refreshLayout, tvEmpty,
          tvInvitePrice, tvInviteRule, tvInviteSave, tvInviteWaitPrice, vLine);
    }
    // getResourceName yields the full package:type/name string. This tells IDs such as tv_empty
    // apart from the same name used in other layouts of this package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
