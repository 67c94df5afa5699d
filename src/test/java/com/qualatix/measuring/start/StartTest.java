package com.qualatix.measuring.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.entity.CarConfigEntity;
import com.qualatix.measuring.domain.entity.NewDictionaryEntity;
import com.qualatix.measuring.domain.greendao.CarConfigEntityDao;
import com.qualatix.measuring.ui.activitys.LoginActivity;
import com.qualatix.measuring.ui.activitys.MainActivity;
import com.qualatix.measuring.utils.db.DbUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start as a person meets it, against the backend stand-in: the boot screen, logging in
 * (refused and accepted), the automatic login of a stored account, the three tabs of the main
 * screen and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final String USER = "13800138000";
    private static final String PASSWORD = "123456";

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void bootWithoutStoredLoginOpensLogin() {
        assertTrue(host.launch(LoginActivity.class) instanceof LoginActivity);
    }

    @Test
    public void loginNeedsBothFieldsAndOpensMain() {
        Activity login = host.launch(LoginActivity.class);
        View button = login.findViewById(R.id.login_bt_login);
        assertFalse(button.isEnabled());
        type(login, USER, "");
        assertFalse(button.isEnabled());
        type(login, "", PASSWORD);
        assertFalse(button.isEnabled());
        type(login, USER, PASSWORD);
        assertTrue(button.isEnabled());
        button.performClick();
        assertTrue(host.follow(MainActivity.class) instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        Activity login = host.launch(LoginActivity.class);
        type(login, USER, "654321");
        login.findViewById(R.id.login_bt_login).performClick();
        assertTrue(host.follow(null) instanceof LoginActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("用户名或密码错误"));
    }

    @Test
    public void storedLoginLogsInByItself() {
        logIn();
        assertTrue(host.launch(MainActivity.class) instanceof MainActivity);
    }

    @Test
    public void mainShowsItsThreeTabsAndSwitches() {
        Activity main = logIn();
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "库存", "我的")));
        assertTrue(texts.toString(), texts.containsAll(List.of("线索管理", "客户管理", "检测下单")));
        // The reference data the main screen downloads is in the database.
        assertNotNull(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(main.getString(R.string.fuel))));
        assertFalse(DbUtils.getDbList(NewDictionaryEntity.class).isEmpty());
        ViewPager pager = main.findViewById(R.id.MainHome_Viewpager);
        assertEquals(0, pager.getCurrentItem());

        clickText(main, "我的");
        host.follow(null);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.bt_exitLogin).isShown());

        clickText(main, "库存");
        host.follow(null);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void logoutReturnsToLogin() {
        Activity main = logIn();
        clickText(main, "我的");
        host.follow(null);
        main.findViewById(R.id.bt_exitLogin).performClick();
        View ok = okButton(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertNotNull(ok);
        ok.performClick();
        assertTrue(host.follow(LoginActivity.class) instanceof LoginActivity);
    }

    /** Boots, logs in with the seeded account and returns the main screen. */
    private Activity logIn() {
        Activity login = host.launch(LoginActivity.class);
        type(login, USER, PASSWORD);
        login.findViewById(R.id.login_bt_login).performClick();
        Activity main = host.follow(MainActivity.class);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    private static void type(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.login_userName)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
    }

    /** Clicks the shown text as a finger would: on the nearest view that takes clicks. */
    private static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog's confirming button: the shown, clickable text that is not 取消. */
    private static View okButton(View view) {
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
        return null;
    }

    /** Every text of a window, shown or already closed. */
    private static List<String> texts(View view) {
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
