/*
 * Logs in through StockUser, reaches each control by tapping the word it shows, and checks the
 * screen that follows or the state the control changes. stock() is the shared start: login, the 库存
 * tab, then follow. The search test keeps one input and its scan icon across type changes, each
 * made by chooseSearchType through a popup.
 */
package com.qualatix.measuring.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.qualatix.measuring.R;
import com.qualatix.measuring.social.ChangeVehicleRecordActivity;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2;
import com.qualatix.measuring.ui.activitys.inventory.StockUser;
import com.qualatix.measuring.ui.activitys.onsite.ChoseUnlicensedCarActivity;
import com.qualatix.measuring.ui.activitys.onsite.OnsiteWarehousingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Controls a user finds by their word and taps, from the program's start: 库存's 新增 and its
 * search type, a home link, and the 无牌车 entry of 场内入库.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Returns the main screen, since the stock page lives inside it.
     */
    private Activity stock() {
        Activity main = StockUser.logIn(host);
        StockUser.tap(main, "库存");
        host.follow(null);
        return main;
    }

    @Test
    public void stockAddOpensTheRegistration() {
        StockUser.tap(stock(), "新增");
        assertTrue(host.follow(InventoryCarEditActivityV2.class) instanceof InventoryCarEditActivityV2);
    }

    @Test
    public void stockSearchTypeSetsTheInputLimitsAndTheScanEntry() {
        View search = StockUser.stockPage(stock()).findViewById(R.id.edit_filter);
        EditText input = search.findViewById(com.xcxcar.pdi.R.id.et_vin);
        View scan = search.findViewById(R.id.img_ocr);
        // Twenty characters typed under the VIN type keep 17; as 车牌号 the same input keeps 7 of ten
        // and hides the scan icon; back on VIN, 17 again and the icon shows.
        input.setText("LSVAU2183N2184411XYZ");
        assertEquals(17, input.length());

        chooseSearchType(search, "VIN", "车牌号");
        assertEquals(View.GONE, scan.getVisibility());
        input.setText("京A12345678");
        assertEquals(7, input.length());

        chooseSearchType(search, "车牌号", "VIN");
        assertTrue(scan.isShown());
        input.setText("LSVAU2183N2184411XYZ");
        assertEquals("LSVAU2183N2184411", input.getText().toString());
    }

    @Test
    public void homeLinkOpensThePlateChangeRecords() {
        Activity main = StockUser.logIn(host);
        StockUser.tap(main, "更换车牌");
        Activity log = host.follow(ChangeVehicleRecordActivity.class);
        assertTrue(log instanceof ChangeVehicleRecordActivity);
        // Its back arrow, at the top, brings the home page to the front again.
        AppHost.tap(log.findViewById(R.id.iv_change_record_back));
        // The back arrow must leave the same main instance in front.
        assertEquals(main, host.follow(null));
    }

    @Test
    public void unlicensedCarEntryOpensTheChooserWithNextFaded() {
        StockUser.tap(StockUser.logIn(host), "场内入库");
        Activity onsite = host.follow(OnsiteWarehousingActivity.class);
        StockUser.tap(onsite, "无牌车");
        Activity chooser = host.follow(ChoseUnlicensedCarActivity.class);
        assertTrue(chooser instanceof ChoseUnlicensedCarActivity);
        TextView next = chooser.findViewById(R.id.tv_chose_unlicensed_next);
        assertTrue(next.isShown());
        assertEquals("下一步", next.getText().toString());
        // A background alpha of 128 out of 255 is half opacity, the faded look of 下一步.
        assertEquals(128, next.getBackground().getAlpha());
    }

    /** Taps the search type showing {@code from} and picks {@code to} in the list it drops. */
    private void chooseSearchType(View search, String from, String to) {
        StockUser.tap(search, from);
        // Idles the main looper so the dropped list is shown before the latest popup window is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StockUser.tap(options, to);
        host.follow(null);
        // The search control must now show the chosen type's word.
        assertNotNull(StockUser.find(search, to));
    }
}
