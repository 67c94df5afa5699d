/*
 * Opens 市场考核 from its home tile and walks plans, rules, scoring, records, rankings and merchant
 * screens, asserting on the seeded scores of market 101. HomeSteps helpers open a screen by
 * tapping its word, and shown returns texts the assertions check. Cycle labels are built from
 * LocalDate.now() with the same day format, so they match data seeded relative to the run's day.
 * Each test starts on a fresh host, so scores asserted in one test do not carry the records
 * another adds.
 */
package com.qualatix.measuring.ui.activitys.assessment;

import static com.qualatix.measuring.HomeSteps.click;
import static com.qualatix.measuring.HomeSteps.clickInDialog;
import static com.qualatix.measuring.HomeSteps.clickText;
import static com.qualatix.measuring.HomeSteps.open;
import static com.qualatix.measuring.HomeSteps.openFromHome;
import static com.qualatix.measuring.HomeSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.inventory.StockUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * 市场考核 from its home tile on the seeded plans of market 101: a merchant of a group scored on
 * one of its rules (the new total shown, the record listed, the cycle's ranking moved), the ranking of
 * the current cycle with a merchant's records, and the merchant and contract screens nothing starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketAssessmentTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void scoresAMerchantOnARuleAndListsTheRecord() {
        // Taps the 市场考核 tile on home and returns the plans screen, which stays behind the later
        // screens and is clicked again for records and ranking.
        MarketAssessmentActivity plans = openFromHome(host, "市场考核", MarketAssessmentActivity.class);
        shown(plans, "服务规范");
        Activity rules = open(host, plans, "服务规范", AssessmentRulesActivity.class);
        shown(rules, "No1：展车未按指定车位停放（-2分/次）");
        AssessmentActivity scoring = open(host, rules, "No1：展车未按指定车位停放（-2分/次）", AssessmentActivity.class);

        // The store field opens the merchant chooser; choosing returns to this same scoring
        // instance.
        click(scoring.findViewById(R.id.tv_assessment_store));
        Activity merchants = host.follow(ChoseMerchantActivity.class);
        shown(merchants, "顺达车行");
        clickText(merchants.getWindow().getDecorView(), "顺达车行");
        assertEquals(scoring, host.follow(AssessmentActivity.class));
        // The merchant's score is the one its last record left: 98 of 100.
        assertTrue(shown(scoring, "98").toString(), shown(scoring, "98").containsAll(List.of("顺达车行", "- 2分")));
        // The photo cell opens the photo menu.
        click(scoring.findViewById(R.id.ll_item_assessment_pic_add));
        clickInDialog("取消");
        // One tap on + raises the count to 2, so 提交 takes 2 × 2 = 4 off 98, giving the 94 asserted
        // next.
        click(scoring.findViewById(R.id.tv_assessment_add));
        click(scoring.findViewById(R.id.tv_assessment_commit));

        Activity done = host.follow(AssessmentCompleteActivity.class);
        assertTrue(shown(done, "94").toString(), shown(done, "94").containsAll(List.of("顺达车行", "- 4分", "94")));

        click(plans.findViewById(R.id.ll_item_market_assessment_record));
        Activity records = host.follow(MarketRecordActivity.class);
        List<String> listed = shown(records, "总分值：94分");
        assertTrue(listed.toString(), listed.containsAll(List.of("服务规范（条例1）", "-4", "总分值：94分", "顺达车行")));
        // The cycle pick under the title: the cycle before the current one holds none of the plan's records.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
        // The cycle before the current one: 44 to 15 days ago, ending the day before the current
        // cycle's start 14 days ago.
        String before = LocalDate.now().minusDays(44).format(day) + "~" + LocalDate.now().minusDays(15).format(day);
        clickText(records, "考核周期：请选择");
        // Picks that cycle's row in the latest popup window.
        StockUser.tapRow(StockUser.popup(null).getContentView(), before);
        List<String> picked = shown(records, "考核周期：" + before, "未查询到记录～");
        assertFalse(picked.toString(), picked.contains("总分值：94分"));

        // The cycle's ranking follows: 150 - 2 - 2 - 4 puts 顺达车行 (142) behind 恒信汽车 (144).
        click(plans.findViewById(R.id.ll_item_market_assessment_ranking));
        Activity ranking = host.follow(MarketRankingActivity.class);
        List<String> ranks = shown(ranking, "142", "144");
        // A higher total ranks first, so 恒信汽车 (144) must come before 顺达车行 (142).
        assertTrue(ranks.toString(), ranks.containsAll(List.of("142", "144")) && ranks.indexOf("恒信汽车") < ranks.indexOf("顺达车行"));
        // Its cycle pick under the title: the cycle before the current one ranks none of these records.
        clickText(ranking, "考核周期：" + LocalDate.now().minusDays(14).format(day) + "~" + LocalDate.now().plusDays(16).format(day));
        StockUser.tapRow(StockUser.popup(null).getContentView(), before);
        List<String> earlier = shown(ranking, "考核周期：" + before, "未查询到记录～");
        assertFalse(earlier.toString(), earlier.contains("142"));
    }

    @Test
    public void aClearedCountScoresOnce() {
        MarketAssessmentActivity plans = openFromHome(host, "市场考核", MarketAssessmentActivity.class);
        shown(plans, "场地卫生");
        Activity rules = open(host, plans, "场地卫生", AssessmentRulesActivity.class);
        String rule = "No1：铺位前垃圾未清理（-2分/次）";
        shown(rules, rule);
        // A cleared count is the 1 the screen scores: picking the merchant and + go on from 1, 提交 sends 1.
        AssessmentActivity scoring = open(host, rules, rule, AssessmentActivity.class);
        EditText count = scoring.findViewById(R.id.et_assessment_score);
        count.setText("");
        pickMerchant(scoring, "恒信汽车", "47");
        click(scoring.findViewById(R.id.tv_assessment_add));
        // Starting from an empty count, one tap on + gives 2.
        assertEquals("2", count.getText().toString());
        count.setText("");
        click(scoring.findViewById(R.id.tv_assessment_commit));
        Activity done = host.follow(AssessmentCompleteActivity.class);
        // Sent with the count cleared, one rule step of 2 is taken: 47 − 2 = 45.
        assertTrue(shown(done, "45").toString(), shown(done, "45").containsAll(List.of("恒信汽车", "- 2分", "45")));
    }

    /**
     * Picks the merchant through the chooser and waits for the scoring screen to show it with its
     * current score.
     */
    private void pickMerchant(AssessmentActivity scoring, String merchant, String score) {
        click(scoring.findViewById(R.id.tv_assessment_store));
        Activity merchants = host.follow(ChoseMerchantActivity.class);
        shown(merchants, merchant);
        clickText(merchants.getWindow().getDecorView(), merchant);
        assertEquals(scoring, host.follow(AssessmentActivity.class));
        shown(scoring, merchant, score);
    }

    @Test
    public void rankingOfTheCurrentCycleOpensAMerchantsRecords() {
        MarketAssessmentActivity plans = openFromHome(host, "市场考核", MarketAssessmentActivity.class);
        shown(plans, "服务规范");
        click(plans.findViewById(R.id.ll_item_market_assessment_ranking));
        Activity ranking = host.follow(MarketRankingActivity.class);
        List<String> ranks = shown(ranking, "顺达车行", "恒信汽车");
        // The current cycle runs from 14 days ago to 16 days on (seeded relative to the run's day).
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
        String cycle = "考核周期：" + LocalDate.now().minusDays(14).format(day) + "~" + LocalDate.now().plusDays(16).format(day);
        // Without this test's own scoring, 顺达车行 holds 146, which is 150 − 2 − 2.
        assertTrue(ranks.toString(), ranks.containsAll(List.of(cycle, "146", "144")));

        Activity store = open(host, ranking, "顺达车行", StoreRecordActivity.class);
        List<String> records = shown(store, "服务规范（条例1）", "场地卫生（条例1）");
        // The merchant's record screen repeats its rank and cycle score and lists its records.
        assertTrue(records.toString(), records.containsAll(List.of("大众（顺达车行）", "陈刚", "排名：1", "分值：146", "总分值：98分")));
        Activity details = open(host, store, "服务规范（条例1）", AssessmentDetailsActivity.class);
        List<String> detail = shown(details, "两台展车停在通道上");
        assertTrue(detail.toString(), detail.containsAll(List.of("考核项：1 展车未按指定车位停放。（-2分/次）", "顺达车行", "98")));
    }

    @Test
    public void merchantDetailsOpenItsContractsAndAssessmentRecords() {
        // Logs in without the home screen, since this merchant screen is opened directly with an
        // intent carrying no extras.
        com.qualatix.measuring.StandInUser.logIn();
        MerchantDetailsActivity merchant = host.open(MerchantDetailsActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MerchantDetailsActivity.class));
        click(merchant.findViewById(R.id.tv_merchant_details_agreement));
        Activity contracts = host.follow(AgreementActivity.class);
        shown(contracts, "合同查看");
        // The first row of the contract list.
        View first = ((androidx.recyclerview.widget.RecyclerView) contracts.findViewById(R.id.rcv_list)).getChildAt(0);
        click(first);
        Activity contract = host.follow(AgreementDetailsActivity.class);
        assertTrue(shown(contract, "基础信息", "文件资料").containsAll(List.of("基础信息", "文件资料")));

        click(merchant.findViewById(R.id.tv_merchant_details_assessment));
        Activity cycles = host.follow(StoreCycleActivity.class);
        shown(cycles, "市场考核记录");
        // The cycle screen's link leads to the plans screen.
        click(cycles.findViewById(R.id.tv_store_cycle_goto));
        assertTrue(shown(host.follow(MarketAssessmentActivity.class), "服务规范").contains("服务规范"));
        click(merchant.findViewById(R.id.iv_merchant_details_back));
        // The back arrow finishes the merchant screen.
        assertTrue(merchant.isFinishing());
    }
}
