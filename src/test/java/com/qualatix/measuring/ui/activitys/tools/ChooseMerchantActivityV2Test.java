/*
 * Checks the merchant chooser in its inspection-order mode. It seeds a logged-in user of market
 * 101 in the database and shared preferences, then starts the chooser through startFormCheck, so
 * the Intent is the one the app builds. It then taps merchants and reads the web page URL each tap
 * starts. findText and tappable locate a shown, clickable text on the window; the list loads after
 * opening, so it is polled for.
 */
package com.qualatix.measuring.ui.activitys.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.app.Sharedpreferences_Utils;
import com.qualatix.measuring.HomeSteps;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;
import com.qualatix.measuring.ui.adapters.MerchantChooseAdapterV2;
import com.qualatix.measuring.domain.beans.marketbean.MarketBean;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.ui.activitys.CommonWebJSActivity;
import com.qualatix.measuring.utils.db.DataBaseManagerUtils;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;


/** 检测下单: picking a merchant of the market opens the H5 order page for that merchant. */
@RunWith(RobolectricTestRunner.class)
public class ChooseMerchantActivityV2Test {

    /**
     * JUnit builds a new test object for each test, so each test gets its own AppHost instance.
     */
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void pickingAMerchantOpensTheInspectionOrderPage() {
        Application app = RuntimeEnvironment.getApplication();
        // The database is initialised before the user is inserted. userId 1 in preferences matches
        // the inserted user's id, and the user's market id 101 is what the page URL must end with.
        DataBaseManagerUtils.getInstance().init(app);
        Sharedpreferences_Utils.getInstance(app).setLong("userId", 1L);
        MarketBean market = new MarketBean();
        market.setId(101L);
        UserBean user = new UserBean();
        user.setId(1L);
        user.setMarket(market);
        DbUtils.insertDbData(user);

        // A bare Activity serves only as the caller of startFormCheck; the Intent it started is
        // then opened as the chooser.
        Activity home = host.open(Activity.class, null);
        ChooseMerchantActivityV2.startFormCheck(home, 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        ChooseMerchantActivityV2 screen = host.open(ChooseMerchantActivityV2.class, intent);
        View merchant = null;
        // Runs the main looper in 100 ms steps until the merchant text is shown and clickable, for
        // at most 15 s of wall-clock time. If it never appears, merchant stays null and the assert
        // reports it.
        long end = System.currentTimeMillis() + 15000;
        while (merchant == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            merchant = findText(screen.getWindow().getDecorView(), "诚信车商");
        }
        assertNotNull("merchant list shown", merchant);
        AppHost.tap(merchant);

        Intent web = shadowOf(screen).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(CommonWebJSActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getBundleExtra("bundle").getString("url");
        // The URL must carry authorizationTag=1 and the tapped merchant's id 203 as
        // beAuthorizedToUserId, and end with the market id.
        assertTrue(url, url.contains("cljc?authorizationTag=1&beAuthorizedToUserId=203&") && url.endsWith("marketId=101"));

        // The chooser stays open: every merchant of the list, scrolled to, opens the page for that merchant.
        RecyclerView list = screen.findViewById(R.id.rv_list);
        MerchantChooseAdapterV2 adapter = (MerchantChooseAdapterV2) list.getAdapter();
        int merchants = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only rows whose data is a MerchantBean are tapped; any other row is skipped.
            if (adapter.getItemData(i) instanceof MerchantBean) {
                // Each row is scrolled to and given 50 ms so its holder is bound before it is
                // looked up.
                list.scrollToPosition(i);
                HomeSteps.idle(50);
                HomeSteps.click(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_item_name));
                // getNextStartedActivity takes the Intent off Robolectric's queue, so each pass of
                // the loop reads the one its own tap started.
                String opened = shadowOf(screen).getNextStartedActivity().getBundleExtra("bundle").getString("url");
                assertTrue(opened, opened.contains("beAuthorizedToUserId=" + ((MerchantBean) adapter.getItemData(i)).getId() + "&"));
                merchants++;
            }
        }
        // More than one merchant must have been tapped, so the loop ran over a real list.
        assertTrue(String.valueOf(merchants), merchants > 1);
        // The title bar's back arrow closes it.
        HomeSteps.click(screen.findViewById(R.id.ImageBack));
        assertTrue(screen.isFinishing());
    }

    /**
     * Walks up from view through its parents to the first one that has a click listener. Returns
     * null when no view up to the root has one.
     */
    private static View tappable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly, that is shown, and that is
     * clickable itself or through a parent. The first match in child order is returned, or null
     * when none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()
                && tappable(view) != null) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = findText(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
