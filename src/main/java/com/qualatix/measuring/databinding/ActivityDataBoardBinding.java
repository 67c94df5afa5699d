/*
 * Wraps the activity_data_board layout so callers get typed references to its children instead of
 * calling findViewById themselves. inflate turns the layout resource into a view tree and passes
 * the root to bind. bind looks up the four required children by id and stops at the first one it
 * cannot find. When all four are present, it returns an object that holds the root LinearLayout
 * and those children, and getRoot hands back the root to install on screen.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;

public final class ActivityDataBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDataBoardBack;

  @NonNull
  public final LinearLayout llDataBoardTitle;

  @NonNull
  public final TabLayout tlDataBoard;

  @NonNull
  public final ViewPager2 vpDataBoard;

  /**
   * Private, so instances only come from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ActivityDataBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDataBoardBack, @NonNull LinearLayout llDataBoardTitle,
      @NonNull TabLayout tlDataBoard, @NonNull ViewPager2 vpDataBoard) {
    this.rootView = rootView;
    this.ivDataBoardBack = ivDataBoardBack;
    this.llDataBoardTitle = llDataBoardTitle;
    this.tlDataBoard = tlDataBoard;
    this.vpDataBoard = vpDataBoard;
  }

  /**
   * Returns the same LinearLayout that bind received, so the caller adds this view to the window,
   * not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets the parent supply the root's
   * layout params without adding the root. The explicit addView then attaches it only on request,
   * which means parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityDataBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so after a break, id names exactly the view that
    // was missing. The checks run in field order and stop at the first gap.
    missingId: {
      id = com.xcxcar.pdi.R.id.iv_data_board_back;
      ImageView ivDataBoardBack = rootView.findViewById(com.xcxcar.pdi.R.id.iv_data_board_back);
      if (ivDataBoardBack == null) {
        break missingId;
      }

      id = R.id.ll_data_board_title;
      LinearLayout llDataBoardTitle = rootView.findViewById(R.id.ll_data_board_title);
      if (llDataBoardTitle == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tl_data_board;
      TabLayout tlDataBoard = rootView.findViewById(com.xcxcar.pdi.R.id.tl_data_board);
      if (tlDataBoard == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.vp_data_board;
      ViewPager2 vpDataBoard = rootView.findViewById(com.xcxcar.pdi.R.id.vp_data_board);
      if (vpDataBoard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityDataBoardBinding((LinearLayout) rootView, ivDataBoardBack, llDataBoardTitle,
          tlDataBoard, vpDataBoard);
    }
    // If only the title row is absent, id still holds R.id.ll_data_board_title, and the message
    // ends with that resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
