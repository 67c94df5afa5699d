/*
 * Exercises the local greenDAO database in two ways. The first test goes through DbUtils. It
 * inserts a login, reads it by initiator id, replaces it through its dbid, confirms a single row
 * with the new values, then deletes it. The second test writes a database file in the previous
 * schema version by hand and fills three tables. It then opens the file with DatabaseOpenHelper so
 * the upgrade runs, and checks that the rows kept their values while the new column reads empty.
 */
package com.qualatix.measuring.utils.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.qualatix.measuring.domain.beans.userrequestbean.LoginBean;
import com.qualatix.measuring.domain.beans.userrequestbean.VerifyCodeBean;
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean;
import com.qualatix.measuring.domain.greendao.DaoMaster;
import com.qualatix.measuring.domain.greendao.DaoSession;
import com.qualatix.measuring.domain.greendao.LoginBeanDao;
import com.qualatix.measuring.domain.greendao.LoginResultBeanDao;
import com.qualatix.measuring.domain.greendao.UserBeanDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** The local database: the stored login the boot page finds by user id, and a schema upgrade. */
@RunWith(RobolectricTestRunner.class)
public class DbUtilsTest {

    @Test
    public void loginIsStoredFoundByInitiatorIdAndUpdated() {
        Application app = RuntimeEnvironment.getApplication();
        // The manager is set up with the application before any of the DbUtils calls below.
        DataBaseManagerUtils.getInstance().init(app);
        // The id is 7000 plus nanoTime modulo 1000, for example 7000 + 123 = 7123, so rows left
        // under another run's id do not match these lookups.
        long userId = 7000L + (System.nanoTime() % 1000);

        LoginBean login = new LoginBean();
        login.setName("admin" + userId);
        login.setPassword("pwd-1");
        login.setInitiatorId(userId);
        login.setMarketName("二手车市场");
        // The verify code is a nested object, and reading its code back checks that it is stored
        // and restored with the row.
        login.setVerifyCode(new VerifyCodeBean("1234"));
        DbUtils.insertDbData(login);

        // as BootPageActivity.logingVerify looks it up
        LoginBean stored = DbUtils.getDbData(LoginBean.class, LoginBeanDao.Properties.InitiatorId.eq(userId));
        assertNotNull(stored);
        assertEquals("admin" + userId, stored.getName());
        assertEquals("pwd-1", stored.getPassword());
        assertEquals("二手车市场", stored.getMarketName());
        assertEquals("1234", stored.getVerifyCode().getCode());

        // as LoginActivity does after a new login: same row, new values
        LoginBean again = new LoginBean();
        again.setName(login.getName());
        again.setPassword("pwd-2");
        again.setInitiatorId(userId);
        LoginBean byName = DbUtils.getDbData(LoginBean.class, LoginBeanDao.Properties.Name.eq(login.getName()));
        // Copying the dbid from the row found by name makes the update hit that row instead of
        // adding a second one.
        again.setDbid(byName.getDbid());
        DbUtils.updateDbData(again);

        List<LoginBean> rows = DbUtils.getDbList(LoginBean.class, LoginBeanDao.Properties.InitiatorId.eq(userId));
        // A single row confirms the update replaced the row rather than inserting another.
        assertEquals(1, rows.size());
        assertEquals("pwd-2", rows.get(0).getPassword());
        // The unset market name reads null, so the update wrote every column rather than merging
        // with the old values.
        assertNull(rows.get(0).getMarketName());

        // Deletes by the same condition, after which the lookup must find nothing.
        DbUtils.deleteDbData(LoginBean.class, LoginBeanDao.Properties.InitiatorId.eq(userId));
        assertNull(DbUtils.getDbData(LoginBean.class, LoginBeanDao.Properties.InitiatorId.eq(userId)));
    }

    @Test
    public void upgradeKeepsTheRowsOfTheListedTables() {
        Application app = RuntimeEnvironment.getApplication();
        // The file the helper opens. Any earlier copy is deleted so only the old schema built
        // below is present.
        File file = app.getDatabasePath("zgcw_pdi.db");
        // Creates the databases folder, which may not exist yet in a fresh test sandbox.
        file.getParentFile().mkdirs();
        file.delete();

        // a database of the previous schema version: LOGIN_BEAN still without USER_NAME and MARKET_NAME
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Wraps the raw SQLite handle in greenDAO's Database so DaoMaster can create tables on it.
        Database oldDb = new StandardDatabase(old);
        // With false, plain CREATE TABLE is used, which is fine on the empty file.
        DaoMaster.createAllTables(oldDb, false);
        // Only LOGIN_BEAN is dropped and rebuilt in its older shape. The other tables keep the
        // current shape.
        LoginBeanDao.dropTable(oldDb, false);
        // Both timestamp columns are NOT NULL, so the row inserted below has to set them.
        old.execSQL("CREATE TABLE \"LOGIN_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"NAME\" TEXT,"
                + "\"PASSWORD\" TEXT,\"ORIGINAL_PASSWORD\" TEXT,\"LOGIN_TYPE\" TEXT,\"VERIFY_CODE\" TEXT,"
                + "\"CREAT_TIME_STAMP\" INTEGER NOT NULL ,\"CREAT_TIME\" TEXT,\"UPDATE_TIME_STAMP\" INTEGER NOT NULL ,"
                + "\"UPDATE_TIME\" TEXT,\"INITIATOR_ID\" INTEGER);");
        // Only the name, password, both timestamps and the initiator id are filled. Every other
        // column stays null.
        ContentValues loginRow = new ContentValues();
        loginRow.put("NAME", "zhangsan");
        loginRow.put("PASSWORD", "secret");
        loginRow.put("CREAT_TIME_STAMP", 1L);
        loginRow.put("UPDATE_TIME_STAMP", 2L);
        loginRow.put("INITIATOR_ID", 42L);
        old.insert("LOGIN_BEAN", null, loginRow);
        ContentValues resultRow = new ContentValues();
        // The result row and the user row share id 42 with the login's INITIATOR_ID, the key each
        // lookup uses after the upgrade.
        resultRow.put("ID", 42L);
        resultRow.put("NICK_NAME", "张三");
        resultRow.put("TOKEN", "token-1");
        old.insert("LOGIN_RESULT_BEAN", null, resultRow);
        ContentValues userRow = new ContentValues();
        userRow.put("ID", 42L);
        old.insert("USER_BEAN", null, userRow);
        // One below the current version, so opening the file runs the upgrade from exactly one
        // step back.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        // Closed so the helper opens the file on its own.
        old.close();

        DatabaseOpenHelper helper = new DatabaseOpenHelper(app);
        // Opening for writing triggers the version check and, with it, the upgrade.
        Database db = helper.getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();

        LoginBean login = session.getLoginBeanDao().queryBuilder()
                .where(LoginBeanDao.Properties.InitiatorId.eq(42L)).unique();
        assertNotNull(login);
        assertEquals("zhangsan", login.getName());
        assertEquals("secret", login.getPassword());
        // The update timestamp comes through the upgrade as its stored value, 2.
        assertEquals(2L, login.getUpdateTimeStamp());
        // USER_NAME did not exist in the old table, so it reads null after the upgrade.
        assertNull(login.getUserName());

        LoginResultBean result = session.getLoginResultBeanDao().queryBuilder()
                .where(LoginResultBeanDao.Properties.Id.eq(42L)).unique();
        assertNotNull(result);
        assertEquals("张三", result.getNickName());
        assertEquals("token-1", result.getToken());

        // The user row held only its id, so a count of one shows it survived.
        assertEquals(1, session.getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.Id.eq(42L)).count());
        helper.close();
    }
}
