/*
 * Opens the mine tab after logging in and checks the profile texts, the settings screen and
 * feedback. The settings test toggles the save-image switch, reads the shared preference, then
 * clears the cache and reads the toast. The feedback test fills the form and submits it. It then
 * reads back the request the stubbed backend recorded for cbs/feedback.
 */
package com.qualatix.measuring.ui.fragments.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.base.library.utils.app.Sharedpreferences_Utils;
import com.google.gson.JsonElement;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.FeedbackActivity;
import com.qualatix.measuring.ui.activitys.mine.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.BackendStub;

/** The mine tab (我的) after logging in: the profile, the settings and sending feedback. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Logs in, switches to the tab by its label and lets the switch finish. The main activity is
     * returned because the tab is shown inside it.
     */
    private Activity mine() {
        Activity main = host.logIn();
        assertTrue(AppHost.clickText(main, "我的"));
        host.follow(null);
        return main;
    }

    @Test
    public void mineShowsTheProfile() {
        List<String> texts = AppHost.visibleTexts(mine());
        // Each listed text must be visible. Order and any other texts do not matter.
        assertTrue(texts.toString(), texts.containsAll(List.of("市场管理员", "13800000001", "当前市场：城东二手车市场", "市场经理", "未连接", "V1.6.1.58")));
    }

    @Test
    public void settingsKeepTheSaveImageSwitchAndClearTheCache() {
        AppHost.tap(mine().findViewById(R.id.me_setting));
        Activity settings = host.follow(SettingActivity.class);
        // After one tap, the preference under "saveimage" must read true.
        AppHost.tap(settings.findViewById(R.id.switchs));
        host.follow(null);
        assertTrue(Sharedpreferences_Utils.getInstance(RuntimeEnvironment.getApplication()).getBoolean("saveimage"));
        assertTrue(AppHost.clickText(settings, "清除缓存"));
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        assertTrue(AppHost.clickText(mine(), "我要反馈"));
        Activity feedback = host.follow(FeedbackActivity.class);
        assertEquals("我要反馈", ((TextView) feedback.findViewById(R.id.TitleText)).getText().toString());
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("扫码入库偶尔卡顿");
        assertTrue(AppHost.clickText(feedback, "提交"));
        host.follow(null);
        // isFinishing shows the screen closed itself once the send went through.
        assertTrue(feedback.isFinishing());
        // The first recorded body for this path is taken as the one this submit sent.
        JsonElement sent = BackendStub.records("cbs/feedback").getAsJsonArray().get(0);
        assertEquals("扫码入库偶尔卡顿", sent.getAsJsonObject().get("content").getAsString());
        // The market id is not typed on the form, so it has to come from the app's state after
        // logging in.
        assertEquals(101, sent.getAsJsonObject().get("marketId").getAsInt());
    }
}
