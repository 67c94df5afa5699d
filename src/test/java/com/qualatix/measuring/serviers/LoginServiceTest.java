/*
 * Logs in through LoginService.loginUser with a LoginBean built the way the login screen builds
 * it, then reads identity data with the returned id. Each call blocks on StandInCalls.await. The
 * successful test also queries the local request log through DBManagerUtils to check that the
 * identity request was recorded, so that check depends on getUserData having run earlier in the
 * same test.
 */
package com.qualatix.measuring.serviers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.base.library.utils.app.MD5Utils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.DBManagerUtils;
import com.http.library.utils.db.NetworkDBEntity;
import com.http.library.utils.db.greendao.NetworkDBEntityDao;
import com.qualatix.measuring.domain.beans.userrequestbean.LoginBean;
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Logging in as LoginActivity does (MD5(MD5(password))) against the backend stand-in: the seeded
 * account gets its token and then its identity data; a wrong password comes back refused with the
 * message the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {

    @Before
    public void setUp() {
        StandInCalls.pointAppAtStandIn();
    }

    /**
     * The password field gets the text hashed twice with MD5, while the plain text goes as
     * originalPassword; both are set.
     */
    private static BaseHttpBean<LoginResultBean> login(String name, String password) {
        LoginBean bean = new LoginBean();
        bean.setName(name);
        bean.setPassword(MD5Utils.MD5(MD5Utils.MD5(password)));
        bean.setOriginalPassword(password);
        StandInCalls<LoginResultBean> call = new StandInCalls<>();
        LoginService.newInstance().loginUser(bean, call);
        return call.await();
    }

    @Test
    public void seededAccountLogsInAndReadsItsUserData() {
        BaseHttpBean<LoginResultBean> login = login("13800138000", "123456");
        assertTrue(login.getMessage(), login.isSucess());
        // The seeded account 13800138000 has id 1, which getUserData then uses.
        assertEquals(Long.valueOf(1), login.getData().getId());
        assertFalse(login.getData().getToken().isEmpty());

        StandInCalls<UserBean> call = new StandInCalls<>();
        LoginService.newInstance().getUserData(login.getData().getId(), call);
        BaseHttpBean<UserBean> user = call.await();
        assertTrue(user.getMessage(), user.isSucess());
        // The market id is compared as text, so the check holds whatever numeric type getId
        // returns.
        assertEquals("101", String.valueOf(user.getData().getEmployee().getMarket().getId()));

        // Each request is logged with its reply (the 接口请求 screen and DbUtils.getLocalData read them).
        assertFalse(DBManagerUtils.getInstance().quary(NetworkDBEntity.class,
                NetworkDBEntityDao.Properties.Url.like("%account/identity_data/1")).isEmpty());
    }

    @Test
    public void wrongPasswordIsRefused() {
        // Same account with a wrong password: the reply is not a success and carries the refusal
        // text.
        BaseHttpBean<LoginResultBean> login = login("13800138000", "654321");
        assertFalse(login.isSucess());
        assertEquals("用户名或密码错误", login.getMessage());
    }
}
