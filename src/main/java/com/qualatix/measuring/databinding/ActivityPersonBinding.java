/*
 * Gives typed access to the twenty-one child views of the activity_person layout, among them six
 * PersonalItemView rows from com.base.library.views alongside standard image, text, button, card
 * and layout widgets. Both inflate overloads build the tree from R.layout.activity_person and pass
 * it to bind. bind checks each id in turn and creates the binding only once all of them resolve.
 * If any one is absent, no binding is created and a NullPointerException names the first id that
 * failed.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.views.PersonalItemView;
import com.qualatix.measuring.R;

public final class ActivityPersonBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored after bind has cast it to ConstraintLayout; getRoot
   * returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names keep the capitalised ids ImageBack and TitleText as they appear in the layout,
   * which is why these two fields start with an upper-case letter.
   */
  @NonNull
  public final ImageView ImageBack;

  @NonNull
  public final TextView TitleText;

  @NonNull
  public final Button btExitLogin;

  @NonNull
  public final CardView cvUpLoadImage;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final ImageView ivVehicleUserPhoto;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llUpImage;

  /**
   * The layout must declare these rows as PersonalItemView or a subclass; a plain view under
   * piv_help would fail the typed assignment in bind.
   */
  @NonNull
  public final PersonalItemView pivHelp;

  @NonNull
  public final PersonalItemView pivInspectionVersionCode;

  @NonNull
  public final PersonalItemView pivNowVersionCode;

  @NonNull
  public final PersonalItemView pivSetting;

  @NonNull
  public final PersonalItemView pvInterfaceRequest;

  @NonNull
  public final PersonalItemView pvMaintenance;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Typed RelativeLayout here, so a top_layout that is some other widget class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserNamePosition;

  /**
   * Reachable only from bind, so every reference stored here has already been checked for null.
   */
  private ActivityPersonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImageBack,
      @NonNull TextView TitleText, @NonNull Button btExitLogin, @NonNull CardView cvUpLoadImage,
      @NonNull ImageView ivCode, @NonNull ImageView ivMy, @NonNull ImageView ivUserPhoto,
      @NonNull ImageView ivVehicleUserPhoto, @NonNull LinearLayout llName,
      @NonNull LinearLayout llUpImage, @NonNull PersonalItemView pivHelp,
      @NonNull PersonalItemView pivInspectionVersionCode,
      @NonNull PersonalItemView pivNowVersionCode, @NonNull PersonalItemView pivSetting,
      @NonNull PersonalItemView pvInterfaceRequest, @NonNull PersonalItemView pvMaintenance,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout topLayout, @NonNull TextView tvId,
      @NonNull TextView tvPhone, @NonNull TextView tvUserNamePosition) {
    this.rootView = rootView;
    this.ImageBack = ImageBack;
    this.TitleText = TitleText;
    this.btExitLogin = btExitLogin;
    this.cvUpLoadImage = cvUpLoadImage;
    this.ivCode = ivCode;
    this.ivMy = ivMy;
    this.ivUserPhoto = ivUserPhoto;
    this.ivVehicleUserPhoto = ivVehicleUserPhoto;
    this.llName = llName;
    this.llUpImage = llUpImage;
    this.pivHelp = pivHelp;
    this.pivInspectionVersionCode = pivInspectionVersionCode;
    this.pivNowVersionCode = pivNowVersionCode;
    this.pivSetting = pivSetting;
    this.pvInterfaceRequest = pvInterfaceRequest;
    this.pvMaintenance = pvMaintenance;
    this.rlBack = rlBack;
    this.topLayout = topLayout;
    this.tvId = tvId;
    this.tvPhone = tvPhone;
    this.tvUserNamePosition = tvUserNamePosition;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the view a caller adds to a window
   * or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false; the
   * caller is then responsible for placing getRoot somewhere.
   */
  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout parameters without adding it yet.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    // When true, the root is appended as the parent's last child before the child lookups run, so
    // bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. Each lookup searches rootView itself and everything below
   * it, so an id that occurs twice binds whichever match findViewById returns.
   */
  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A null result breaks out of this labelled block with id left at the failing resource, which
    // skips the constructor and goes straight to the error path.
    missingId: {
      id = R.id.ImageBack;
      ImageView ImageBack = rootView.findViewById(id);
      if (ImageBack == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = rootView.findViewById(id);
      if (TitleText == null) {
        break missingId;
      }

      id = R.id.bt_exitLogin;
      Button btExitLogin = rootView.findViewById(id);
      if (btExitLogin == null) {
        break missingId;
      }

      id = R.id.cv_upLoad_image;
      CardView cvUpLoadImage = rootView.findViewById(id);
      if (cvUpLoadImage == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_userPhoto;
      ImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_vehicleUserPhoto;
      ImageView ivVehicleUserPhoto = rootView.findViewById(id);
      if (ivVehicleUserPhoto == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_up_image;
      LinearLayout llUpImage = rootView.findViewById(id);
      if (llUpImage == null) {
        break missingId;
      }

      id = R.id.piv_help;
      // First lookup of the custom row type. The generic findViewById casts the result to
      // PersonalItemView on assignment, so a mismatched class surfaces here rather than as a
      // missing id.
      PersonalItemView pivHelp = rootView.findViewById(id);
      if (pivHelp == null) {
        break missingId;
      }

      id = R.id.piv_inspection_version_code;
      PersonalItemView pivInspectionVersionCode = rootView.findViewById(id);
      if (pivInspectionVersionCode == null) {
        break missingId;
      }

      id = R.id.piv_now_version_code;
      PersonalItemView pivNowVersionCode = rootView.findViewById(id);
      if (pivNowVersionCode == null) {
        break missingId;
      }

      id = R.id.piv_setting;
      PersonalItemView pivSetting = rootView.findViewById(id);
      if (pivSetting == null) {
        break missingId;
      }

      id = R.id.pv_interface_request;
      PersonalItemView pvInterfaceRequest = rootView.findViewById(id);
      if (pvInterfaceRequest == null) {
        break missingId;
      }

      id = R.id.pv_maintenance;
      PersonalItemView pvMaintenance = rootView.findViewById(id);
      if (pvMaintenance == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_UserName_Position;
      TextView tvUserNamePosition = rootView.findViewById(id);
      if (tvUserNamePosition == null) {
        break missingId;
      }

      // Runs only after all twenty-one views are found; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityPersonBinding((ConstraintLayout) rootView, ImageBack, TitleText, btExitLogin,
          cvUpLoadImage, ivCode, ivMy, ivUserPhoto, ivVehicleUserPhoto, llName, llUpImage, pivHelp,
          pivInspectionVersionCode, pivNowVersionCode, pivSetting, pvInterfaceRequest, pvMaintenance,
          rlBack, topLayout, tvId, tvPhone, tvUserNamePosition);
    }
    // Turns the numeric id into its resource name, so a layout missing only tv_phone yields a
    // message ending in :id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // that catch errors from bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
