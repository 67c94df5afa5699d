package com.qualatix.measuring.ui.activitys.clue_customer;

import static com.qualatix.measuring.HomeSteps.albumOpensFrom;
import static com.qualatix.measuring.HomeSteps.click;
import static com.qualatix.measuring.HomeSteps.clickInDialog;
import static com.qualatix.measuring.HomeSteps.clickText;
import static com.qualatix.measuring.HomeSteps.dialogWith;
import static com.qualatix.measuring.HomeSteps.listTexts;
import static com.qualatix.measuring.HomeSteps.logIn;
import static com.qualatix.measuring.HomeSteps.open;
import static com.qualatix.measuring.HomeSteps.openFromHome;
import static com.qualatix.measuring.HomeSteps.search;
import static com.qualatix.measuring.HomeSteps.shown;
import static com.qualatix.measuring.HomeSteps.waitUntil;
import static com.qualatix.measuring.databoard.ManagerSteps.pickModel;
import static com.qualatix.measuring.databoard.ManagerSteps.row;
import static com.qualatix.measuring.databoard.ManagerSteps.submit;
import static com.qualatix.measuring.databoard.ManagerSteps.type;
import static com.qualatix.measuring.social.SeededManager.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.views.BusinessPopWindow;
import com.renvivex.library.common.view.entity.SingleFilterEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * 线索管理 and 客户管理 from their home tiles: a clue entered (its photo cells open the album, its
 * required fields are checked first)
 * waits for review and, its VIN being in stock, is looked at and approved from the VIN-repeat
 * dialog, then is a customer under its salesman, as is the 4th row swiped up to and approved; the
 * last rejected clue is edited and waits for review again; a customer gets a follow-up that its follow-up
 * tab then shows; customers are found by name and by salesman.
 */
@RunWith(RobolectricTestRunner.class)
public class ClueCustomerTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void enteredClueWaitsForReviewAndIsApproved() {
        Activity main = logIn(host);
        ClueManagementActivity clues = open(host, main, "线索管理", ClueManagementActivity.class);
        shown(clues, "待审核(3)", "待补全(2)", "周杰");
        click(clues.findViewById(R.id.iv_add_more_clue));
        ClueFormInputActivity form = (ClueFormInputActivity) host.follow(ClueFormInputActivity.class);
        // Each photo cell (行驶证, 身份证, 保单) opens the album.
        albumOpensFrom(host, form, R.id.iv_driving_license, R.id.iv_identity_card, R.id.iv_insurance_policy);
        click(form.findViewById(R.id.tv_submit));
        assertEquals("品牌、车系、客户姓名、联系方式 不可为空", ShadowToast.getTextOfLatestToast());

        type(form, R.id.ctiv_customer_name, "赵六");
        type(form, R.id.ctiv_contact_number, "13900000099");
        type(form, R.id.ctiv_salesman, "王五");
        // The VIN of a car already in stock (411): approving asks first.
        type(form, R.id.ctiv_vin, "LSVAU2183N2184411");
        pickModel(form, R.id.ctiv_car_brand, "大众", "416", "朗逸", "3011");
        submit(host, form, clues);
        List<String> waiting = shown(clues, "待审核(4)", "赵六");
        assertTrue(waiting.toString(), waiting.contains("大众 朗逸"));

        // 李强 stands 4th, under 赵六, 周杰 and 孙丽: a finger swipes the list up to his row and approves him
        // (his VIN is in stock, so the VIN-repeat dialog asks first); he leaves the list.
        swipeTo(clues, "李强", -1);
        click(row(clues, "李强").findViewById(R.id.tv_approvedoredit));
        clickInDialog("审核通过");
        List<String> approved = shown(clues, "待审核(3)");
        assertFalse(approved.toString(), approved.contains("李强"));
        swipeTo(clues, "赵六", 1);

        click(row(clues, "赵六").findViewById(R.id.tv_approvedoredit));
        // Its close icon shows and closes it.
        Dialog repeat = dialogWith(R.id.iv_close);
        View close = repeat.findViewById(R.id.iv_close);
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        click(close);
        assertFalse(repeat.isShowing());
        click(row(clues, "赵六").findViewById(R.id.tv_approvedoredit));
        clickInDialog("查看客户");
        Activity customer = host.follow(ClueCustomerDetailActivity.class);
        assertTrue(String.valueOf(customer), customer instanceof ClueCustomerDetailActivity);
        assertTrue(shown(customer, "赵六", "联系电话：13900000099").contains("联系电话：13900000099"));
        customer.finish();
        host.follow(ClueManagementActivity.class);
        click(row(clues, "赵六").findViewById(R.id.tv_approvedoredit));
        clickInDialog("审核通过");
        List<String> after = shown(clues, "待审核(2)");
        assertFalse(after.toString(), after.contains("赵六"));
        assertEquals("已审核通过", ShadowToast.getTextOfLatestToast());

        // 待补全's last row, 吴昊, is edited: his form opens with his data and, sent, he waits for review again.
        clickText(clues.getWindow().getDecorView(), "待补全(2)");
        click(row(clues, "吴昊").findViewById(R.id.tv_approvedoredit));
        ClueFormInputActivity edit = (ClueFormInputActivity) host.follow(ClueFormInputActivity.class);
        EditText name = edit.findViewById(R.id.ctiv_customer_name).findViewById(R.id.et_input_msg);
        waitUntil(() -> "吴昊".equals(name.getText().toString()));
        submit(host, edit, clues);
        shown(clues, "待审核(3)", "待补全(1)");
        clickText(clues.getWindow().getDecorView(), "待审核(3)");
        swipeTo(clues, "吴昊", -1);
        assertEquals("审核通过", ((TextView) row(clues, "吴昊").findViewById(R.id.tv_approvedoredit)).getText().toString());

