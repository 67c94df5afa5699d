/*
 * Gives typed access to the views of the change-license layout. `inflate` builds the view tree
 * from `R.layout.layout_change_license`, can add it to a parent, and hands the root to `bind`.
 * `bind` looks up eleven child views by id and passes them, with the root, to the private
 * constructor. Every field is final and set once, so a binding only ever refers to the tree it was
 * built from and keeps no other state. If any looked-up view is absent, `bind` throws instead of
 * returning a partial binding.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutChangeLicenseBinding implements ViewBinding {
  /**
   * Returned by `getRoot`, whose declared return type is narrowed from `View` to `RelativeLayout`
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etChangeLicense;

  @NonNull
  public final FrameLayout flChangeSubmit;

  @NonNull
  public final LinearLayout llChangeLicense;

  @NonNull
  public final RadioButton rbChangeHas;

  @NonNull
  public final RadioButton rbChangeNot;

  @NonNull
  public final RadioGroup rgChangeLicense;

  @NonNull
  public final TextView tvChangeId;

  @NonNull
  public final TextView tvChangeInputLicense;

  @NonNull
  public final TextView tvChangeLicense;

  @NonNull
  public final TextView tvChangeLicenseLocation;

  @NonNull
  public final TextView tvChangeLicenseType;

  /**
   * Private, so instances come only from `bind`, which has already checked that every argument is
   * non-null.
   */
  private LayoutChangeLicenseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etChangeLicense, @NonNull FrameLayout flChangeSubmit,
      @NonNull LinearLayout llChangeLicense, @NonNull RadioButton rbChangeHas,
      @NonNull RadioButton rbChangeNot, @NonNull RadioGroup rgChangeLicense,
      @NonNull TextView tvChangeId, @NonNull TextView tvChangeInputLicense,
      @NonNull TextView tvChangeLicense, @NonNull TextView tvChangeLicenseLocation,
      @NonNull TextView tvChangeLicenseType) {
    this.rootView = rootView;
    this.etChangeLicense = etChangeLicense;
    this.flChangeSubmit = flChangeSubmit;
    this.llChangeLicense = llChangeLicense;
    this.rbChangeHas = rbChangeHas;
    this.rbChangeNot = rbChangeNot;
    this.rgChangeLicense = rgChangeLicense;
    this.tvChangeId = tvChangeId;
    this.tvChangeInputLicense = tvChangeInputLicense;
    this.tvChangeLicense = tvChangeLicense;
    this.tvChangeLicenseLocation = tvChangeLicenseLocation;
    this.tvChangeLicenseType = tvChangeLicenseType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container-specific layout params until someone adds it
   * to a view group.
   */
  @NonNull
  public static LayoutChangeLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested. `LayoutInflater`
    // would otherwise return the parent instead of the layout root, and `bind` needs the root.
    // Passing `parent` still lets the root's layout params be generated for that container.
    View root = inflater.inflate(R.layout.layout_change_license, parent, false);
    // A true flag with a null parent throws `NullPointerException` at `addView`, after inflation
    // has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects `rootView` to be a `RelativeLayout`. If it is not, the cast in the final constructor
   * call throws `ClassCastException`, and only after all eleven lookups succeed.
   */
  @NonNull
  public static LayoutChangeLicenseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, with
    // `id` still set to the id that failed. Lookups run in field order, so only the first missing
    // view is reported. For example, if both `rb_change_has` and `tv_change_id` are absent, the
    // break happens at `rb_change_has` and that name ends up in the message.
    missingId: {
      id = com.xcxcar.pdi.R.id.et_change_license;
      // `findViewById` searches the whole subtree under the root. The cast throws
      // `ClassCastException` if the id exists but belongs to a view of another type.
      EditText etChangeLicense = (EditText) rootView.findViewById(id);
      if (etChangeLicense == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.fl_change_submit;
      FrameLayout flChangeSubmit = (FrameLayout) rootView.findViewById(id);
      if (flChangeSubmit == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_change_license;
      LinearLayout llChangeLicense = (LinearLayout) rootView.findViewById(id);
      if (llChangeLicense == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rb_change_has;
      RadioButton rbChangeHas = (RadioButton) rootView.findViewById(id);
      if (rbChangeHas == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rb_change_not;
      RadioButton rbChangeNot = (RadioButton) rootView.findViewById(id);
      if (rbChangeNot == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rg_change_license;
      RadioGroup rgChangeLicense = (RadioGroup) rootView.findViewById(id);
      if (rgChangeLicense == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_change_id;
      TextView tvChangeId = (TextView) rootView.findViewById(id);
      if (tvChangeId == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_change_input_license;
      TextView tvChangeInputLicense = (TextView) rootView.findViewById(id);
      if (tvChangeInputLicense == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_change_license;
      TextView tvChangeLicense = (TextView) rootView.findViewById(id);
      if (tvChangeLicense == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_change_license_location;
      TextView tvChangeLicenseLocation = (TextView) rootView.findViewById(id);
      if (tvChangeLicenseLocation == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_change_license_type;
      TextView tvChangeLicenseType = (TextView) rootView.findViewById(id);
      if (tvChangeLicenseType == null) {
        break missingId;
      }

      return new LayoutChangeLicenseBinding((RelativeLayout) rootView, etChangeLicense,
          flChangeSubmit, llChangeLicense, rbChangeHas, rbChangeNot, rgChangeLicense, tvChangeId,
          tvChangeInputLicense, tvChangeLicense, tvChangeLicenseLocation, tvChangeLicenseType);
    }
    // `getResourceName` turns the numeric id into its `package:type/entry` form so the message
    // names the view. It throws `Resources.NotFoundException` instead if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
