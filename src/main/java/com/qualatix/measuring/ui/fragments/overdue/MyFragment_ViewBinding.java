/*
 * Looks up the views of MyFragment's layout inside a given root view and stores them in the
 * fragment's fields. It also routes clicks from ten of those views to the fragment's single
 * onClick method, which tells them apart by the clicked view. The constructor does all binding at
 * once. unbind later nulls the same fields and removes the same listeners, so it relies on the
 * constructor having completed. Each clickable view is also kept in a field of this object,
 * because unbind must reach views such as the three that have no fragment field.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.library.views.PersonalItemView;
import com.qualatix.measuring.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and cleared by unbind, whose null check uses
   * it to detect a second call.
   */
  private MyFragment target;

  /**
   * Clickable views kept here only so unbind can detach their listeners; each is set once in the
   * constructor.
   */
  private View pivHelpView;
  private View pivNowVersionCodeView;
  private View pivInspectionVersionCodeView;
  private View pivChangeAccountView;
  private View btExitLoginView;
  private View rlUploadImageView;
  private View rvReportStatisticsView;
  private View pvMaintenanceView;
  private View pvInterfaceRequestView;
  private View meSettingView;

  /**
   * Every id looked up here is required. If the root view lacks one, or a view has the wrong type,
   * the lookup throws with a message naming the field or method in the string, and binding stops
   * there.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.mIvUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_userPhoto, "field 'mIvUserPhoto'", ImageView.class);
    // Clickable fields are found as plain views first and then cast, so the same View both fills
    // the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.piv_help, "field 'mPivHelp' and method 'onClick'");
    target.mPivHelp = Utils.castView(view, R.id.piv_help, "field 'mPivHelp'", PersonalItemView.class);
    pivHelpView = view;
    // DebouncingOnClickListener ignores further clicks from any view using it until the main
    // thread has run once more, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_now_version_code, "field 'mPivNowVersionCode' and method 'onClick'");
    target.mPivNowVersionCode = Utils.castView(view, R.id.piv_now_version_code, "field 'mPivNowVersionCode'", PersonalItemView.class);
    pivNowVersionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_inspection_version_code, "field 'mPivInspectionVersionCode' and method 'onClick'");
    target.mPivInspectionVersionCode = Utils.castView(view, R.id.piv_inspection_version_code, "field 'mPivInspectionVersionCode'", PersonalItemView.class);
    pivInspectionVersionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_change_account, "field 'mPivChangeAccount' and method 'onClick'");
    target.mPivChangeAccount = Utils.castView(view, R.id.piv_change_account, "field 'mPivChangeAccount'", PersonalItemView.class);
    pivChangeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exitLogin, "field 'mBtExitLogin' and method 'onClick'");
    target.mBtExitLogin = Utils.castView(view, R.id.bt_exitLogin, "field 'mBtExitLogin'", Button.class);
    btExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get a typed field and no listener.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_upLoad_image, "field 'mRlUploadImage' and method 'onClick'");
    target.mRlUploadImage = Utils.castView(view, R.id.rl_upLoad_image, "field 'mRlUploadImage'", RelativeLayout.class);
    rlUploadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_report_statistics, "field 'mRvReportDtatistics' and method 'onClick'");
    target.mRvReportDtatistics = Utils.castView(view, R.id.rv_report_statistics, "field 'mRvReportDtatistics'", LinearLayout.class);
    rvReportStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBusinessTotal = Utils.findRequiredViewAsType(source, R.id.tv_business_total, "field 'mTvBusinessTotal'", TextView.class);
    target.mTStatisticsYear = Utils.findRequiredViewAsType(source, R.id.tv_statistics_year, "field 'mTStatisticsYear'", TextView.class);
    target.mTStatisticsMonth = Utils.findRequiredViewAsType(source, R.id.tv_statistics_month, "field 'mTStatisticsMonth'", TextView.class);
    target.mTStatisticsDay = Utils.findRequiredViewAsType(source, R.id.tv_statistics_day, "field 'mTStatisticsDay'", TextView.class);
    target.mTStatisticsDispute = Utils.findRequiredViewAsType(source, R.id.tv_statistics_dispute, "field 'mTStatisticsDispute'", TextView.class);
    // These three views have no fragment field: only the click handler is attached, and the local
    // field is the sole reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.pv_maintenance, "method 'onClick'");
    pvMaintenanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pv_interface_request, "method 'onClick'");
    pvInterfaceRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_setting, "method 'onClick'");
    meSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the field be cleared before the fragment's views are
    // released.
    MyFragment target = this.target;
    // A second unbind call stops here instead of reaching the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserPhoto = null;
    target.mPivHelp = null;
    target.mPivNowVersionCode = null;
    target.mPivInspectionVersionCode = null;
    target.mPivChangeAccount = null;
    target.mBtExitLogin = null;
    target.mTvPhone = null;
    target.mRlUploadImage = null;
    target.mRvReportDtatistics = null;
    target.mTvBusinessTotal = null;
    target.mTStatisticsYear = null;
    target.mTStatisticsMonth = null;
    target.mTStatisticsDay = null;
    target.mTStatisticsDispute = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the fragment.
    pivHelpView.setOnClickListener(null);
    pivHelpView = null;
    pivNowVersionCodeView.setOnClickListener(null);
    pivNowVersionCodeView = null;
    pivInspectionVersionCodeView.setOnClickListener(null);
    pivInspectionVersionCodeView = null;
    pivChangeAccountView.setOnClickListener(null);
    pivChangeAccountView = null;
    btExitLoginView.setOnClickListener(null);
    btExitLoginView = null;
    rlUploadImageView.setOnClickListener(null);
    rlUploadImageView = null;
    rvReportStatisticsView.setOnClickListener(null);
    rvReportStatisticsView = null;
    pvMaintenanceView.setOnClickListener(null);
    pvMaintenanceView = null;
    pvInterfaceRequestView.setOnClickListener(null);
    pvInterfaceRequestView = null;
    meSettingView.setOnClickListener(null);
    meSettingView = null;
  }
}
