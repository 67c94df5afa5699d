/*
 * Wraps the module_city_hot_city_rcv_item layout, whose LinearLayout root holds one required
 * TextView. inflate builds the view and passes it to bind, which finds the TextView by id and
 * returns the binding, or throws with the id's resource name if it is absent.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleCityHotCityRcvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotCityItemTv;

  private ModuleCityHotCityRcvItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotCityItemTv) {
    this.rootView = rootView;
    this.hotCityItemTv = hotCityItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCityHotCityRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not resolved against any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCityHotCityRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately by addView, so true for attachToParent demands a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_city_hot_city_rcv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCityHotCityRcvItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    // Only one lookup happens, so a break here always reports hot_city_item_tv.
    missingId: {
      id = R.id.hot_city_item_tv;
      TextView hotCityItemTv = rootView.findViewById(id);
      if (hotCityItemTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ModuleCityHotCityRcvItemBinding((LinearLayout) rootView, hotCityItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
