/*
 * Snapshots each existing DAO table into a temporary copy, has the listener drop and recreate
 * every table, then copies back the columns that the old and new tables share and drops the copy.
 * getColumns decides both which tables get a snapshot and which columns come back. Temporary
 * tables exist only on the connection that made them, so every step needs the same db.
 */
package com.http.library.utils;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 数据库升级: keeps the rows of the given DAOs' tables across a schema change. Each table is copied
 * to a temporary table, every table is dropped and created again through the listener, and the
 * columns the old and new table share are copied back.
 */
public class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            // A table that does not exist yet gives no columns and is skipped, so a newly added
            // DAO's table starts empty.
            if (!getColumns(db, table).isEmpty()) {
                // Clears any temporary table of the same name on this connection, so the CREATE
                // that follows does not fail.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + table + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
                saved.add(table);
            }
        }
        // Drops with IF EXISTS, then creates without IF NOT EXISTS, so every table comes back in
        // its new schema.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : saved) {
            String temp = table + TEMP_SUFFIX;
            List<String> columns = getColumns(db, table);
            // Keeps the new table's columns that the copy also has, in the new table's order. For
            // example, old URL,TYPE,OLD and new URL,TYPE,DURATION give URL,TYPE, and DURATION is
            // left to its column default.
            columns.retainAll(getColumns(db, temp));
            if (!columns.isEmpty()) {
                String names = "\"" + String.join("\",\"", columns) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static List<String> getColumns(Database db, String table) {
        // LIMIT 0 returns no rows but still reports the column names. A missing table makes the
        // query throw, and that is caught as an empty list.
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
