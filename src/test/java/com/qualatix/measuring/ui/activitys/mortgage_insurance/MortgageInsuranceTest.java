/*
 * Drives the mortgage and insurance screens the way a user would. Each test opens a home tile,
 * obtains every screen it reaches through host.follow, and checks the texts shown once backend
 * data has loaded. The step helpers carry the typing, submitting, opening of rows and waiting.
 * shown and waitForText hand back a list of visible texts, so a test can check that list for more
 * texts than the ones it passed in. For the insurance quote, a real JPEG is written into a
 * temporary folder and returned as the album's result, so the upload reads an actual file.
 * findFooter searches the view tree for the footer that the picture adapter adds.
 */
package com.qualatix.measuring.ui.activitys.mortgage_insurance;

import static com.qualatix.measuring.HomeSteps.albumOpensFrom;
import static com.qualatix.measuring.HomeSteps.click;
import static com.qualatix.measuring.HomeSteps.clickInDialog;
import static com.qualatix.measuring.HomeSteps.clickText;
import static com.qualatix.measuring.HomeSteps.open;
import static com.qualatix.measuring.HomeSteps.openFromHome;
import static com.qualatix.measuring.HomeSteps.search;
import static com.qualatix.measuring.HomeSteps.shown;
import static com.qualatix.measuring.HomeSteps.waitUntil;
import static com.qualatix.measuring.databoard.ManagerSteps.pickModel;
import static com.qualatix.measuring.databoard.ManagerSteps.submit;
import static com.qualatix.measuring.databoard.ManagerSteps.type;
import static com.qualatix.measuring.social.SeededManager.waitForNoText;
import static com.qualatix.measuring.social.SeededManager.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.views.InsuranceFooterView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * 按揭业务 and 保险业务 from their home tiles: a mortgage trial entered in the form is listed, opens
 * in its detail, is edited there, its customer is called and it is deleted; the trials are searched by name or phone; the policy form's photo cells open the album; an insurance quote waiting for a price gets its policy picture
 * and is then among the quoted ones, showing the picture when reopened; the quote list screen, made anew (the phone turned), lists each tab's quotes as before.
 */
@RunWith(RobolectricTestRunner.class)
public class MortgageInsuranceTest {

