/*
 * Maps LoginResultBean objects to rows of LOGIN_RESULT_BEAN through greenDAO's AbstractDao, keyed
 * by the auto-incremented dbid column. Writes go through bindValues, which copies each non-null
 * field into a statement parameter. Reads go through readEntity, which builds or refills an entity
 * from a cursor row starting at a given column offset. The role list is the one field not stored
 * as is: roleListConverter turns it into one TEXT value on write and back into a list on read.
 * Properties, createTable, both bindValues overloads and both readEntity methods share one column
 * order, so they must change together.
 */
package com.qualatix.measuring.domain.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean;
import com.qualatix.measuring.domain.beans.userresultbean.RoleList;
import com.qualatix.measuring.utils.db.convert.RoleListBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOGIN_RESULT_BEAN".
*/
public class LoginResultBeanDao extends AbstractDao<LoginResultBean, Long> {

    public static final String TABLENAME = "LOGIN_RESULT_BEAN";

    /**
     * Properties of entity LoginResultBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 are the column positions used as cursor offsets in readEntity and, plus
         * one, as statement parameter indexes in bindValues; only Dbid is flagged as the primary
         * key.
         */
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property NickName = new Property(3, String.class, "nickName", false, "NICK_NAME");
        public final static Property Token = new Property(4, String.class, "token", false, "TOKEN");
        public final static Property RefreshToken = new Property(5, String.class, "refreshToken", false, "REFRESH_TOKEN");
        /**
         * Typed String because the column holds the converter's text form, while the entity
         * carries a List of RoleList.
         */
        public final static Property RoleList = new Property(6, String.class, "roleList", false, "ROLE_LIST");
    }

    private final RoleListBeanConvert roleListConverter = new RoleListBeanConvert();

    public LoginResultBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LoginResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "LOGIN_RESULT_BEAN"
        // (...), so running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_RESULT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"ID\" INTEGER," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"NICK_NAME\" TEXT," + // 3: nickName
                "\"TOKEN\" TEXT," + // 4: token
                "\"REFRESH_TOKEN\" TEXT," + // 5: refreshToken
                "\"ROLE_LIST\" TEXT);"); // 6: roleList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_RESULT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginResultBean entity) {
        // The statement is reused across entities and null fields are skipped below, so without
        // clearing, a null field would keep the previous entity's value; cleared parameters bind
        // as SQL NULL.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        // A null dbid leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT key on
        // insert.
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }
 
        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(6, refreshToken);
        }
 
        List<RoleList> roleList = entity.getRoleList();
        if (roleList != null) {
            // A null list leaves the column NULL, which readEntity maps back to null rather than
            // to an empty list.
            stmt.bindString(7, roleListConverter.convertToDatabaseValue(roleList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginResultBean entity) {
        // Same bindings as the DatabaseStatement overload above, for a plain SQLiteStatement;
        // indexes and null handling must stay identical in both.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }
 
        String refreshToken = entity.getRefreshToken();
        if (refreshToken != null) {
            stmt.bindString(6, refreshToken);
        }
 
        List<RoleList> roleList = entity.getRoleList();
        if (roleList != null) {
            stmt.bindString(7, roleListConverter.convertToDatabaseValue(roleList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at the caller's offset, so a row that holds other columns
        // first can still be read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LoginResultBean readEntity(Cursor cursor, int offset) {
        // Each argument is read at offset plus its column ordinal, with SQL NULL giving a null
        // field; ROLE_LIST goes through the converter only when not NULL.
        LoginResultBean entity = new LoginResultBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // token
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // refreshToken
            cursor.isNull(offset + 6) ? null : roleListConverter.convertToEntityProperty(cursor.getString(offset + 6)) // roleList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginResultBean entity, int offset) {
        // Refills an entity the caller already holds from the same columns as the constructor path
        // above.
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRefreshToken(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRoleList(cursor.isNull(offset + 6) ? null : roleListConverter.convertToEntityProperty(cursor.getString(offset + 6)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LoginResultBean entity, long rowId) {
        // The row id SQLite returned becomes the entity's dbid, so later updates and deletes of
        // this object find its row.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LoginResultBean entity) {
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginResultBean entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one.
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update existing rows of this table and refill entities in place.
        return true;
    }
    
}
