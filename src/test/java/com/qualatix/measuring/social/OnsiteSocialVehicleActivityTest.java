/*
 * Tests the on-site social vehicle screen and the home page's rental and plate-change lists under
 * Robolectric. Each test logs in through HomeSteps, opens a screen from a home link and waits on
 * visible text. SeededManager.record reads what the backend stored after a write. vehicles opens
 * the on-site list and waits for the seeded plate, so most tests start from the same list. Popups
 * are read from the shadow application's latest popup window after the main looper is idled.
 */
package com.qualatix.measuring.social;

import static com.qualatix.measuring.HomeSteps.clickInDialog;
import static com.qualatix.measuring.HomeSteps.clickText;
import static com.qualatix.measuring.HomeSteps.dialogWith;
import static com.qualatix.measuring.HomeSteps.logIn;
import static com.qualatix.measuring.HomeSteps.search;
import static com.qualatix.measuring.HomeSteps.waitUntil;
import static com.qualatix.measuring.social.SeededManager.record;
import static com.qualatix.measuring.social.SeededManager.waitForNoText;
import static com.qualatix.measuring.social.SeededManager.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualatix.measuring.HomeSteps;
import com.qualatix.measuring.R;
import com.qualatix.measuring.inspection.InspectionOrderTest;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.MainActivity;
import com.qualatix.measuring.ui.activitys.coupon.CouponActivity;
import com.qualatix.measuring.ui.activitys.order.OrderDetailActivity;
import com.qualatix.measuring.ui.activitys.order.ParkingOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

/**
 * Social vehicles from the home links: a pass code assigned, shown in the list and logged, a plate changed, a vehicle removed,
 * the coupon hand-off, a parking order with its fee items, monthly rentals by status, plate and expiry, plate
 * changes by plate.
 */