    /**
     * JUnit applies this rule around each test, and each test reaches every screen it starts
     * through the rule's follow method.
     */
    @Rule
    public final AppHost host = new AppHost();

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards; it holds the policy
     * picture written in the insurance test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mortgageTrialIsSubmittedListedAndEdited() {
        MortgageBusinessActivity mortgage = openFromHome(host, "按揭业务", MortgageBusinessActivity.class);
        // The tile's count is filled in after loading, so the test waits until it reads 2, which
        // matches the two trials (杨帆, 陈晨) listed next.
        waitUntil(() -> "2".contentEquals(((TextView) mortgage.findViewById(R.id.tv_mortgage_seconds_num)).getText()));
        assertTrue(AppHost.visibleTexts(mortgage).contains("总数"));
        click(mortgage.findViewById(R.id.cl_mortgage_seconds));
        Activity trials = host.follow(MortgageSecondsLoanActivity.class);
        shown(trials, "杨帆", "陈晨");

        click(trials.findViewById(R.id.iv_add_more_mortgage));
        Activity form = host.follow(InsuranceMortgageFormInputActivity.class);
        // The list that shown returns is asserted on explicitly, so the two section titles of the
        // form are checked rather than only waited for.
        assertTrue(shown(form, "客户车辆信息", "试秒信息").containsAll(List.of("客户车辆信息", "试秒信息")));
        type(form, R.id.ctiv_customer_name, "周宇");
        type(form, R.id.ctiv_contact_number, "13900000051");
        type(form, R.id.ctiv_seconds_name, "车主贷C方案");
        // The brand and the model are each given by name and id; the detail later shows this
        // choice as "丰田 卡罗拉 -".
        pickModel(form, R.id.ctiv_car_brand, "丰田", "491", "卡罗拉", "3012");
        // submit sends the form and comes back to the trials screen passed as its third argument,
        // which must then list the new customer.
        submit(host, form, trials);
        shown(trials, "周宇");

        // open taps the row carrying the text and returns the detail screen of the expected class.
        Activity detail = open(host, trials, "周宇", TrySecondDetailsActivity.class);
        List<String> shownDetail = shown(detail, "周宇", "车主贷C方案");
        assertTrue(shownDetail.toString(), shownDetail.containsAll(List.of("按揭试秒详情", "13900000051", "丰田 卡罗拉 -", "审核失败")));
        // The loan panel (its 是否保险公司代垫 reads 否) stays hidden on a trial's detail.
        assertFalse(shownDetail.toString(), shownDetail.contains("否"));
        clickText(detail.getWindow().getDecorView(), "编辑");
        // Editing reuses the input form with the same field ids; on submit the test returns to the
        // same detail instance, which must show the new scheme name.
        Activity edit = host.follow(InsuranceMortgageFormInputActivity.class);
        type(edit, R.id.ctiv_seconds_name, "车主贷D方案");
        submit(host, edit, detail);
        assertTrue(shown(detail, "车主贷D方案").contains("周宇"));

        // 联系客户 → 拨打电话 dials the customer; 删除, confirmed, takes the trial off the list.
        clickText(detail.getWindow().getDecorView(), "联系客户");
        clickInDialog("拨打电话");
        // The dial intent is taken from the activities the detail started; joining action and data
        // into one string puts both into a failure message.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13900000051", call.getAction() + " " + call.getData());
        clickText(detail.getWindow().getDecorView(), "删除");
        clickInDialog("确定");
        // Once the trial is deleted the detail closes and the very same list instance comes back,
        // not a new screen.
        assertEquals(trials, host.follow(MortgageSecondsLoanActivity.class));
        // The list reloads after the deletion, so the test waits until the deleted customer's name
        // is gone.
        waitForNoText(trials, "周宇");
    }

    @Test
    public void trialsAreSearchedByNameOrPhone() {
        MortgageBusinessActivity mortgage = openFromHome(host, "按揭业务", MortgageBusinessActivity.class);
        click(mortgage.findViewById(R.id.cl_mortgage_seconds));
        Activity trials = host.follow(MortgageSecondsLoanActivity.class);
        shown(trials, "杨帆", "陈晨");
        // The digits 0042 must match 杨帆's record and not 陈晨's, which the next two waits check in
        // that order.
        search(trials, R.id.et_input_search, "0042");
        waitForNoText(trials, "陈晨");
        waitForText(trials, "杨帆");
        // 黄磊's business is a loan, not a trial.
        search(trials, R.id.et_input_search, "黄磊");
        // waitForText returns the texts once the empty-list notice shows, and 杨帆 must have left
        // the list by then.
        assertFalse(waitForText(trials, "暂无数据").contains("杨帆"));
        click(trials.findViewById(R.id.rl_Back));
        // The back arrow finishes the list screen rather than starting another.
        assertTrue(trials.isFinishing());
    }

