/*
 * Binds the item_passage_detail_car_info layout under a ConstraintLayout root. The seven required
 * children include a plain background view, a CarBaseInfoGridView, a ConstraintLayout Group, two
 * RoundTextViews, a ViewPager2 and a title. inflate builds the tree and bind resolves each id in a
 * fixed order, returning the binding only when all seven exist. Otherwise bind throws a
 * NullPointerException naming the first id that is absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.activitys.passage.CarBaseInfoGridView;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class ItemPassageDetailCarInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class the layout uses for this id is accepted.
   */
  @NonNull
  public final View background;

  /**
   * The lookup result is assigned straight to CarBaseInfoGridView, so the layout element with this
   * id must be that class or a subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final CarBaseInfoGridView carBaseInfo;

  /**
   * The Group is a required child like the others, so removing it from the layout makes bind throw
   * even if its field goes unused.
   */
  @NonNull
  public final Group carBaseInfoGroup;

  @NonNull
  public final RoundTextView countIndicator;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final RoundTextView pictureDescription;

  @NonNull
  public final AppCompatTextView title;

  private ItemPassageDetailCarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull CarBaseInfoGridView carBaseInfo,
      @NonNull Group carBaseInfoGroup, @NonNull RoundTextView countIndicator,
      @NonNull ViewPager2 imagePager, @NonNull RoundTextView pictureDescription,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.carBaseInfo = carBaseInfo;
    this.carBaseInfoGroup = carBaseInfoGroup;
    this.countIndicator = countIndicator;
    this.imagePager = imagePager;
    this.pictureDescription = pictureDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassageDetailCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassageDetailCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attaching is done by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_passage_detail_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassageDetailCarInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in field order, so the reported id is the first gap. For example, if image_pager
    // and title are both missing, the error names image_pager.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.car_base_info;
      CarBaseInfoGridView carBaseInfo = rootView.findViewById(id);
      if (carBaseInfo == null) {
        break missingId;
      }

      id = R.id.car_base_info_group;
      Group carBaseInfoGroup = rootView.findViewById(id);
      if (carBaseInfoGroup == null) {
        break missingId;
      }

      id = R.id.count_indicator;
      RoundTextView countIndicator = rootView.findViewById(id);
      if (countIndicator == null) {
        break missingId;
      }

      id = R.id.image_pager;
      ViewPager2 imagePager = rootView.findViewById(id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.picture_description;
      RoundTextView pictureDescription = rootView.findViewById(id);
      if (pictureDescription == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and raises ClassCastException otherwise, after
      // all seven children were found.
      return new ItemPassageDetailCarInfoBinding((ConstraintLayout) rootView, background, carBaseInfo,
          carBaseInfoGroup, countIndicator, imagePager, pictureDescription, title);
    }
    // The missing id is resolved to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