@RunWith(RobolectricTestRunner.class)
public class OnsiteSocialVehicleActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    private Activity main;

    /**
     * Stores the main activity in the field so that a test can later go back to the home page's
     * other links.
     */
    private Activity vehicles() {
        main = logIn(host);
        HomeSteps.click(main.findViewById(R.id.ll_home_onsite_vehicles));
        Activity screen = host.follow(OnsiteSocialVehicleActivity.class);
        waitForText(screen, "京N88K21");
        return screen;
    }

    @Test
    public void passCodeIsAssignedAndLogged() {
        Activity screen = vehicles();
        clickText(screen, "更换车牌");
        Activity change = host.follow(ChangeLicenseActivity.class);
        clickText(change, "无车牌");
        // A pass code replaces the plate: its input goes.
        waitForNoText(change, "N88K21");
        clickText(change, "提交");
        TextView assigned = change.findViewById(R.id.tv_change_passcode_passcode);
        waitUntil(assigned::isShown);
        clickText(change, "保存图片");
        assertEquals("保存到相册成功", InspectionOrderTest.toast());
        // The code is read from the label by removing its prefix text. It must be exactly eight
        // digits.
        String code = assigned.getText().toString().replace("已分配无牌通行码：", "");
        // Digits only: the pass-code search boxes take nothing else.
        assertTrue(code, code.matches("\\d{8}"));
        clickText(change, "返回");
        host.follow(OnsiteSocialVehicleActivity.class);
        waitForText(screen, code);
        waitForNoText(screen, "京N88K21");
        // Found by its whole pass code, typed after a plate search's 7-character box.
        searchType(screen, "VIN", "车牌号");
        searchType(screen, "车牌号", "无牌通行码");
        // Each switch refreshes the whole list; those replies land before the search, as they would for a user.
        host.follow(null);
        search(screen, com.xcxcar.pdi.R.id.et_vin, code);
        waitForText(screen, "在场车辆总数：1辆");
        waitForText(screen, code);

        // Back on the home page, its plate-change link opens the log.
        HomeSteps.click(screen.findViewById(R.id.iv_social_back));
        host.follow(MainActivity.class);
        HomeSteps.click(main.findViewById(R.id.ll_home_change_license));
        Activity log = host.follow(ChangeVehicleRecordActivity.class);
        waitForText(log, code);
        waitForText(log, "京N88K21");
    }

    /**
     * Taps the current type label and idles so the popup shows. It then picks the wanted type from
     * the latest popup's content view, which is the one just opened.
     */
    private static void searchType(Activity screen, String from, String to) {
        clickText(screen, from);
        shadowOf(Looper.getMainLooper()).idle();
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), to);
    }

    @Test
    public void plateIsChangedAsTheScreenOpens() {
        Activity screen = vehicles();
        clickText(screen, "更换车牌");
        Activity change = host.follow(ChangeLicenseActivity.class);
        // The plate option is checked when the screen opens. Tapping the plate text opens a dialog
        // whose box takes the plate without its leading character, and the saved record carries
        // that character in front.
        assertTrue(((RadioButton) AppHost.find(change.getWindow().getDecorView(), "有车牌")).isChecked());
        clickText(change, "N88K21");
        ((EditText) dialogWith(R.id.lce_dialog_license).findViewById(R.id.lce_dialog_license)).setText("N88K29");
        clickInDialog("确定");
        clickText(change, "提交");
        waitForText(change, "返回");
        clickText(change, "返回");
        host.follow(OnsiteSocialVehicleActivity.class);
        waitForText(screen, "京N88K29");
        waitForNoText(screen, "京N88K21");
        assertEquals("京N88K29", record("social-vehicle", "3001").get("license").getAsString());
    }

    @Test
    public void newEnergyPlateIsTypedInFull() {
        Activity screen = vehicles();
        clickText(screen, "更换车牌");
        Activity change = host.follow(ChangeLicenseActivity.class);
        clickText(change, "N88K21");
        EditText plate = dialogWith(R.id.lce_dialog_license).findViewById(R.id.lce_dialog_license);
        plate.setText("");
        // After the box is emptied and new energy is chosen, the seven characters are appended one
        // at a time. The record must get the full plate with the same leading character.
        clickInDialog("新能源");
        // Typed a key at a time, the seven characters of a new-energy plate all go in.
        for (char key : "AD12345".toCharArray()) {
            plate.append(String.valueOf(key));
        }
        clickInDialog("确定");
        clickText(change, "提交");
        waitForText(change, "返回");
        assertEquals("京AD12345", record("social-vehicle", "3001").get("license").getAsString());
    }

    @Test
    public void vehicleThatLeftIsRemovedFromTheList() {
        Activity screen = vehicles();
        // Both choices must sit in one dialog, which is checked by comparing the dialogs found for
        // each text. Choosing that the vehicle has left removes it, drops the total to three and
        // stores remove cause 1.
        clickText(screen, "出场");
        assertEquals(dialogWith("车辆已离场"), dialogWith("取消"));
        clickInDialog("车辆已离场");
        waitForNoText(screen, "京N88K21");
        waitForText(screen, "在场车辆总数：3辆");
        assertEquals("1", record("social-vehicle", "3001").get("removeCause").getAsString());
    }

    @Test
    public void couponIsIssuedForTheVehicle() {
        clickText(vehicles(), "发券");
        Activity coupon = host.follow(CouponActivity.class);
        assertTrue(coupon instanceof CouponActivity);
        // Only the hand-off is checked: the coupon screen receives the plate as its license extra.
        assertEquals("京N88K21", coupon.getIntent().getStringExtra("license"));
    }

    @Test
    public void parkingOrderShowsItsFeeAndFeeItems() {
        clickText(vehicles(), "生成订单");
        Activity order = host.follow(ParkingOrderActivity.class);
        waitForText(order, "25.00元");
        waitForText(order, "LHGCR2F54HA012345");
        clickText(order, "计费详情");
        Activity details = host.follow(OrderDetailActivity.class);
        waitForText(details, "小型车");
        // The fee details list two items. Back must return to the same ParkingOrderActivity
        // instance, and the order's own back arrow then finishes it.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.list)).getAdapter().getItemCount());
        // Back from the fee items to the order, and from the order with its back arrow.
        HomeSteps.click(details.findViewById(R.id.rl_Back));
        assertEquals(order, host.follow(ParkingOrderActivity.class));
        HomeSteps.click(order.findViewById(R.id.rl_Back));
        assertTrue(order.isFinishing());
    }

    @Test
    public void monthlyRentalsAreFilteredByStatus() {
        main = logIn(host);
        HomeSteps.click(main.findViewById(R.id.ll_home_month_rental_car));
        Activity rentals = host.follow(RentalCarActivity.class);
        waitForText(rentals, "京P6R018");
        // The status filter is picked through its popup. The expired option hides the running
        // rental and shows the expired one.
        clickText(rentals, "状态");
        shadowOf(Looper.getMainLooper()).idle();
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "已过期");
        waitForNoText(rentals, "京P6R018");
        waitForText(rentals, "京L7F932");
    }

    @Test
    public void monthlyRentalsAreFoundByPlateAndExpiry() {
        main = logIn(host);
        HomeSteps.click(main.findViewById(R.id.ll_home_month_rental_car));
        Activity rentals = host.follow(RentalCarActivity.class);
        waitForText(rentals, "京P6R018");
        // A row's expiry is its end date; its contact and phone stand unlabelled.
        List<String> row = waitForText(rentals, "到期：" + LocalDate.now().plusDays(47));
        assertTrue(row.toString(), row.contains("孙丽（13900000021）"));
        search(rentals, R.id.cet_rental_car, "A9D");
        waitForNoText(rentals, "京P6R018");
        waitForText(rentals, "京A9D771");
        // A plate fragment that matches nothing shows the empty-list text. The empty search that
        // follows brings the full list back.
        search(rentals, R.id.cet_rental_car, "ZZ123");
        waitForText(rentals, "未查询到记录～");

        search(rentals, R.id.cet_rental_car, "");
        waitForText(rentals, "京P6R018");
        HomeSteps.click(rentals.findViewById(R.id.ll_rental_car_time));
        shadowOf(Looper.getMainLooper()).idle();
        // The 7-day expiry option keeps only rentals due within a week: the one that ended 45 days
        // ago stays, while those with 47 and 84 days left go.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "7天内");
        // Due by then: the one that ran out 45 days ago, not those running 47 and 84 more days.
        waitForNoText(rentals, "京P6R018");
        // The returned row texts of the expired rental must not include the other plate.
        assertFalse(waitForText(rentals, "京L7F932").contains("京A9D771"));
        // The chosen expiry shows in the header's label.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        waitForText(rentals, "到期时间：7天内");
    }

    @Test
    public void plateChangesAreFoundByPlate() {
        main = logIn(host);
        HomeSteps.click(main.findViewById(R.id.ll_home_change_license));
        Activity log = host.follow(ChangeVehicleRecordActivity.class);
        waitForText(log, "80261001");
        // A plate search narrows the log, so the pass-code entry leaves; clearing the box must
        // bring it back.
        search(log, R.id.cet_change_record, "Q3M567");
        waitForNoText(log, "80261001");
        waitForText(log, "京Q3M567");
        // The box's clear icon brings back the whole log.
        clearSearch(log.findViewById(R.id.cet_change_record));
        waitForText(log, "80261001");
        search(log, R.id.cet_change_record, "XX000");
        waitForText(log, "未查询到记录～");
    }

    /** A finger taps the search box, then the clear icon at its right end. */
    private static void clearSearch(TextView box) {
        HomeSteps.click(box);
        Rect shown = new Rect();
        box.getGlobalVisibleRect(shown);
        // The x coordinate is the centre of the right compound drawable: the visible left edge
        // plus the width, less the right padding and half the drawable's width. For example, left
        // 0, width 600, padding 20 and a 40 px icon give x = 560.
        float x = shown.left + box.getWidth() - box.getPaddingRight() - box.getCompoundDrawables()[2].getBounds().width() / 2f;
        long down = SystemClock.uptimeMillis();
        // Down and up share one down time and one position at the box's vertical centre. They are
        // dispatched from the root view so they reach the box as a tap, and each event is recycled
        // after use.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, down, action, x, shown.exactCenterY(), 0);
            box.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        HomeSteps.idle(600);
    }
}
