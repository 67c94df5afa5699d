package com.qualatix.measuring.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.qualatix.measuring.HomeSteps;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

/**
 * 查博士账单 from its home tile: the market's (101) monthly bills, a month's orders and one order's
 * details; under 商户账单 the merchants' bills and orders of the chosen dates.
 */
@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void monthAndMerchantBillsOpenTheirOrdersAndDetails() {
        BillActivity bills = HomeSteps.openFromHome(host, "查博士账单", BillActivity.class);
        // The seeded orders are last month's (two, one refunded: net ￥199) and the month before's (one).
        DateTimeFormatter month = DateTimeFormatter.ofPattern("yyyy年MM月");
        String lastMonth = YearMonth.now().minusMonths(1).format(month), before = YearMonth.now().minusMonths(2).format(month);
        HomeSteps.shown(bills, lastMonth, before);
        assertEquals(List.of("2", "￥199", ".00"), bill(bills.getWindow().getDecorView(), lastMonth));
        assertEquals(List.of("1", "￥199", ".00"), bill(bills.getWindow().getDecorView(), before));

        Activity orders = HomeSteps.open(host, bills, lastMonth, BillInfoActivity.class);
        String[] rows = {"综合车况报告", "-199.00", "已完成", "维保记录查询", "已退款", "退款-维保记录查询", "+199.00"};
        List<String> shown = HomeSteps.listTexts(orders.getWindow().getDecorView(), R.id.rcv_list, rows);
        assertTrue(shown.toString(), shown.containsAll(List.of(rows)));
        String[] details = {"查博士检测订单", "-199.00", "订单编号", "CBS202611050001", "已完成", "账户余额", "商户名称", "顺达车行", "LSVAU2180N2183294"};
        Activity detail = HomeSteps.open(host, orders, "综合车况报告", BillDetailsActivity.class);
        shown = HomeSteps.shown(detail, details);
        assertTrue(shown.toString(), shown.containsAll(List.of(details)));
        // A refund's 查看原订单 shows the order it refunded.
        HomeSteps.click(detail.findViewById(R.id.iv_bill_details_back));
        assertEquals(orders, host.follow(BillInfoActivity.class));
        Activity refund = HomeSteps.open(host, orders, "退款-维保记录查询", BillDetailsActivity.class);
        HomeSteps.clickText(refund, "查看原订单");
        String[] original = {"-199.00", "已退款", "恒信汽车", "LHGCV1658L8012345"};
        shown = HomeSteps.shown(refund, original);
        assertTrue(shown.toString(), shown.containsAll(List.of(original)));

        View screen = bills.getWindow().getDecorView();
        HomeSteps.clickText(screen, "商户账单");
        // It opens on this month (its 1st to today), when no merchant has ordered yet.
        assertFalse(HomeSteps.shown(bills, "未查询到记录～").contains("顺达车行"));
        HomeSteps.click(bills.findViewById(R.id.tv_merchant_bill_date));
        // Its custom start opens on today.
        TextView start = HomeSteps.dialogWith(R.id.tv_merchant_custom_start).findViewById(R.id.tv_merchant_custom_start);
        HomeSteps.click(start);
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), start.getText().toString());
        HomeSteps.clickInDialog("上月");
        HomeSteps.clickInDialog("确定");
        shown = HomeSteps.shown(bills, "顺达车行", "恒信汽车");
        assertFalse(shown.contains("城西车行"));
        // 恒信汽车's one order was refunded: the refund is no order of its own.
        assertEquals(List.of("1", "￥0", ".00"), bill((View) bills.findViewById(R.id.tv_merchant_bill_date).getParent(), "恒信汽车"));
        // 顺达车行's order of last month, not the one of the month before.
        String[] merchantOrders = {"顺达车行", "综合车况报告", "-199.00"};
        shown = HomeSteps.listTexts(HomeSteps.open(host, bills, "顺达车行", BillInfoActivity.class).getWindow().getDecorView(),
                R.id.rcv_list, merchantOrders);
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "综合车况报告"));
        assertFalse(shown.contains("维保记录查询"));
    }

    /** The order count and spend the bill list under {@code root} shows in the row of {@code title}. */
    private static List<String> bill(View root, String title) {
        View row = HomeSteps.row(root, R.id.rcv_list, title);
        return List.of(((TextView) row.findViewById(R.id.tv_item_bill_check_count)).getText().toString(),
                ((TextView) row.findViewById(R.id.tv_item_bill_check_money)).getText().toString(),
                ((TextView) row.findViewById(R.id.tv_item_bill_check_money_point)).getText().toString());
    }
}
