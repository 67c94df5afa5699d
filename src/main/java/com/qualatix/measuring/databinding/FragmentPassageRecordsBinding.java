/*
 * Wraps the fragment_passage_records layout in typed, non-null references to its filter view, list
 * and refresh container. A caller gets an instance in one of two ways: from inflate, which builds
 * the view tree and passes it to bind, or from bind called directly on an existing tree. bind does
 * every lookup and throws if a required child is absent, so a constructed binding always has all
 * fields set.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.InventoryListFilterViewV2;

public final class FragmentPassageRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InventoryListFilterViewV2 filterGroup;

  @NonNull
  public final ConstraintLayout passageRecords;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentPassageRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull InventoryListFilterViewV2 filterGroup, @NonNull ConstraintLayout passageRecords,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.filterGroup = filterGroup;
    this.passageRecords = passageRecords;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassageRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassageRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false keeps it
    // detached until the optional addView below; attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_passage_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassageRecordsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break it names the first required view that was
    // not found.
    int id;
    missingId: {
      id = R.id.filter_group;
      InventoryListFilterViewV2 filterGroup = rootView.findViewById(R.id.filter_group);
      if (filterGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view message.
      ConstraintLayout passageRecords = (ConstraintLayout) rootView;

      // rv_list and smartRefresh resolve through a different package's R class than filter_group;
      // the check is the same.
      id = com.xcxcar.pdi.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(com.xcxcar.pdi.R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(com.xcxcar.pdi.R.id.smartRefresh);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentPassageRecordsBinding((ConstraintLayout) rootView, filterGroup,
          passageRecords, rvList, smartRefresh);
    }
    // getResourceName gives a full name of the form package:id/entry, which becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
