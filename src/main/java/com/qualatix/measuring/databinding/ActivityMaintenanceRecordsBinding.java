/*
 * Connects the activity_maintenance_records layout to eleven typed fields: two text buttons, a
 * card, two edit texts, two images, an input row, a LogTouchRecyclerView, a top view and a title.
 * inflate creates the tree from the layout resource and delegates to bind. bind resolves each
 * child by id in a fixed order and fails fast on the first one absent. The resulting binding is
 * immutable, and getRoot returns the LinearLayout that callers install as the screen content. The
 * constructor is private, so bind is the only path to an instance.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;

public final class ActivityMaintenanceRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btMaintenance;

  @NonNull
  public final TextView btTestingfind;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final EditText etEngineNum;

  @NonNull
  public final ImageView imgLicense;

  @NonNull
  public final ImageView ivImageOcr;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LogTouchRecyclerView rvOrder;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvHistroryOrderTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all eleven fields are
   * guaranteed present.
   */
  private ActivityMaintenanceRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btMaintenance, @NonNull TextView btTestingfind, @NonNull CardView cvOrder,
      @NonNull EditText edtSearch, @NonNull EditText etEngineNum, @NonNull ImageView imgLicense,
      @NonNull ImageView ivImageOcr, @NonNull LinearLayout llInput,
      @NonNull LogTouchRecyclerView rvOrder, @NonNull View topLayout,
      @NonNull TextView tvHistroryOrderTitle) {
    this.rootView = rootView;
    this.btMaintenance = btMaintenance;
    this.btTestingfind = btTestingfind;
    this.cvOrder = cvOrder;
    this.edtSearch = edtSearch;
    this.etEngineNum = etEngineNum;
    this.imgLicense = imgLicense;
    this.ivImageOcr = ivImageOcr;
    this.llInput = llInput;
    this.rvOrder = rvOrder;
    this.topLayout = topLayout;
    this.tvHistroryOrderTitle = tvHistroryOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree without parent layout params; the caller is responsible for
    // attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. Attaching is done
    // by addView afterwards, and only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_maintenance_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and id keeps the current one. A break therefore leaves id pointing
    // at the first missing view, and later views are not searched.
    missingId: {
      id = R.id.bt_maintenance;
      TextView btMaintenance = rootView.findViewById(id);
      if (btMaintenance == null) {
        break missingId;
      }

      id = R.id.bt_testingfind;
      TextView btTestingfind = rootView.findViewById(id);
      if (btTestingfind == null) {
        break missingId;
      }

      id = R.id.cv_order;
      CardView cvOrder = rootView.findViewById(id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.et_engineNum;
      EditText etEngineNum = rootView.findViewById(id);
      if (etEngineNum == null) {
        break missingId;
      }

      id = R.id.img_license;
      ImageView imgLicense = rootView.findViewById(id);
      if (imgLicense == null) {
        break missingId;
      }

      // This id constant is read from com.xcxcar.pdi.R rather than the app's own R class.
      // findViewById matches by integer value only, so the layout's view must carry that same
      // value.
      id = com.xcxcar.pdi.R.id.iv_image_ocr;
      ImageView ivImageOcr = rootView.findViewById(id);
      if (ivImageOcr == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rv_order;
      // findViewById infers the LogTouchRecyclerView type from the assignment. A view with this id
      // but a different class throws ClassCastException instead of taking the missing-view path.
      LogTouchRecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_histrory_order_title;
      TextView tvHistroryOrderTitle = rootView.findViewById(id);
      if (tvHistroryOrderTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, matching the return type of getRoot.
      return new ActivityMaintenanceRecordsBinding((LinearLayout) rootView, btMaintenance,
          btTestingfind, cvOrder, edtSearch, etEngineNum, imgLicense, ivImageOcr, llInput, rvOrder,
          topLayout, tvHistroryOrderTitle);
    }
    // Converts the integer id back to its resource name so the NullPointerException message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
