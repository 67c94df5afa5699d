/*
 * Drives the app's start screens under Robolectric through the AppHost rule, asserting on views,
 * toasts, dialogs, shared preferences and database rows after each step. Most flows begin with
 * logIn, which requires host.logIn to end on MainActivity, and logOut walks the 我的 tab, the exit
 * button and the confirming dialog back to LoginActivity. After a tap, follow hands the test the
 * screen now in front, either checked against an expected class or, given null, as it stands.
 * Views are found through AppHost helpers or the two recursive walkers okButton and texts, which
 * search a view tree depth first.
 */
package com.qualatix.measuring.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.base.library.utils.app.Sharedpreferences_Utils;
import com.http.library.utils.ConfigConsts;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean;
import com.qualatix.measuring.domain.entity.CarConfigEntity;
import com.qualatix.measuring.domain.entity.ConfigurationEntity;
import com.qualatix.measuring.domain.entity.FinaceConfigurationDataDbEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.entity.NewDictionaryEntity;
import com.qualatix.measuring.domain.greendao.CarConfigEntityDao;
import com.qualatix.measuring.domain.greendao.ConfigurationEntityDao;
import com.qualatix.measuring.domain.greendao.FinaceConfigurationDataDbEntityDao;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.domain.greendao.LoginResultBeanDao;
import com.qualatix.measuring.servies.TokenRefreshServies;
import com.qualatix.measuring.ui.activitys.AppInfoActivity;
import com.qualatix.measuring.ui.activitys.LoginActivity;
import com.qualatix.measuring.ui.activitys.MainActivity;
import com.qualatix.measuring.ui.activitys.mine.ChangeAccountActivity;
import com.qualatix.measuring.utils.db.DbUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start as a person meets it, against the backend stand-in: the boot screen, logging in
 * (refused and accepted), the automatic login of a stored account, the three tabs of the main
 * screen, logging out, the token refresh in the background, the update check, switching between
 * stored accounts and the app info page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Account typed into the login form and later listed as a stored account; the other accounts
     * used here (13800138001, 13800138002) log in with the same password.
     */
    private static final String USER = "13800138000";
    private static final String PASSWORD = "123456";

    /**
     * A JUnit rule, so each test gets its own AppHost instance.
     */
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void bootWithoutStoredLoginOpensLogin() {
        // Nothing has logged in yet in this test, so launching must stop at the login screen.
        assertTrue(host.launch(LoginActivity.class) instanceof LoginActivity);
    }

    @Test
    public void loginNeedsBothFieldsAndOpensMain() {
        // The button is enabled only when both fields hold text: empty, user only and password
        // only each leave it disabled.
        Activity login = host.launch(LoginActivity.class);
        View button = login.findViewById(R.id.login_bt_login);
        assertFalse(button.isEnabled());
        type(login, USER, "");
        assertFalse(button.isEnabled());
        type(login, "", PASSWORD);
        assertFalse(button.isEnabled());
        type(login, USER, PASSWORD);
        assertTrue(button.isEnabled());
        AppHost.tap(button);
        // The expected class is passed to follow, and the screen it returns must be of that type.
        assertTrue(host.follow(MainActivity.class) instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        Activity login = host.launch(LoginActivity.class);
        // Same user, wrong password.
        type(login, USER, "654321");
        AppHost.tap(login.findViewById(R.id.login_bt_login));
        // follow(null) takes whatever screen is in front, which must still be the login screen.
        assertTrue(host.follow(null) instanceof LoginActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // texts reads every TextView of the dialog's decor view without checking visibility, so
        // the server's message is found wherever the dialog places it.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("用户名或密码错误"));
    }

    @Test
    public void accountWithoutAMarketStaysOnLogin() {
        Activity login = host.launch(LoginActivity.class);
        // This account's login goes through but leaves the app on the login screen with a toast.
        type(login, "13800138002", PASSWORD);
        AppHost.tap(login.findViewById(R.id.login_bt_login));
        assertTrue(host.follow(null) instanceof LoginActivity);
        assertEquals("暂无市场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storedLoginLogsInByItself() {
        // The first login stores the account; the second launch must then reach MainActivity
        // without typing.
        logIn();
        assertTrue(host.launch(MainActivity.class) instanceof MainActivity);
    }

    @Test
    public void mainShowsItsThreeTabsAndSwitches() {
        Activity main = logIn();
        // Visible texts of the main screen: the three tab labels and the home entries.
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "库存", "我的")));
        assertTrue(texts.toString(), texts.containsAll(List.of("线索管理", "客户管理", "检测下单")));
        // The reference data the main screen downloads is in the database.
        assertNotNull(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(main.getString(R.string.fuel))));
        // The dictionary table must have at least one row.
        assertFalse(DbUtils.getDbList(NewDictionaryEntity.class).isEmpty());
        // Each level of this chain must exist: a missing list, entry or file makes the assertion
        // fail with an exception instead of a mismatch.
        FinaceConfigurationDataDbEntity finance = DbUtils.getDbData(FinaceConfigurationDataDbEntity.class,
                FinaceConfigurationDataDbEntityDao.Properties.Type.eq("VEHICLE_FINANCE_ORDER"));
        assertEquals("合同", finance.getmConfigurationBean().getList().get(0).getData().getFileData().getFiles().get(0).getLabel());
        // The inspection configuration is looked up by market 101.
        InspectionConfigEntity inspection = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(101L));
        assertEquals("CarCondition", inspection.getData().get(0).getKey());
        // Matched on both type and creator 101; the expected value sits in the third data entry,
        // index 2.
        ConfigurationEntity photos = DbUtils.getDbData(ConfigurationEntity.class,
                ConfigurationEntityDao.Properties.Type.eq("MARKET_BASE_AUCTION_IMAGE"), ConfigurationEntityDao.Properties.CreateId.eq(101L));
        assertEquals("发动机舱", photos.getMConfigurationBean().getList().get(0).getData().get(2).getValue());
        ViewPager pager = main.findViewById(R.id.MainHome_Viewpager);
        // The pager starts on page 0; each tab tap is followed by follow(null) so the switch is
        // done before the index is read, giving 1, 2 and back to 0.
        assertEquals(0, pager.getCurrentItem());

        clickText(main, "库存");
        host.follow(null);
        assertEquals(1, pager.getCurrentItem());

        clickText(main, "我的");
        host.follow(null);
        assertEquals(2, pager.getCurrentItem());
        // The exit button is checked while page 2 (我的) is shown.
        assertTrue(main.findViewById(R.id.bt_exitLogin).isShown());

        clickText(main, "首页");
        host.follow(null);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void logoutReturnsToLogin() {
        // logOut already asserts the login screen through follow; this also checks host.current.
        logOut(logIn());
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void tokenIsRefreshedInTheBackground() {
        logIn();
        // The first service start recorded after logging in must be TokenRefreshServies.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TokenRefreshServies.class.getName(), started.getComponent().getClassName());
        // The token before the refresh, read from the same preferences key the refreshed one is
        // read from.
        String token = Sharedpreferences_Utils.getInstance(RuntimeEnvironment.getApplication()).getString("UserToken");
        // The captured intent is handed to a service Robolectric builds, created and given a start
        // command with flags 0 and start id 1.
        ServiceController<TokenRefreshServies> service = Robolectric.buildService(TokenRefreshServies.class, started).create().startCommand(0, 1);
        try {
            // Moves the main looper's clock 9 minutes ahead, running delayed work due within that
            // span; the stored token must then be non-empty and differ from the one before.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
            host.follow(null);
            String refreshed = Sharedpreferences_Utils.getInstance(RuntimeEnvironment.getApplication()).getString("UserToken");
            assertFalse(refreshed.isEmpty() || refreshed.equals(token));
            // The login row with id 1 must hold the same token as the preferences.
            LoginResultBean stored = DbUtils.getDbData(LoginResultBean.class, LoginResultBeanDao.Properties.Id.eq(1L));
            assertEquals(refreshed, stored.getToken());
        } finally {
            // Runs even when an assertion above fails, so the service is always destroyed.
            service.destroy();
        }
    }

    @Test
    public void appInfoRowChecksForAnUpdate() {
        Activity main = logIn();
        clickText(main, "我的");
        host.follow(null);
        // The version row on the 我的 page; follow(null) lets the check finish before the toast is
        // read.
        AppHost.tap(main.findViewById(R.id.piv_app_version_info));
        host.follow(null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchAccountLogsInAsAnotherStoredAccount() {
        // Logs 13800138001 in and out first, so a second stored account exists before the default
        // one logs in.
        logOut(host.logIn("13800138001", PASSWORD));
        Activity main = logIn();
        Activity change = host.open(ChangeAccountActivity.class, new Intent(main, ChangeAccountActivity.class));
        host.follow(null);
        List<String> texts = AppHost.visibleTexts(change);
        // The account in use is marked 使用中, the other 点击切换.
        assertTrue(texts.toString(), texts.containsAll(List.of("13800138000", "使用中", "13800138001", "点击切换")));
        clickText(change, "13800138001");
        // Tapping the other account opens a dialog, and okButton finds its confirming button.
        AppHost.tap(okButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(host.follow(MainActivity.class) instanceof MainActivity);
        assertEquals("13800138001", Sharedpreferences_Utils.getInstance(RuntimeEnvironment.getApplication()).getString("loginName"));
        // After the switch the preferences hold the chosen account's name and user id 3.
        assertEquals(3L, Sharedpreferences_Utils.getInstance(RuntimeEnvironment.getApplication()).getLong("userId"));
    }

    @Test
    public void appInfoShowsTheHostInUse() {
        Activity main = logIn();
        Activity info = host.open(AppInfoActivity.class, new Intent(main, AppInfoActivity.class));
        host.follow(null);
        String text = String.join("\n", AppHost.visibleTexts(info));
        // Texts are joined with newlines, so the required trailing newline makes the host value
        // end exactly there: a longer value on that line would not match.
        assertTrue(text, text.contains("appApiHost\t\t:\t\t" + System.getProperty(ConfigConsts.API_HOST_KEY) + "\n"));
    }

    /** Boots, logs in with the seeded account and returns the main screen. */
    private Activity logIn() {
        // host.logIn without arguments logs in the default account.
        Activity main = host.logIn();
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /**
     * Opens 我的, taps exit, confirms the dialog and requires the login screen to follow.
     */
    private void logOut(Activity main) {
        clickText(main, "我的");
        host.follow(null);
        AppHost.tap(main.findViewById(R.id.bt_exitLogin));
        View ok = okButton(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // A null here means the dialog has no shown, clickable, non-empty text other than 取消.
        assertNotNull(ok);
        AppHost.tap(ok);
        assertTrue(host.follow(LoginActivity.class) instanceof LoginActivity);
    }

    /**
     * Sets both fields; the login button's enabled state follows these texts.
     */
    private static void type(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.login_userName)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
    }

    private static void clickText(Activity activity, String text) {
        // AppHost.clickText reports whether it found and clicked the text; the text is the failure
        // message.
        assertTrue(text, AppHost.clickText(activity, text));
    }

    /** The dialog's confirming button: the shown, clickable text that is not 取消. */
    private static View okButton(View view) {
        // Checks the view itself before its children, and returns the first match in child order:
        // with buttons reading 取消 and then another word, the second is returned since 取消 is
        // excluded.
        if (view instanceof TextView && view.hasOnClickListeners() && view.isShown()
                && ((TextView) view).length() > 0 && !"取消".contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = okButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing in this subtree matches.
        return null;
    }

    /** Every text of a window, shown or already closed. */
    private static List<String> texts(View view) {
        // Texts are collected in tree order and trimmed, shown or not.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
