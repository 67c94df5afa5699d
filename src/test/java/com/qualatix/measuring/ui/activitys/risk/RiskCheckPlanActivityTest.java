/*
 * Runs 风控盘点 against the test backend. The vehicles helper opens the plan list from home, taps the
 * plan with the given start time, and waits for a vehicle status on that plan's vehicle list. The
 * tests mark a vehicle absent, check it with a video, or review it again, then read the stored
 * review item through record(table, id). The video test registers a recorder activity and grants
 * the needed permissions, and recorded plays back the recorder's result through PictureSelector's
 * camera screen. Uploading first fails while the video file is missing and succeeds once the file
 * has been written.
 */
package com.qualatix.measuring.ui.activitys.risk;

import static com.qualatix.measuring.HomeSteps.clickInDialog;
import static com.qualatix.measuring.HomeSteps.clickText;
import static com.qualatix.measuring.HomeSteps.dialogWith;
import static com.qualatix.measuring.HomeSteps.open;
import static com.qualatix.measuring.HomeSteps.openFromHome;
import static com.qualatix.measuring.HomeSteps.row;
import static com.qualatix.measuring.HomeSteps.waitUntil;
import static com.qualatix.measuring.social.SeededManager.record;
import static com.qualatix.measuring.social.SeededManager.waitForNoText;
import static com.qualatix.measuring.social.SeededManager.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.measuring.HomeSteps;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.activitys.MainActivity;
import com.qualatix.measuring.start.AppHost;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 风控盘点: from the home tile to a plan's vehicles; a vehicle marked absent (counted in its
 * plan), one checked with a video just recorded, and one reviewed again with its recorded video, are
 * stored and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckPlanActivityTest {

    /**
     * JUnit applies this rule around each test; each test reaches the screens it starts through
     * host.follow.
     */
    @Rule
    public final AppHost host = new AppHost();

    /** Opens 风控盘点 from its home tile and the plan started at {@code time}; its vehicles once they show {@code status}. */
    private Activity vehicles(String time, String status) {
        Activity plans = openFromHome(host, "风控盘点", RiskCheckPlanActivity.class);
        // The plan list loads later, so the helper waits for the plan's time to appear before
        // tapping it.
        waitForText(plans, time);
        clickText(plans, time);
        Activity vehicles = host.follow(RiskFinancialVehicleListActivity.class);
        // Waiting for the status ensures the vehicles have loaded before the test taps a row
        // action.
        waitForText(vehicles, status);
        return vehicles;
    }

    @Test
    public void absentVehicleIsReviewedAndShown() {
        Activity vehicles = vehicles("12-01 09:00:00", "未盘点");

        clickText(vehicles, "缺车");
        ((EditText) dialogWith("确定").findViewById(R.id.edt_risk_fv_absent_dialog_remark)).setText("车辆已开走");
        clickInDialog("确定");
        // After the confirm, the vehicle's status on the list changes to 未在场.
        waitForText(vehicles, "未在场");

        JsonObject item = record("vehicle_base_info_review_order_item", "2101");
        // Review item 2101 stores a reviewStatus of 200 together with the remark that was typed.
        assertEquals(200, item.get("reviewStatus").getAsInt());
        assertEquals("车辆已开走", item.get("reviewRemark").getAsString());

        // The plans opened again count the vehicle: all 3 checked, none left.
        HomeSteps.click(vehicles.findViewById(R.id.rl_Back));
        host.follow(RiskCheckPlanActivity.class).onBackPressed();
        // Going back through the plans to the main screen and opening 风控盘点 again makes the plan
        // counts load afresh.
        Activity plans = open(host, host.follow(MainActivity.class), "风控盘点", RiskCheckPlanActivity.class);
        // A one-element array lets the lambda keep the row it last found, since a lambda cannot
        // assign a local variable.
        View[] plan = new View[1];
        // The row is looked up again on every check because the list may be rebuilt while it
        // loads.
        waitUntil(() -> count(plan[0] = row(plans.getWindow().getDecorView(), R.id.rv_risk_check_plan_list, "12-01 09:00:00"),
                R.id.tv_risk_plan_list_item_not_count).equals("0"));
        // Both counts are compared in a single string, so a failure shows the two together.
        assertEquals("3 0", count(plan[0], R.id.tv_risk_plan_list_item_actually_count) + " " + count(plan[0], R.id.tv_risk_plan_list_item_not_count));
    }

    private static String count(View plan, int id) {
        // Reads the text of the count view with the given id inside the plan row.
        return ((TextView) plan.findViewById(id)).getText().toString();
    }

    @Test
    public void checkingAVehicleOpensTheVideoRecorder() throws IOException {
        Activity vehicles = vehicles("12-01 09:00:00", "未盘点");
        clickText(vehicles, "盘点");
        Activity record = host.follow(RiskFinancialVehicleRecordActivity.class);
        // The device's recorder, allowed to record and store.
        ComponentName recorder = new ComponentName("camera", "camera.Recorder");
        shadowOf(record.getPackageManager()).addActivityIfNotPresent(recorder);
        IntentFilter records = new IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE);
        records.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(record.getPackageManager()).addIntentFilterForActivity(recorder, records);
        shadowOf(record.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickText(record, "录制视频");
        // 录制视频 first opens PictureSelector's camera screen.
        assertTrue(host.follow(PictureSelectorCameraEmptyActivity.class) instanceof PictureSelectorCameraEmptyActivity);
        // The recorder is asked for a video (the host's gives no frame).
        List<String> started = new ArrayList<>();
        // Draining every started intent and collecting its action finds the capture request
        // wherever it sits in the queue.
        for (Intent next; (next = shadowOf(record.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(next.getAction());
        }
        assertTrue(started.toString(), started.contains(MediaStore.ACTION_VIDEO_CAPTURE));

        // The video comes back with a content:// path and the file's real path. While the file is
        // missing the upload fails and its wait dialog closes; once there, it is uploaded.
        File video = new File(record.getCacheDir(), "VID_2101.mp4");
        // The recorder's result points at a file that does not exist yet.
        recorded(video);
        clickText(record, "上传视频");
        // The upload of the missing file fails with a 上传失败 dialog.
        dialogWith("上传失败");
        // No dialog that is still showing may hold the 视频上传中… wait text, so the wait dialog has
        // been closed.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && AppHost.find(d.getWindow().getDecorView(), "视频上传中…") != null));
        // Writing bytes creates the file at the real path handed back earlier.
        Files.write(video.toPath(), "video".getBytes(StandardCharsets.UTF_8));
        host.follow(null);
        // 重新录制 goes through the camera screen again, and recorded hands back the same path, now
        // pointing at a file that exists.
        clickText(record, "重新录制");
        recorded(video);
        clickText(record, "上传视频");
        // A successful upload returns to the same vehicle list instance.
        assertEquals(vehicles, host.follow(RiskFinancialVehicleListActivity.class));
        waitForNoText(vehicles, "未盘点");
        JsonObject item = record("vehicle_base_info_review_order_item", "2101");
        assertEquals(100, item.get("reviewStatus").getAsInt());
        // Item 2101 stores a reviewStatus of 100 and a stored video name ending in .mp4.
        assertTrue(item.getAsJsonObject("data").get("video").getAsString().endsWith(".mp4"));
    }

    /** The recorder's video as PictureSelector hands it back on Android 10+. */
    private void recorded(File video) {
        // PictureSelector's camera screen must be the one on top before the result is given to it.
        Activity camera = host.follow(PictureSelectorCameraEmptyActivity.class);
        assertTrue(camera instanceof PictureSelectorCameraEmptyActivity);
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/video/media/2101");
        media.setRealPath(video.getPath());
        media.setMimeType("video/mp4");
        camera.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // Setting the result and then finishing delivers the media list to the record screen.
        camera.finish();
        host.follow(RiskFinancialVehicleRecordActivity.class);
    }

    @Test
    public void recordedVehicleIsReviewedAgainWithItsVideo() {
        // The vehicles of the second plan are waited for with the 在场 status.
        Activity vehicles = vehicles("11-01 09:00:00", "在场");
        clickText(vehicles, "编辑");
        Activity record = host.follow(RiskFinancialVehicleRecordActivity.class);
        // Its back arrow goes back to the vehicles.
        HomeSteps.click(record.findViewById(R.id.rl_Back));
        // The record screen's back arrow returns to the same vehicle list instance.
        assertEquals(vehicles, host.follow(RiskFinancialVehicleListActivity.class));
        clickText(vehicles, "编辑");
        record = host.follow(RiskFinancialVehicleRecordActivity.class);
        // Uploading without recording again keeps the vehicle's existing video.
        clickText(record, "上传视频");
        assertEquals(vehicles, host.follow(RiskFinancialVehicleListActivity.class));
        waitForText(vehicles, "在场");

        JsonObject item = record("vehicle_base_info_review_order_item", "2104");
        assertEquals(100, item.get("reviewStatus").getAsInt());
        assertEquals("upload/risk-review-2104.mp4", item.getAsJsonObject("data").get("video").getAsString());
        // The video path stays as before, while the review time differs from its seeded value, so
        // the review was saved again.
        assertNotEquals("2026-11-05 09:40:00", item.get("reviewTime").getAsString());
    }
}