    @Test
    public void waitingQuoteGetsItsPolicyPictureAndIsQuoted() throws Exception {
        InsuranceBusinessActivity insurance = openFromHome(host, "保险业务", InsuranceBusinessActivity.class);
        // Like the mortgage tile, the waiting-quote count is loaded later, so the test waits until
        // it reads 2.
        waitUntil(() -> "2".contentEquals(((TextView) insurance.findViewById(R.id.tv_wait_quote_num)).getText()));
        click(insurance.findViewById(R.id.cv_insurance_input));
        Activity policies = host.follow(InsuranceBusinessListActivity.class);
        assertTrue(shown(policies, "罗敏", "何静").contains("罗敏"));
        // Each policy row names its salesman.
        assertTrue(AppHost.visibleTexts(policies).contains("李娜"));
        click(policies.findViewById(R.id.iv_add_more_mortgage));
        Activity form = host.follow(InsuranceMortgageFormInputActivity.class);
        // Each photo cell (行驶证, 身份证, 保单) opens the album.
        albumOpensFrom(host, form, R.id.iv_driving_license, R.id.iv_identity_card, R.id.iv_insurance_policy);
        // Finishing the unsent form returns to the policy list, and its back arrow leaves it so
        // the insurance home screen is on top for the next tap.
        form.finish();
        host.follow(InsuranceBusinessListActivity.class);
        click(policies.findViewById(R.id.rl_Back));

        click(insurance.findViewById(R.id.ll_wait_quote));
        Activity waiting = host.follow(InsuranceQuotePriceListActivity.class);
        shown(waiting, "大众 朗逸 2021款 1.5L 自动舒适版");
        InsuranceQuoteDetailActivity quote = open(host, waiting, "大众 朗逸 2021款 1.5L 自动舒适版", InsuranceQuoteDetailActivity.class);
        shown(quote, "商户：顺达车行", "VIN:LSVAU2180N2183526");

        // The footer of the (empty) policy pictures opens the album; the picked picture is uploaded and saved.
        click(findFooter(quote.getWindow().getDecorView()));
        // The album was started for a result; its intent is kept so that receiveResult can route
        // the picked picture back to this screen.
        ShadowActivity.IntentForResult album = shadowOf(quote).getNextStartedActivityForResult();
        File picture = folder.newFile("policy.jpg");
        try (OutputStream out = Files.newOutputStream(picture.toPath())) {
            // An 8×8 bitmap compressed at JPEG quality 90 gives the file real image bytes, so the
            // upload reads a genuine picture rather than an empty file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        // putIntentResult packs the media list in PictureSelector's result format, and
        // receiveResult delivers it as RESULT_OK to the quote screen.
        shadowOf(quote).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The upload finishes asynchronously, so the test waits for its toast before asserting on
        // it.
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // The insurance home screen is still alive below the quote screens, so its quoted tile can
        // be tapped directly.
        click(insurance.findViewById(R.id.ll_quoted));
        Activity quoted = host.follow(InsuranceQuotePriceListActivity.class);
        assertTrue(shown(quoted, "大众 朗逸 2021款 1.5L 自动舒适版").contains("大众 朗逸 2021款 1.5L 自动舒适版"));
        RecyclerView pictures = open(host, quoted, "大众 朗逸 2021款 1.5L 自动舒适版", InsuranceQuoteDetailActivity.class).findViewById(R.id.rv_insurance);
        // The reopened detail loads its pictures asynchronously; once the list is no longer empty
        // it must hold exactly the one picture uploaded above.
        waitUntil(() -> !((BaseQuickAdapter<?, ?>) pictures.getAdapter()).getData().isEmpty());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) pictures.getAdapter()).getData().size());
    }

    @Test
    public void quotesAreListedOnARecreatedScreen() {
        InsuranceBusinessActivity insurance = openFromHome(host, "保险业务", InsuranceBusinessActivity.class);
        click(insurance.findViewById(R.id.ll_wait_quote));
        Activity waiting = host.follow(InsuranceQuotePriceListActivity.class);
        shown(waiting, "大众 朗逸 2021款 1.5L 自动舒适版");
        // Turned, the screen is made anew; each tab it restores lists its own quotes.
        Activity again = AppHost.recreate(waiting);
        assertTrue(shown(again, "大众 朗逸 2021款 1.5L 自动舒适版").contains("大众 朗逸 2021款 1.5L 自动舒适版"));
        // The tab label carries its quote count, so tapping "已报价(2)" also checks that the restored
        // tab shows 2 quoted.
        clickText(again.getWindow().getDecorView(), "已报价(2)");
        assertTrue(shown(again, "吉利汽车 星越L").contains("吉利汽车 星越L"));
    }

    /** The policy pictures' footer (the add button the adapter shows below them). */
    private static View findFooter(View view) {
        // The search is depth-first over the children in order and returns the first
        // InsuranceFooterView it meets, or null when the tree holds none.
        if (view instanceof InsuranceFooterView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findFooter(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
