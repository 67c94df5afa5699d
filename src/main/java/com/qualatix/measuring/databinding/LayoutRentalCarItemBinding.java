/*
 * Binds layout_rental_car_item: a LinearLayout root with four TextViews for name, time, title and
 * creation time. bind fetches them in a fixed order inside a labeled block. Each lookup first
 * stores its id, so when one returns null the break leaves id naming that view, and the code after
 * the block throws with its resource name. The first missing view is the one reported: if both
 * title and creation time are missing, only tv_rental_car_title appears in the message.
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

public final class LayoutRentalCarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRentalCarName;

  @NonNull
  public final TextView tvRentalCarTime;

  @NonNull
  public final TextView tvRentalCarTitle;

  @NonNull
  public final TextView tvRentalCreateTime;

  private LayoutRentalCarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRentalCarName, @NonNull TextView tvRentalCarTime,
      @NonNull TextView tvRentalCarTitle, @NonNull TextView tvRentalCreateTime) {
    this.rootView = rootView;
    this.tvRentalCarName = tvRentalCarName;
    this.tvRentalCarTime = tvRentalCarTime;
    this.tvRentalCarTitle = tvRentalCarTitle;
    this.tvRentalCreateTime = tvRentalCreateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRentalCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentalCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the LinearLayout; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rental_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentalCarItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_rental_car_name;
      TextView tvRentalCarName = rootView.findViewById(id);
      if (tvRentalCarName == null) {
        break missingId;
      }

      // This id is taken from a different R class than the other three ids.
      id = com.xcxcar.pdi.R.id.tv_rental_car_time;
      TextView tvRentalCarTime = rootView.findViewById(id);
      if (tvRentalCarTime == null) {
        break missingId;
      }

      id = R.id.tv_rental_car_title;
      TextView tvRentalCarTitle = rootView.findViewById(id);
      if (tvRentalCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_rental_create_time;
      TextView tvRentalCreateTime = rootView.findViewById(id);
      if (tvRentalCreateTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new LayoutRentalCarItemBinding((LinearLayout) rootView, tvRentalCarName,
          tvRentalCarTime, tvRentalCarTitle, tvRentalCreateTime);
    }
    // id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
