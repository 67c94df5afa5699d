/*
 * Turns the module_act_travel_book_info layout into a typed holder: either overload of inflate
 * builds the view tree and hands its root to bind, or a caller passes an existing root to bind
 * directly. bind looks up eighteen child views by id in a fixed order and stops at the first one
 * that is absent. Only when every lookup succeeds does it call the private constructor, so every
 * instance has all its final fields set to non-null views. The root must be a LinearLayout,
 * because bind casts it to that type before building the instance.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.chaboshi.keyboard.VinEditText;

import com.renvivex.library.R;

public final class ModuleActTravelBookInfoBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned as is by getRoot; bind's cast means it is
   * always a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final EditText etEngineNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOperation;

  /**
   * Typed as VinEditText from the keyboard library rather than EditText, so the view carrying
   * et_vin in the layout must be that class; any other class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final VinEditText etVin;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TableRow trFirstRegisterDate;

  @NonNull
  public final TableRow trIssueDate;

  @NonNull
  public final TableRow trOperation;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvCarNoProvince;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvFirstRegisterDate;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which calls this after checking each argument for
   * null.
   */
  private ModuleActTravelBookInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarNo,
      @NonNull EditText etEngineNo, @NonNull EditText etName, @NonNull EditText etOperation,
      @NonNull VinEditText etVin, @NonNull ImageView ivLicense, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView scrollView, @NonNull TableRow trFirstRegisterDate,
      @NonNull TableRow trIssueDate, @NonNull TableRow trOperation, @NonNull TextView tvAgain,
      @NonNull TextView tvCarNoProvince, @NonNull TextView tvFailed,
      @NonNull TextView tvFirstRegisterDate, @NonNull TextView tvIssueDate,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etCarNo = etCarNo;
    this.etEngineNo = etEngineNo;
    this.etName = etName;
    this.etOperation = etOperation;
    this.etVin = etVin;
    this.ivLicense = ivLicense;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.trFirstRegisterDate = trFirstRegisterDate;
    this.trIssueDate = trIssueDate;
    this.trOperation = trOperation;
    this.tvAgain = tvAgain;
    this.tvCarNoProvince = tvCarNoProvince;
    this.tvFailed = tvFailed;
    this.tvFirstRegisterDate = tvFirstRegisterDate;
    this.tvIssueDate = tvIssueDate;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActTravelBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActTravelBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because LayoutInflater.inflate with attachToRoot true returns the
    // parent instead of the inflated root, and bind needs the root; the parent is used here only
    // to build the root's layout parameters.
    View root = inflater.inflate(R.layout.module_act_travel_book_info, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActTravelBookInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break inside this labeled block skips the return and falls through to the error lines
    // below it; the only normal exit is the return at the end of the block.
    missingId: {
      // For example, if et_car_no is found but et_engine_no is not, id still holds
      // R.id.et_engine_no when the break runs, so the message names that id and the later ids are
      // never looked up.
      id = R.id.et_car_no;
      EditText etCarNo = rootView.findViewById(id);
      if (etCarNo == null) {
        break missingId;
      }

      id = R.id.et_engine_no;
      EditText etEngineNo = rootView.findViewById(id);
      if (etEngineNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_operation;
      EditText etOperation = rootView.findViewById(id);
      if (etOperation == null) {
        break missingId;
      }

      id = R.id.et_vin;
      VinEditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = rootView.findViewById(id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tr_first_register_date;
      TableRow trFirstRegisterDate = rootView.findViewById(id);
      if (trFirstRegisterDate == null) {
        break missingId;
      }

      id = R.id.tr_issue_date;
      TableRow trIssueDate = rootView.findViewById(id);
      if (trIssueDate == null) {
        break missingId;
      }

      id = R.id.tr_operation;
      TableRow trOperation = rootView.findViewById(id);
      if (trOperation == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_car_no_province;
      TextView tvCarNoProvince = rootView.findViewById(id);
      if (tvCarNoProvince == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = rootView.findViewById(id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_first_register_date;
      TextView tvFirstRegisterDate = rootView.findViewById(id);
      if (tvFirstRegisterDate == null) {
        break missingId;
      }

      id = R.id.tv_issue_date;
      TextView tvIssueDate = rootView.findViewById(id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when all
      // eighteen children were found.
      return new ModuleActTravelBookInfoBinding((LinearLayout) rootView, etCarNo, etEngineNo,
          etName, etOperation, etVin, ivLicense, llContent, scrollView, trFirstRegisterDate,
          trIssueDate, trOperation, tvAgain, tvCarNoProvince, tvFailed, tvFirstRegisterDate,
          tvIssueDate, tvSubmit, tvTips);
    }
    // id holds the value assigned just before the failing lookup, so the name reported is the
    // first missing view in lookup order, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a resource exception, so callers
    // that need to handle a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
