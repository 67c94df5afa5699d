package com.qualatix.measuring;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.base.library.utils.app.Sharedpreferences_Utils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.ConfigConsts;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.serviers.LoginService;
import com.qualatix.measuring.utils.db.DataBaseManagerUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.BackendStub;

/**
 * The state a login leaves for the screens of the home tiles: the app pointed at the backend
 * stand-in, and the seeded account 1 (market 101) stored as LoginActivity stores it.
 */
public final class StandInUser {

    private StandInUser() {
    }

    public static void logIn() {
        System.setProperty(ConfigConsts.API_HOST_KEY, BackendStub.start());
        Application app = RuntimeEnvironment.getApplication();
        DataBaseManagerUtils.getInstance().init(app);
        AtomicReference<BaseHttpBean<UserBean>> user = new AtomicReference<>();
        LoginService.newInstance().getUserData(1L, (OnBaseResultClick<UserBean>) user::set);
        idleUntil(() -> user.get() != null);
        DbUtils.insertDbData(user.get().getData());
        Sharedpreferences_Utils.getInstance(app).setLong("userId", 1L);
    }

    /** Runs the main looper (where the app's replies land) until done, for at most 15 s. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("no reply from the stand-in", done.getAsBoolean());
    }
}