        // Approved, the clue is a customer, and its salesman one of the customers' salesmen.
        clues.finish();
        CustomerManageActivity customers = open(host, main, "客户管理", CustomerManageActivity.class);
        assertTrue(shown(customers, "赵六").contains("赵六"));
        assertTrue(listTexts(customers.getWindow().getDecorView(), R.id.rv_list, "李强").contains("李强"));
        click(customers.findViewById(R.id.ll_customer_manage_business));
        View salesmen = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppHost.find(salesmen, "王五") != null && AppHost.find(salesmen, "李娜") != null);
    }

    @Test
    public void cluesAreListedAgainOnARecreatedScreen() {
        ClueManagementActivity clues = openFromHome(host, "线索管理", ClueManagementActivity.class);
        shown(clues, "待审核(3)", "周杰");
        // Turned, the screen is made anew; each tab it restores lists its own clues.
        Activity again = AppHost.recreate(clues);
        assertTrue(shown(again, "周杰").contains("周杰"));
        clickText(again.getWindow().getDecorView(), "待补全(2)");
        assertTrue(shown(again, "吴昊").contains("吴昊"));
        // A clue form opened from it and sent reloads the lists it shows.
        click(again.findViewById(R.id.iv_add_more_clue));
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(shown(again, "吴昊").contains("吴昊"));
    }

    @Test
    public void customerGetsAFollowUp() {
        CustomerManageActivity customers = openFromHome(host, "客户管理", CustomerManageActivity.class);
        shown(customers, "冯雪");
        Activity detail = open(host, customers, "冯雪", ClueCustomerDetailActivity.class);
        List<String> customer = shown(detail, "冯雪", "联系电话：13900000032");
        assertTrue(customer.toString(), customer.contains("联系电话：13900000032"));
        clickText(detail.getWindow().getDecorView(), "跟进信息");
        assertTrue(shown(detail, "张明:续保成交").contains("张明:续保成交"));

        click(detail.findViewById(R.id.tv_customer_follow));
        click(dialogWith(R.id.tv_continue_follow).findViewById(R.id.tv_continue_follow));
        Dialog note = dialogWith(R.id.et_input_follow_info);
        ((EditText) note.findViewById(R.id.et_input_follow_info)).setText("客户约周六到店看车");
        click(note.findViewById(R.id.tv_submit));
        List<String> follows = shown(detail, "张明:客户约周六到店看车");
        assertTrue(follows.toString(), follows.containsAll(List.of("张明:客户约周六到店看车", "| 继续跟进", "张明:续保成交")));
    }

    @Test
    public void customersAreFoundByNameAndBySalesman() {
        CustomerManageActivity customers = openFromHome(host, "客户管理", CustomerManageActivity.class);
        shown(customers, "冯雪", "钱进", "王芳");
        // A customer row has no salesman line.
        assertEquals(View.GONE, row(customers, "冯雪").findViewById(com.xcxcar.pdi.R.id.tv_salesman).getVisibility());
        search(customers, R.id.et_input_search, "冯");
        List<String> found = listWithout(customers, "钱进");
        assertTrue(found.toString(), found.contains("冯雪") && !found.contains("王芳"));
        search(customers, R.id.et_input_search, "XX000");
        waitForText(customers, "暂无数据");

        search(customers, R.id.et_input_search, "");
        listTexts(customers.getWindow().getDecorView(), R.id.rv_list, "王芳");
        click(customers.findViewById(R.id.ll_customer_manage_business));
        View salesmen = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        clickText(salesmen, "李娜");
        clickText(salesmen, "确定");
        found = listWithout(customers, "王芳");
        assertTrue(found.toString(), found.contains("冯雪") && !found.contains("钱进"));
        // The salesman picked stands in the filter's row, in place of 业务员.
        TextView picked = customers.findViewById(R.id.tv_customer_manage_business);
        Rect row = new Rect();
        Rect label = new Rect();
        customers.findViewById(R.id.ll_customer_manage_business).getGlobalVisibleRect(row);
        assertTrue("李娜".equals(picked.getText().toString()) && picked.getGlobalVisibleRect(label) && row.contains(label));
        // Names given to the popup after that choice are the ones it shows next, not the chosen list's.
        BusinessPopWindow popup = (BusinessPopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.setData(List.of(new SingleFilterEntity("张明", "张明")));
        click(customers.findViewById(R.id.ll_customer_manage_business));
        assertTrue(AppHost.find(salesmen, "张明") != null && AppHost.find(salesmen, "李娜") == null);
        clickText(salesmen, "确定");
        click(customers.findViewById(R.id.rl_Back));
        assertTrue(customers.isFinishing());
    }

    /**
     * A finger's drags across the list on the shown page of the pager (dy -1 up, 1 down), edge to edge of its
     * shown part, until a row of it shows {@code text} (5 drags at most).
     */
    private static void swipeTo(Activity screen, String text, int dy) {
        ViewGroup pager = screen.findViewById(R.id.view_pager);
        Rect shown = new Rect();
        View list = null;
        for (int i = 0; list == null && i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i).findViewById(R.id.rv_list);
            list = AppHost.visible(page, shown) ? page : null;
        }
        for (int drag = 0; drag < 5 && AppHost.find(list, text) == null; drag++) {
            AppHost.drag(list, 0, dy);
        }
    }

    /** What the list shows, scrolled through, once it no longer shows {@code gone} (20 s at most). */
    private static List<String> listWithout(Activity screen, String gone) {
        View root = screen.getWindow().getDecorView();
        waitUntil(() -> !listTexts(root, R.id.rv_list).contains(gone));
        return listTexts(root, R.id.rv_list);
    }
}
