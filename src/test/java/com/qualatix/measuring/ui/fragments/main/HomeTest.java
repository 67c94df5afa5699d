/*
 * Runs the home tab after logging in through the app host against the stubbed backend. It checks
 * four things. The market figures must appear among the visible texts. A pull-to-refresh must end
 * when the stubbed reportquery/top call fails. One permission request must cover location, camera
 * and phone, and granting it with a preset position must store the city and description in the
 * local database. A tile must open its screen.
 */
package com.qualatix.measuring.ui.fragments.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.qualatix.measuring.domain.entity.OperationEntity;
import com.qualatix.measuring.domain.greendao.OperationEntityDao;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.passage.PassageRecordsActivity;
import com.qualatix.measuring.utils.db.DbUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import stubserver.BackendStub;

/**
 * The home tab (首页) after logging in: the market's numbers (a pull's refresh ends even when the board
 * answers without them), the device location, the tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void homeShowsTheMarketsNumbers() {
        List<String> texts = AppHost.visibleTexts(host.logIn());
        // containsAll ignores order and extra texts. The message lists everything visible, so a
        // miss shows what the tab held.
        assertTrue(texts.toString(), texts.containsAll(List.of("车商数", "7", "已租铺位数：10", "铺位出租率：100%", "已租车位数：150", "车位出租率：100%")));
    }

    @Test
    public void aPullEndsWhenTheBoardAnswersWithoutNumbers() {
        // Set before logging in, so the failing answer is in place before the tab's first request.
        BackendStub.failing("reportquery/top");
        Activity main = host.logIn();
        AppHost.drag(main.findViewById(com.xcxcar.pdi.R.id.smartRefresh), 0, 1);
        host.follow(null);
        // "正在刷新..." is the refreshing state's text, so its absence means the pull finished.
        assertFalse(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("正在刷新..."));
    }

    @Test
    public void locationIsAskedForOnceAndRecorded() {
        Activity main = host.logIn();
        // The last permission request the activity made, whose code and names are answered below.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // One request for all of them: the last one asked names location and the rest.
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(List.of(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)));
        // The position is set before the grant so the location lookup after it has a value to
        // return. The finally block clears it so it does not outlast this test.
        LocationClient.setPosition(new BDLocation(30.27, 120.15, "杭州市", "浙江省杭州市西湖区", "在西湖附近"));
        try {
            // One grant result for each requested name, all granted, in the same order as the
            // request.
            int[] granted = new int[asked.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            // The application shadow grants the permissions so later checks pass. The callback
            // below then delivers the result the activity waits for.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            host.follow(null);
            // The location is expected in the operation record with dbid 1.
            OperationEntity stored = DbUtils.getDbData(OperationEntity.class, OperationEntityDao.Properties.Dbid.eq(1));
            assertEquals("杭州市", stored.getCity());
            assertEquals("在西湖附近", stored.getLocationDescribe());
        } finally {
            LocationClient.setPosition(null);
        }
    }

    @Test
    public void aTileOpensItsScreen() {
        assertTrue(AppHost.clickText(host.logIn(), "通行记录"));
        // follow returns the new activity of the given class, which the instanceof check confirms.
        assertTrue(host.follow(PassageRecordsActivity.class) instanceof PassageRecordsActivity);
    }
}
