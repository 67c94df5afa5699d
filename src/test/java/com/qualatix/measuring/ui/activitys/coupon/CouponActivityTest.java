/*
 * Runs the coupon-issuing flow end to end under Robolectric, with every screen opened and followed
 * through the AppHost rule. The single test first checks the coupon list. It then checks the two
 * toasts that guard the flow: one for no coupon picked and one for a malformed plate. Finally it
 * issues 停车费10元券 to 京A54321 and follows 发券记录 into CouponHistoryActivity, whose list must hold both
 * that issue and the earlier 洗车抵用券 one.
 */
package com.qualatix.measuring.ui.activitys.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.qualatix.measuring.HomeSteps;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * 发放优惠券 from the home shortcut: the market's coupons of both kinds, a coupon and a plate are
 * required, the issued coupon shows in 发券记录 with the market's earlier issues and none of
 * another market's.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own AppHost.
     */
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void issuesACouponByPlateAndShowsItInTheHistory() {
        CouponActivity coupon = HomeSteps.openFromHome(host, "发放优惠券", CouponActivity.class);
        View screen = coupon.getWindow().getDecorView();
        String[] both = {"洗车抵用券", "有效期：2026.12.01 至 2027.01.31", "停车费10元券", "领取后30天内有效"};
        // The expected texts are passed to listTexts along with the list id, and the assertion
        // below prints the whole list if any of them is missing.
        List<String> coupons = HomeSteps.listTexts(screen, R.id.rv_list, both);
        assertTrue(coupons.toString(), coupons.containsAll(List.of(both)));
        assertFalse(coupons.contains("城西检测立减券"));

        // 下一步 with no radio button checked must be refused with a toast before any plate step is
        // reached.
        HomeSteps.clickText(screen, "下一步");
        assertEquals("请选择优惠券", ShadowToast.getTextOfLatestToast());
        // The radio button inside the 停车费10元券 row is clicked, not the row's text, to select that
        // coupon.
        HomeSteps.click(HomeSteps.row(screen, R.id.rv_list, "停车费10元券").findViewById(R.id.rb_coupon_selected));
        HomeSteps.clickText(screen, "下一步");
        // The plate starts as the market's plate office (京A), once the backend's reply lands.
        assertTrue(HomeSteps.shown(coupon, "车牌号", "京", "A").contains("车牌号"));
        // The edit text holds only the letter after the province, so 京 is shown but the field's
        // text is just "A".
        EditText plate = screen.findViewById(R.id.et_input_license_plate);
        assertEquals("A", plate.getText().toString());
        // A123 fails the plate format check. A54321, six characters like the 12345 of 京A12345
        // already in the history, passes.
        plate.setText("A123");
        HomeSteps.clickText(screen, "确认发券");
        assertEquals("车牌号格式不正确", ShadowToast.getTextOfLatestToast());
        plate.setText("A54321");
        HomeSteps.clickText(screen, "确认发券");
        // The appearance of 返回首页 is what marks the coupon as issued.
        assertTrue(HomeSteps.shown(coupon, "返回首页").contains("返回首页"));

        HomeSteps.clickText(screen, "发券记录");
        String[] issued = {"洗车抵用券", "京A12345", "停车费10元券", "京A54321"};
        // follow returns the history screen opened by 发券记录, and its list is read the same way as
        // the coupon list.
        List<String> history = HomeSteps.listTexts(host.follow(CouponHistoryActivity.class).getWindow().getDecorView(),
                R.id.rv_list, issued);
        assertTrue(history.toString(), history.containsAll(List.of(issued)));
        assertFalse(history.contains("城西检测立减券"));
    }
}
