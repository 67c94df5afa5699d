/*
 * Drives the car-wish screen through the shared home steps: log in, open it from its home
 * shortcut, find a buy-wish row by its contact name and mark it as contacted through the form
 * dialog. An empty submit must be refused with a toast. A filled remark must close the dialog. The
 * screen is then finished and opened again, and the same row must show the remark and no longer
 * offer the mark action. The tab switch is checked last, on the reopened screen.
 */
package com.qualatix.measuring.ui.activitys.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 车源需求 from the home shortcut: a buy wish is marked as contacted with a remark, which it keeps
 * when the list is read again.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWishActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void markedWishKeepsItsRemarkOnTheNextRead() {
        Activity main = HomeSteps.logIn(host);
        CarWishActivity wishes = HomeSteps.open(host, main, "车源需求", CarWishActivity.class);
        View wish = HomeSteps.row(wishes.getWindow().getDecorView(), R.id.rv_list, "王先生");
        HomeSteps.clickText(wish, "标记为已联系");
        // The mark action opens a form dialog, taken here as the latest dialog the shadow
        // recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View form = dialog.getWindow().getDecorView();
        HomeSteps.clickText(form, "提交");
        // Submitting with the remark field still empty must give this toast instead of sending.
        assertEquals("请填写联系信息", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_input_reason)).setText("已约周六看车");
        HomeSteps.clickText(form, "提交");
        // Passing null lets queued work from the submit finish with no new screen expected, before
        // the dialog is checked.
        host.follow(null);
        assertFalse(dialog.isShowing());

        // Finishing and reopening builds a fresh screen, so the remark found below comes from a
        // new read and not from the old row view.
        wishes.finish();
        wishes = HomeSteps.open(host, main, "车源需求", CarWishActivity.class);
        wish = HomeSteps.row(wishes.getWindow().getDecorView(), R.id.rv_list, "王先生");
        // The failure message lists the texts shown for that name, so a miss shows what the row
        // held instead.
        assertTrue(HomeSteps.shown(wishes, "王先生").toString(), AppHost.find(wish, "备注：已约周六看车") != null);
        assertTrue(AppHost.find(wish, "标记为已联系") == null);

        // The second tab brings the sell list in front.
        HomeSteps.clickText(wishes, "卖车清单");
        // Item 1 is the pager's second page, the one the sell-list tab selects.
        assertEquals(1, ((ViewPager2) wishes.findViewById(R.id.pager_car_wish_content)).getCurrentItem());
        assertTrue(HomeSteps.shown(wishes, "陈先生").contains("陈先生"));
    }
}
