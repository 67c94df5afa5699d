/*
 * Shows a department dashboard for the current market. Three order-statistics requests fill in the
 * overall total, today's counts per order type, and this month's total. A department lookup picks
 * the first department whose name contains 检测 and loads its employees. The month total and the
 * employee count arrive in separate replies and are shared through monthTotal and employeeTotal,
 * so whichever reply lands second writes the per-person average. Choosing an employee in a bottom
 * wheel dialog fetches that employee and hands its account id to each of the three report pages.
 */
package com.qualatix.measuring.ui.activitys.mine;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.TimeUtils;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.contrarywind.view.WheelView;
import com.flyco.tablayout.SlidingTabLayout;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.v3.CustomDialog;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarStaticFeeBean;
import com.qualatix.measuring.domain.beans.marketbean.DepartmentBean;
import com.qualatix.measuring.domain.beans.userresultbean.Employee;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.adapters.ArrayWheelAdapter;
import com.qualatix.measuring.ui.adapters.MyPagerAdapter;
import com.qualatix.measuring.ui.fragments.mine.ReportStatisticsFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DepartmentManageActivity extends MyBaseActivity {

    @BindView(R.id.stl_tab)
    SlidingTabLayout stlTab;
    @BindView(R.id.vp_statistics)
    ViewPager vpStatistics;
    //tab+viewPager相关初始化
    private final String[] mTitles = {"日报", "月报", "年度"};
    /**
     * Pages in the order DAY, MONTH, YEAR, matched by position to the three tab titles;
     * getEmployee casts each entry to ReportStatisticsFragment, which holds because
     * initTabFragment adds only those.
     */
    private List<MyBaseFragment> mFragments;
    private FragmentManager mFragmentManager;
    private MyPagerAdapter mPagerAdapter;

    @BindView(R.id.tv_business_total)
    TextView tvBusinessTotal;
    @BindView(R.id.tv_statistics_day)
    TextView tvStatisticsDay;
    @BindView(R.id.tv_statistics_person)
    TextView tvStatisticsPerson;
    @BindView(R.id.tv_statistics_average)
    TextView tvStatisticsAverage;
    @BindView(R.id.tv_order_WarehousingInspection)
    TextView tvOrderWarehousingInspection;
    @BindView(R.id.tv_order_CarCondition)
    TextView tvOrderCarCondition;
    @BindView(R.id.tv_order_FINANCE_INSPECTION)
    TextView tvOrderFINANCEINSPECTION;
    @BindView(R.id.tv_order_VEHICLE_AUCTION)
    TextView tvOrderVEHICLEAUCTION;
    @BindView(R.id.ll_chioce_user)
    LinearLayout llChioceUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    /**
     * Month order count from the MONTH reply, 0 until that reply arrives; it is the numerator of
     * the per-person average.
     */
    int monthTotal = 0;

    /**
     * Employee total from the employee reply, 0 until it arrives.
     */
    private int employeeTotal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFontIconDark(true, R.color.bg_blue);
        setContentView(R.layout.activity_department_manage);
        initData();
        initLister();
    }

    private void initLister() {
        // Taps do nothing until getEmployeeList has stored a non-empty list; the names are then
        // offered in list order, so the wheel index chosen in the dialog maps straight back into
        // employeeBeanList.
        setOnClickListener(llChioceUser, v -> {
            if (ObjectUtils.isEmpty(employeeBeanList)) {
                return;
            }
            chioceUserDialog(Stream.of(employeeBeanList).map(employee -> employee.getName())
                    .collect(Collectors.toList()));
        });
    }

    private void initData() {
        initBackImage();
        setTitle(getString(R.string.department_manage));
        initTabFragment();
        // Three independent requests told apart by timeFormat: null gives the overall total, MONTH
        // covers getYearMonth() to now, and DAY covers today grouped by type; their replies may
        // arrive in any order.
        getOrderStaticsFee(null, null, null, null, "");
        getOrderStaticsFee(null, TimeUtils.getYearMonth(), TimeUtils.getNowString(), "MONTH", "");
        getOrderStaticsFee(null, TimeUtils.getNowString(), TimeUtils.getNowString(), "DAY", "type");
        // Starts the department-then-employee chain that supplies the head count and the employee
        // picker.
        getDepartmentList();
    }

    /**
     * 初始化tablayout相关
     */
    private void initTabFragment() {
        mFragments = new ArrayList<>();
        mFragmentManager = getSupportFragmentManager();
        // The order added here fixes the tab order and must stay aligned with mTitles.
        mFragments.add(ReportStatisticsFragment.newInstance("DAY"));
        mFragments.add(ReportStatisticsFragment.newInstance("MONTH"));
        mFragments.add(ReportStatisticsFragment.newInstance("YEAR"));
        mPagerAdapter = new MyPagerAdapter(mFragmentManager, mFragments);
        vpStatistics.setAdapter(mPagerAdapter);
        //设置预留个数
        vpStatistics.setOffscreenPageLimit(3);
        // Titles are matched to pages by position, so mTitles needs one entry per fragment.
        stlTab.setViewPager(vpStatistics, mTitles);
    }


    /**
     * Routes each reply by the timeFormat of its own call: null reads only the first entry as the
     * overall total, DAY sums the typed rows, and MONTH stores the first entry's count; an empty
     * data list leaves every view unchanged.
     */
    private void getOrderStaticsFee(Long departmentId, String startTime, String endTime, String timeFormat, String groupBy) {
        CarService.newInstance().getOrderStaticsFee(getMarketId(), departmentId, startTime, endTime,
                timeFormat, groupBy, null,
                new OnBaseResultClick<List<CarStaticFeeBean>>() {
                    @Override
                    public void success(BaseHttpBean<List<CarStaticFeeBean>> baseBean) {
                        dismissDialogs();
                        if (baseBean.isSucess()) {
                            if (ObjectUtils.isNotEmpty(baseBean.getData())) {
                                List<CarStaticFeeBean> staticFeeBeans = baseBean.getData();
                                if (ObjectUtils.isEmpty(timeFormat)) {
                                    tvBusinessTotal.setText(staticFeeBeans.get(0).getNum() + "");
                                } else if ("DAY".equals(timeFormat)) {
                                    // Every row with a non-empty groupBy counts toward the day
                                    // total, including types that have no view of their own; for
                                    // example, CarCondition 3 and VEHICLE_AUCTION 2 give 5.
                                    int sum = 0;
                                    for (int i = 0; i < staticFeeBeans.size(); i++) {
                                        if (ObjectUtils.isNotEmpty(staticFeeBeans.get(i).getGroupBy())) {
                                            sum += staticFeeBeans.get(i).getNum();
                                            if (staticFeeBeans.get(i).getGroupBy().equals("CarCondition")) {
                                                tvOrderCarCondition.setText(staticFeeBeans.get(i).getNum() + "");
                                            } else if (staticFeeBeans.get(i).getGroupBy().equals("WarehousingInspection")) {
                                                tvOrderWarehousingInspection.setText(staticFeeBeans.get(i).getNum() + "");
                                            } else if (staticFeeBeans.get(i).getGroupBy().equals("VEHICLE_AUCTION")) {
                                                tvOrderVEHICLEAUCTION.setText(staticFeeBeans.get(i).getNum() + "");
                                            } else if (staticFeeBeans.get(i).getGroupBy().equals("FINANCE_INSPECTION")) {
                                                tvOrderFINANCEINSPECTION.setText(staticFeeBeans.get(i).getNum() + "");
                                            }
                                        }
                                    }
                                    tvStatisticsDay.setText("" + sum);
                                } else if ("MONTH".equals(timeFormat)) {
                                    // If the employee reply has already come, the average is
                                    // computed here; otherwise getEmployeeList computes it with
                                    // this value. For example, 25 orders over 4 employees shows
                                    // 6.25, and 10 over 3 shows 3.33.
                                    monthTotal = staticFeeBeans.get(0).getNum();
                                    if (employeeTotal > 0) {
                                        tvStatisticsAverage.setText(new DecimalFormat("0.00").format((float) monthTotal / employeeTotal));
                                    }
                                }
                            }
                        } else {
                            showHintErrorDialog(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        LogUtils.e(e);
                        showHintWarningDialog(getString(R.string.NetWorkExcept));
                    }
                });
    }

    /**
     * 部门列表
     */
    private List<DepartmentBean> departmentBeanList;

    /**
     * Requests employees only for the first department whose name contains 检测; if no department
     * matches, no employee request is made and the head count, the average and the picker stay
     * empty.
     */
    private void getDepartmentList() {
        showDialog();
        MarketService.newInstance().getDepartmentList(getMarketId(),
                new OnBaseResultClick<BaseList<DepartmentBean>>() {
                    @Override
                    public void success(BaseHttpBean<BaseList<DepartmentBean>> baseBean) {
                        dismissDialogs();
                        if (baseBean.isSucess()) {
                            // Decides on the reply's total rather than on the list's size.
                            if (baseBean.getData().getTotal() > 0) {
                                departmentBeanList = baseBean.getData().getList();
                                for (int i = 0; i < departmentBeanList.size(); i++) {
                                    if (departmentBeanList.get(i).getName().contains("检测")) {
                                        getEmployeeList(departmentBeanList.get(i).getId());
                                        break;
                                    }
                                }
                            } else {
                                ToastUtils.showShort(getString(R.string.no_shop));
                            }
                        } else {
                            showHintErrorDialog(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        showHintErrorDialog(e.toString());
                    }
                });

    }

    /**
     * Employees of the chosen department in reply order; the dialog's wheel indices refer to
     * positions in this list.
     */
    private List<Employee> employeeBeanList;

    private void getEmployeeList(Long departmentId) {
        showDialog();
        MarketService.newInstance().getEmployeeList(getMarketId(), departmentId,
                new OnBaseResultClick<BaseList<Employee>>() {
                    @Override
                    public void success(BaseHttpBean<BaseList<Employee>> baseBean) {
                        dismissDialogs();
                        if (baseBean.isSucess()) {
                            // A zero total shows a toast and leaves employeeTotal at 0, which
                            // keeps the MONTH branch from dividing by it.
                            if (baseBean.getData().getTotal() > 0) {
                                tvStatisticsPerson.setText(baseBean.getData().getTotal() + "");
                                employeeTotal = baseBean.getData().getTotal();
                                employeeBeanList = baseBean.getData().getList();
                                DecimalFormat df = new DecimalFormat("0.00");
                                // Writes the average even if the MONTH reply has not arrived yet,
                                // giving 0.00; that reply rewrites it once monthTotal is known.
                                tvStatisticsAverage.setText(df.format((float) monthTotal / baseBean.getData().getTotal()));
                            } else {
                                ToastUtils.showShort(getString(R.string.no_employee));
                            }
                        } else {
                            showHintErrorDialog(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        showHintErrorDialog(e.toString());
                    }
                });

    }

    /**
     * Wheel position of the chosen employee; set to the wheel's initial position when the dialog
     * opens and updated on each selection.
     */
    Integer chioceUserIndex;

    /**
     * Builds a bottom dialog that cannot be cancelled, holding a wheel of the given names.
     * Confirming shows the chosen name, loads the employee at the same index of employeeBeanList
     * by id, and closes the dialog; cancel only closes it.
     */
    public void chioceUserDialog(List<String> dataList) {
        CustomDialog.build(this, R.layout.layout_chioce_user_dialog, (dialog, v) -> {
            LinearLayout toolbar = v.findViewById(R.id.toolbar);
            TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText(R.string.chioce_employee);
            toolbar.setBackgroundColor(this.getResources().getColor(R.color.titleBar));
            WheelView wvReason = v.findViewById(R.id.wv_user);
            wvReason.setTextColorOut(this.getResources().getColor(R.color.titleBar));
            wvReason.setDividerColor(this.getResources().getColor(R.color.titleBar));
            wvReason.setAlphaGradient(true);                    //渐变透明度
            wvReason.setAdapter(new ArrayWheelAdapter(dataList));
            wvReason.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    chioceUserIndex = index;
                }
            });
            // Seeds the index so that confirming without scrolling picks the item shown first
            // instead of reading a null index.
            chioceUserIndex = wvReason.getInitPosition();
            TextView tvSure = v.findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(v1 -> {
                tvUserName.setText(employeeBeanList.get(chioceUserIndex).getName());
                getEmployee(employeeBeanList.get(chioceUserIndex).getId());
                dialog.doDismiss();
            });
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(v1 -> dialog.doDismiss());
        }).setAlign(CustomDialog.ALIGN.BOTTOM).setCancelable(false).show();
    }

    /**
     * Fetches one employee and passes its account id to every report page through setUserGetData.
     */
    private void getEmployee(Long id) {
        showDialog();
        MarketService.newInstance().getEmployee(id,
                new OnBaseResultClick<Employee>() {
                    @Override
                    public void success(BaseHttpBean<Employee> baseBean) {
                        dismissDialogs();
                        if (baseBean.isSucess()) {
                            for (int i = 0; i < mFragments.size(); i++) {
                                ((ReportStatisticsFragment) mFragments.get(i)).setUserGetData(baseBean.getData().getAccountId());
                            }
                        } else {
                            showHintErrorDialog(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        showHintErrorDialog(e.toString());
                    }
                });

    }
}
