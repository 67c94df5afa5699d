/*
 * Checks 通行记录 from its home tile. HomeSteps.row finds a record's item in the list by its plate, so
 * that 查看详情 or 处理 is tapped inside that item and not in another one. The details screen is checked
 * for its texts, and each photo URL its image pager holds is fetched over HTTP. In the 异常记录 tab,
 * an exception is processed through the processing screen; afterwards its row and its details must
 * read as processed. A second exception, of an unrecognised type, must still open its details.
 */
package com.qualatix.measuring.ui.activitys.passage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.qualatix.measuring.HomeSteps;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 通行记录 from its home tile: the market's pass records with their labels and a record's detail (its photos load);
 * in 异常记录 a gate exception is processed, and its detail read again shows it processed; one of a type the app
 * doesn't know reads 未知异常 in its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PassageRecordsActivityTest {

    /**
     * JUnit applies this rule around each test, and each test obtains the screens it opens through
     * host.follow.
     */
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void passRecordShowsItsValuesAndDetail() throws Exception {
        PassageRecordsActivity records = HomeSteps.openFromHome(host, "通行记录", PassageRecordsActivity.class);
        // The row is located before any text is checked, so that the later 查看详情 tap is made within
        // this record's own item.
        View record = HomeSteps.row(records.getWindow().getDecorView(), R.id.rv_list, "京A12345");
        List<String> texts = HomeSteps.shown(records, "东门入口", "车牌号", "京A12345", "通行时间", "2026-12-13 08:15:20", "自动抬杆");
        assertTrue(texts.toString(), texts.containsAll(List.of("东门入口", "车牌号", "京A12345", "通行时间", "2026-12-13 08:15:20", "自动抬杆")));
        // 京C55555 must not appear among the records this list shows.
        assertFalse(texts.contains("京C55555"));

        HomeSteps.clickText(record, "查看详情");
        String[] wanted = {"通行详情", "车牌号", "京A12345", "库存车", "商户名称", "顺达车行", "入口图"};
        Activity details = host.follow(PassageDetailsActivity.class);
        List<String> detail = HomeSteps.shown(details, wanted);
        assertTrue(detail.toString(), detail.containsAll(List.of(wanted)));
        ViewPager2 photos = details.findViewById(R.id.image_pager);
        // Each photo URL the pager's adapter holds is fetched; a 200 response for each one shows
        // that the photos can be loaded.
        for (String photo : ((SimpleImageAdapter) photos.getAdapter()).getList()) {
            HttpURLConnection fetch = (HttpURLConnection) new URL(photo).openConnection();
            assertEquals(photo, 200, fetch.getResponseCode());
            // disconnect releases the connection before the next URL is fetched.
            fetch.disconnect();
        }

        // The last row, 京B67890, scrolled up within the window: its 查看详情 opens its details.
        AppHost.tap(details.findViewById(R.id.rl_Back));
        // The back arrow returns to the same records screen instance.
        assertEquals(records, host.follow(PassageRecordsActivity.class));
        HomeSteps.clickText(HomeSteps.row(records.getWindow().getDecorView(), R.id.rv_list, "京B67890"), "查看详情");
        List<String> last = HomeSteps.shown(host.follow(PassageDetailsActivity.class), "通行详情", "京B67890", "80268866");
        assertTrue(last.toString(), last.containsAll(List.of("通行详情", "京B67890", "80268866")));
    }

    @Test
    public void gateExceptionIsProcessed() {
        PassageRecordsActivity records = HomeSteps.openFromHome(host, "通行记录", PassageRecordsActivity.class);
        View screen = records.getWindow().getDecorView();
        HomeSteps.clickText(screen, "异常记录");
        // host.follow(null) runs after the tab switch without expecting any new screen.
        host.follow(null);
        View exception = HomeSteps.row(screen, R.id.rv_list, "京B67890");
        // The unprocessed exception row shows its reason and the unprocessed mark.
        assertNotNull(AppHost.find(exception, "未找到入场记录"));
        assertNotNull(AppHost.find(exception, "未处理·"));

        HomeSteps.clickText(exception, "处理");
        ProcessExceptionActivity process = (ProcessExceptionActivity) host.follow(ProcessExceptionActivity.class);
        ((EditText) process.findViewById(R.id.remark)).setText("已核实，补录入场");
        HomeSteps.clickText(process.getWindow().getDecorView(), "提交");
        // Submitting the remark closes the processing screen and returns to the same records list.
        assertEquals(records, host.follow(PassageRecordsActivity.class));
        // The row is looked up again because the list is refreshed after the submit, and the item
        // found earlier may no longer show this record.
        exception = HomeSteps.row(screen, R.id.rv_list, "京B67890");
        assertNotNull(AppHost.find(exception, "已处理"));
        // Once processed, the row no longer offers the 处理 action; the visible texts are passed as
        // the failure message.
        assertTrue(AppHost.visibleTexts(records).toString(), AppHost.find(exception, "处理") == null);

        HomeSteps.clickText(exception, "查看详情");
        String[] wanted = {"异常通行详情", "已处理", "异常处理信息", "已核实，补录入场", "张明"};
        List<String> detail = HomeSteps.shown(host.follow(PassageDetailsActivity.class), wanted);
        assertTrue(detail.toString(), detail.containsAll(List.of(wanted)));
        // The processed exception's details show the processing remark and operator, and no longer
        // offer 处理异常.
        assertFalse(detail.contains("处理异常"));
    }

    @Test
    public void gateExceptionOfAnUnknownTypeShowsItsDetail() {
        PassageRecordsActivity records = HomeSteps.openFromHome(host, "通行记录", PassageRecordsActivity.class);
        View screen = records.getWindow().getDecorView();
        HomeSteps.clickText(screen, "异常记录");
        host.follow(null);
        HomeSteps.clickText(HomeSteps.row(screen, R.id.rv_list, "京D13579"), "查看详情");
        String[] wanted = {"异常通行详情", "异常类型", "未知异常", "道闸上报的新类型异常"};
        List<String> detail = HomeSteps.shown(host.follow(PassageDetailsActivity.class), wanted);
        // A type the app does not recognise is labelled 未知异常, while the description reported by
        // the gate is still shown.
        assertTrue(detail.toString(), detail.containsAll(List.of(wanted)));
    }
}
