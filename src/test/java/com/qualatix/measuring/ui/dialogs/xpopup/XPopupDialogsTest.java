/*
 * Checks two popups built with XPopup on a bare activity. The exit-audit reject sheet is shown
 * through asCustom with a callback that collects reasons. A blank submit must leave it open with
 * nothing collected. After the clock moves past the click guard, a padded reason must arrive
 * trimmed and the sheet must close. The hint is anchored on a TextView that is set as the content,
 * placed on top without a shadow background, and read back from the latest PopupWindow.
 */
package com.qualatix.measuring.ui.dialogs.xpopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.qualatix.measuring.R;
import com.qualatix.measuring.databoard.HintPopWindow;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The popups built with XPopup: the exit-audit reject sheet hands the trimmed reason to the screen
 * and closes, keeping itself open on a blank reason; the data board's hint opens at its anchor
 * showing the remark.
 */
@RunWith(RobolectricTestRunner.class)
public class XPopupDialogsTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void rejectSheetGivesTheReasonAndCloses() {
        Activity activity = host.open(Activity.class, null);
        List<String> reasons = new ArrayList<>();
        new XPopup.Builder(activity)
                .asCustom(new InventoryExitRejustDialog(activity, reason -> {
                    reasons.add(reason);
                    return Unit.INSTANCE;
                }))
                .show();
        // The sheet is reached as the latest dialog the shadow recorded.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        EditText reason = sheet.findViewById(R.id.et_rejust_reason);
        // Whitespace only, which the sheet must treat as blank.
        reason.setText("   ");
        AppHost.tap(sheet.findViewById(R.id.tv_submit));
        shadowOf(Looper.getMainLooper()).idle();
        // A blank reason keeps the sheet up and calls nothing back.
        assertTrue(sheet.isShowing());
        assertTrue(reasons.isEmpty());

        // The button takes one tap per guard window, as every single-click button does.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Spaces on both sides, which the callback must receive stripped as "钥匙未交回".
        reason.setText("  钥匙未交回 ");
        AppHost.tap(sheet.findViewById(R.id.tv_submit));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reasons.size());
        assertEquals("钥匙未交回", reasons.get(0));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void hintOpensAtItsAnchorWithTheRemark() {
        Activity activity = host.open(Activity.class, null);
        TextView anchor = new TextView(activity);
        activity.setContentView(anchor);
        // Idles once so the anchor's layout pass runs before the popup is placed against it.
        shadowOf(Looper.getMainLooper()).idle();
        new XPopup.Builder(activity)
                .atView(anchor)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Top)
                .asCustom(new HintPopWindow(activity, "库位使用率=在售车辆数/已租车位数*100%"))
                .show();
        // The hint is looked up as the latest PopupWindow the application shadow recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        TextView hint = popup.getContentView().findViewById(R.id.tv_popup_hint);
        // The remark passed to the constructor is shown unchanged.
        assertEquals("库位使用率=在售车辆数/已租车位数*100%", hint.getText().toString());
    }
}
