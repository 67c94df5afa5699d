/*
 * Opens the app's greenDAO SQLite database under a fixed file name. When the schema version
 * changes, it hands the listed entity tables to MigrationHelper. The listener lets MigrationHelper
 * drop and recreate tables through DaoMaster's generated routines during the migration.
 */
package com.qualatix.measuring.utils.db;

import android.content.Context;

import com.http.library.utils.MigrationHelper;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.domain.greendao.CarConfigEntityDao;
import com.qualatix.measuring.domain.greendao.ConfigurationEntityDao;
import com.qualatix.measuring.domain.greendao.DaoMaster;
import com.qualatix.measuring.domain.greendao.DictionaryEntityDao;
import com.qualatix.measuring.domain.greendao.LoginBeanDao;
import com.qualatix.measuring.domain.greendao.LoginResultBeanDao;
import com.qualatix.measuring.domain.greendao.NewDictionaryEntityDao;
import com.qualatix.measuring.domain.greendao.UserBeanDao;

import org.greenrobot.greendao.database.Database;

public class DatabaseOpenHelper extends DaoMaster.OpenHelper {
    /**
     * The name is a constant, so every helper instance opens the same database file.
     */
    private static final String DATABASE_NAME = "zgcw_pdi.db";

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        // Only the eight DAO classes passed below are given to the migration. An entity whose DAO
        // is left off this list is not among the tables it handles.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                    @Override
                    public void onCreateAllTables(Database db, boolean ifNotExists) {
                        // ifNotExists is passed through so that recreating the tables can skip any
                        // that already exist.
                        DaoMaster.createAllTables(db, ifNotExists);
                    }

                    @Override
                    public void onDropAllTables(Database db, boolean ifExists) {
                        DaoMaster.dropAllTables(db, ifExists);
                    }
                },
                CarConfigEntityDao.class,
                DictionaryEntityDao.class,
                NewDictionaryEntityDao.class,
                LoginResultBeanDao.class,
                UserBeanDao.class,
                ConfigurationEntityDao.class,
                CarBaseDbEntityDao.class,
                LoginBeanDao.class);
    }
}
