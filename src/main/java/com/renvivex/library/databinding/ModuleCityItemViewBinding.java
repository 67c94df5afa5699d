/*
 * Binds the module_city_item_view layout, holding two TextViews and a nested ModulePubLineBinding
 * for the included view pl. inflate creates the tree and passes it to bind, which checks each
 * required id in turn and builds the instance only when all three are found. The nested binding is
 * created during this bind, so the outer and inner bindings share the same view tree.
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

public final class ModuleCityItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandCarNameDes;

  @NonNull
  public final TextView brandCarNameTv;

  /**
   * Holds the nested binding for the view found under id pl, not the raw View.
   */
  @NonNull
  public final ModulePubLineBinding pl;

  private ModuleCityItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandCarNameDes, @NonNull TextView brandCarNameTv,
      @NonNull ModulePubLineBinding pl) {
    this.rootView = rootView;
    this.brandCarNameDes = brandCarNameDes;
    this.brandCarNameTv = brandCarNameTv;
    this.pl = pl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_city_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCityItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    // Lookups go in the order des, name, pl; for example, if both brand_car_name_tv and pl were
    // absent, the exception would name only brand_car_name_tv.
    missingId: {
      id = R.id.brand_car_name_des;
      TextView brandCarNameDes = rootView.findViewById(id);
      if (brandCarNameDes == null) {
        break missingId;
      }

      id = R.id.brand_car_name_tv;
      TextView brandCarNameTv = rootView.findViewById(id);
      if (brandCarNameTv == null) {
        break missingId;
      }

      id = R.id.pl;
      // pl is first found as a plain View so that a missing include is reported here by id before
      // ModulePubLineBinding.bind runs on it.
      View pl = rootView.findViewById(id);
      if (pl == null) {
        break missingId;
      }
      ModulePubLineBinding binding_pl = ModulePubLineBinding.bind(pl);

      // The root must be a LinearLayout for this cast, even when all children were found.
      return new ModuleCityItemViewBinding((LinearLayout) rootView, brandCarNameDes,
          brandCarNameTv, binding_pl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
