/*
 * Binds the activity_department_manage layout, whose root is a ConstraintLayout, to nineteen typed
 * child references held in public final fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind resolves every child by id in declaration order and
 * aborts with an exception at the first one that is absent. Otherwise it hands all of them to the
 * private constructor in one fixed sequence. After that, callers read the fields directly and
 * install getRoot as the screen content.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.qualatix.measuring.R;

/**
 * 部门管理
 */
public final class ActivityDepartmentManageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the incoming view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView ImageBack;

  @NonNull
  public final TextView TitleText;

  /**
   * Held as a CardView; bind needs a view with id cv_report_statistics of that class, or it
   * throws.
   */
  @NonNull
  public final CardView cvReportStatistics;

  /**
   * 切换
   */
  @NonNull
  public final LinearLayout llChioceUser;

  @NonNull
  public final LinearLayout llTotal;

  /**
   * 返回区域
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Comes from the com.flyco.tablayout library, not from the Material TabLayout used by other
   * layouts in this package.
   */
  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final TextView tvBusinessTotal;

  @NonNull
  public final TextView tvOrderCarCondition;

  /**
   * The field name mirrors the id tv_order_FINANCE_INSPECTION with underscores removed and the
   * original upper case kept.
   */
  @NonNull
  public final TextView tvOrderFINANCEINSPECTION;

  @NonNull
  public final TextView tvOrderVEHICLEAUCTION;

  @NonNull
  public final TextView tvOrderWarehousingInspection;

  @NonNull
  public final TextView tvStatisticsAverage;

  @NonNull
  public final TextView tvStatisticsDay;

  @NonNull
  public final TextView tvStatisticsPerson;

  /**
   * Declared as a LinearLayout, so only LinearLayout and View methods are available on it, even
   * though its name starts with tv.
   */
  @NonNull
  public final LinearLayout tvTitle;

  /**
   * 人员名称
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * The androidx.viewpager ViewPager, not ViewPager2, so adapters and listeners must be the
   * classic ViewPager kinds.
   */
  @NonNull
  public final ViewPager vpStatistics;

  /**
   * The argument order must match the call at the end of bind. Many neighbouring parameters share
   * a type, such as the run of TextViews, so swapping two of them would still compile but would
   * wire the wrong views to the fields.
   */
  private ActivityDepartmentManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageBack, @NonNull TextView TitleText,
      @NonNull CardView cvReportStatistics, @NonNull LinearLayout llChioceUser,
      @NonNull LinearLayout llTotal, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTop, @NonNull SlidingTabLayout stlTab,
      @NonNull TextView tvBusinessTotal, @NonNull TextView tvOrderCarCondition,
      @NonNull TextView tvOrderFINANCEINSPECTION, @NonNull TextView tvOrderVEHICLEAUCTION,
      @NonNull TextView tvOrderWarehousingInspection, @NonNull TextView tvStatisticsAverage,
      @NonNull TextView tvStatisticsDay, @NonNull TextView tvStatisticsPerson,
      @NonNull LinearLayout tvTitle, @NonNull TextView tvUserName, @NonNull ViewPager vpStatistics) {
    this.rootView = rootView;
    this.ImageBack = ImageBack;
    this.TitleText = TitleText;
    this.cvReportStatistics = cvReportStatistics;
    this.llChioceUser = llChioceUser;
    this.llTotal = llTotal;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.stlTab = stlTab;
    this.tvBusinessTotal = tvBusinessTotal;
    this.tvOrderCarCondition = tvOrderCarCondition;
    this.tvOrderFINANCEINSPECTION = tvOrderFINANCEINSPECTION;
    this.tvOrderVEHICLEAUCTION = tvOrderVEHICLEAUCTION;
    this.tvOrderWarehousingInspection = tvOrderWarehousingInspection;
    this.tvStatisticsAverage = tvStatisticsAverage;
    this.tvStatisticsDay = tvStatisticsDay;
    this.tvStatisticsPerson = tvStatisticsPerson;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vpStatistics = vpStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static ActivityDepartmentManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachment happens separately below. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_department_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are nineteen lookups, each recording its id first, so the throw below can name
    // whichever one failed. A layout that lacks several of them reports only the first in this
    // order.
    missingId: {
      id = R.id.ImageBack;
      ImageView ImageBack = rootView.findViewById(R.id.ImageBack);
      if (ImageBack == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = rootView.findViewById(R.id.TitleText);
      if (TitleText == null) {
        break missingId;
      }

      id = R.id.cv_report_statistics;
      CardView cvReportStatistics = rootView.findViewById(R.id.cv_report_statistics);
      if (cvReportStatistics == null) {
        break missingId;
      }

      id = R.id.ll_chioce_user;
      LinearLayout llChioceUser = rootView.findViewById(R.id.ll_chioce_user);
      if (llChioceUser == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = rootView.findViewById(R.id.ll_total);
      if (llTotal == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so this lookup finds a view only if the layout spells the
      // id rl_Back exactly, with the capital B.
      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_Back);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.stl_tab;
      SlidingTabLayout stlTab = rootView.findViewById(R.id.stl_tab);
      if (stlTab == null) {
        break missingId;
      }

      id = R.id.tv_business_total;
      TextView tvBusinessTotal = rootView.findViewById(R.id.tv_business_total);
      if (tvBusinessTotal == null) {
        break missingId;
      }

      // This id mixes case as well, and the XML must use tv_order_CarCondition verbatim for the
      // lookup to succeed.
      id = R.id.tv_order_CarCondition;
      TextView tvOrderCarCondition = rootView.findViewById(R.id.tv_order_CarCondition);
      if (tvOrderCarCondition == null) {
        break missingId;
      }

      id = R.id.tv_order_FINANCE_INSPECTION;
      TextView tvOrderFINANCEINSPECTION = rootView.findViewById(R.id.tv_order_FINANCE_INSPECTION);
      if (tvOrderFINANCEINSPECTION == null) {
        break missingId;
      }

      id = R.id.tv_order_VEHICLE_AUCTION;
      TextView tvOrderVEHICLEAUCTION = rootView.findViewById(R.id.tv_order_VEHICLE_AUCTION);
      if (tvOrderVEHICLEAUCTION == null) {
        break missingId;
      }

      id = R.id.tv_order_WarehousingInspection;
      TextView tvOrderWarehousingInspection = rootView.findViewById(R.id.tv_order_WarehousingInspection);
      if (tvOrderWarehousingInspection == null) {
        break missingId;
      }

      id = R.id.tv_statistics_average;
      TextView tvStatisticsAverage = rootView.findViewById(R.id.tv_statistics_average);
      if (tvStatisticsAverage == null) {
        break missingId;
      }

      id = R.id.tv_statistics_day;
      TextView tvStatisticsDay = rootView.findViewById(R.id.tv_statistics_day);
      if (tvStatisticsDay == null) {
        break missingId;
      }

      id = R.id.tv_statistics_person;
      TextView tvStatisticsPerson = rootView.findViewById(R.id.tv_statistics_person);
      if (tvStatisticsPerson == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_title;
      LinearLayout tvTitle = rootView.findViewById(com.xcxcar.pdi.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vp_statistics;
      ViewPager vpStatistics = rootView.findViewById(R.id.vp_statistics);
      if (vpStatistics == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityDepartmentManageBinding((ConstraintLayout) rootView, ImageBack, TitleText,
          cvReportStatistics, llChioceUser, llTotal, rlBack, rlTop, stlTab, tvBusinessTotal,
          tvOrderCarCondition, tvOrderFINANCEINSPECTION, tvOrderVEHICLEAUCTION,
          tvOrderWarehousingInspection, tvStatisticsAverage, tvStatisticsDay, tvStatisticsPerson,
          tvTitle, tvUserName, vpStatistics);
    }
    // If, say, tv_statistics_day is the first absent view, id still holds R.id.tv_statistics_day
    // when the loop breaks. The exception message then ends with that resource's full name, such
    // as package:id/tv_statistics_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
