/*
 * Maps LoginBean objects to the LOGIN_BEAN table of thirteen columns. These are an auto-assigned
 * _id, several text fields, a nullable INITIATOR_ID, two timestamp integers, and a VERIFY_CODE
 * column that holds a VerifyCodeBean through a converter. bindValues copies each field into
 * statement parameter ordinal plus one, and readEntity reads each from cursor column offset plus
 * ordinal. The Properties order, the CREATE TABLE order and both methods must therefore line up.
 * The two timestamps are primitive longs backed by NOT NULL columns, so they are always bound and
 * read without null checks; every other field maps null to NULL.
 */
package com.qualatix.measuring.domain.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualatix.measuring.domain.beans.userrequestbean.LoginBean;
import com.qualatix.measuring.domain.beans.userrequestbean.VerifyCodeBean;
import com.qualatix.measuring.utils.db.convert.VerifyCodeBeanConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOGIN_BEAN".
*/
public class LoginBeanDao extends AbstractDao<LoginBean, Long> {

    public static final String TABLENAME = "LOGIN_BEAN";

    /**
     * Properties of entity LoginBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property OriginalPassword = new Property(3, String.class, "originalPassword", false, "ORIGINAL_PASSWORD");
        public final static Property LoginType = new Property(4, String.class, "loginType", false, "LOGIN_TYPE");
        /**
         * Declared String because the column holds the converter's string form of the entity's
         * VerifyCodeBean field.
         */
        public final static Property VerifyCode = new Property(5, String.class, "verifyCode", false, "VERIFY_CODE");
        /**
         * Uses long.class rather than Long, so this property can never be null; the column is NOT
         * NULL to match. UpdateTimeStamp follows the same rule.
         */
        public final static Property CreatTimeStamp = new Property(6, long.class, "creatTimeStamp", false, "CREAT_TIME_STAMP");
        public final static Property CreatTime = new Property(7, String.class, "creatTime", false, "CREAT_TIME");
        public final static Property UpdateTimeStamp = new Property(8, long.class, "updateTimeStamp", false, "UPDATE_TIME_STAMP");
        public final static Property UpdateTime = new Property(9, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property InitiatorId = new Property(10, Long.class, "initiatorId", false, "INITIATOR_ID");
        public final static Property UserName = new Property(11, String.class, "userName", false, "USER_NAME");
        public final static Property MarketName = new Property(12, String.class, "marketName", false, "MARKET_NAME");
    }

    /**
     * Converts the VerifyCodeBean to and from its stored string. It is called only for non-null
     * values, in both directions.
     */
    private final VerifyCodeBeanConvert verifyCodeConverter = new VerifyCodeBeanConvert();

    public LoginBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LoginBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Two columns are NOT NULL. bindValues always fills them, because the timestamps are
        // primitive and cannot be absent.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"NAME\" TEXT," + // 1: name
                "\"PASSWORD\" TEXT," + // 2: password
                "\"ORIGINAL_PASSWORD\" TEXT," + // 3: originalPassword
                "\"LOGIN_TYPE\" TEXT," + // 4: loginType
                "\"VERIFY_CODE\" TEXT," + // 5: verifyCode
                "\"CREAT_TIME_STAMP\" INTEGER NOT NULL," + // 6: creatTimeStamp
                "\"CREAT_TIME\" TEXT," + // 7: creatTime
                "\"UPDATE_TIME_STAMP\" INTEGER NOT NULL," + // 8: updateTimeStamp
                "\"UPDATE_TIME\" TEXT," + // 9: updateTime
                "\"INITIATOR_ID\" INTEGER," + // 10: initiatorId
                "\"USER_NAME\" TEXT," + // 11: userName
                "\"MARKET_NAME\" TEXT);"); // 12: marketName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginBean entity) {
        // Needed because the statement is reused and null fields skip their bind. Without the
        // clear, a null name would keep the previous entity's name.
        stmt.clearBindings();
 
        // The parameter index is the property ordinal plus one: dbid (ordinal 0) binds at 1, and
        // marketName (ordinal 12) binds at 13.
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String originalPassword = entity.getOriginalPassword();
        if (originalPassword != null) {
            stmt.bindString(4, originalPassword);
        }
 
        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(5, loginType);
        }
 
        // The bean is stored as the converter's string. A null bean leaves parameter 6 as NULL and
        // skips the converter.
        VerifyCodeBean verifyCode = entity.getVerifyCode();
        if (verifyCode != null) {
            stmt.bindString(6, verifyCodeConverter.convertToDatabaseValue(verifyCode));
        }
 
        // Always bound with no null check, since the getter returns a primitive long and the
        // column rejects NULL.
        stmt.bindLong(7, entity.getCreatTimeStamp());
 
        String creatTime = entity.getCreatTime();
        if (creatTime != null) {
            stmt.bindString(8, creatTime);
        }
 
        // Handled like the creation timestamp: always bound, here at parameter 9 for ordinal 8.
        stmt.bindLong(9, entity.getUpdateTimeStamp());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }
 
        // initiatorId is a Long, so unlike the timestamps it may be absent, and parameter 11 then
        // stays NULL.
        Long initiatorId = entity.getInitiatorId();
        if (initiatorId != null) {
            stmt.bindLong(11, initiatorId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(12, userName);
        }
 
        String marketName = entity.getMarketName();
        if (marketName != null) {
            stmt.bindString(13, marketName);
        }
    }

    /**
     * Performs the same binding for Android's SQLiteStatement; any added or reordered column must
     * change both overloads together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginBean entity) {
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String originalPassword = entity.getOriginalPassword();
        if (originalPassword != null) {
            stmt.bindString(4, originalPassword);
        }
 
        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(5, loginType);
        }
 
        VerifyCodeBean verifyCode = entity.getVerifyCode();
        if (verifyCode != null) {
            stmt.bindString(6, verifyCodeConverter.convertToDatabaseValue(verifyCode));
        }
 
        stmt.bindLong(7, entity.getCreatTimeStamp());
 
        String creatTime = entity.getCreatTime();
        if (creatTime != null) {
            stmt.bindString(8, creatTime);
        }
 
        stmt.bindLong(9, entity.getUpdateTimeStamp());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }
 
        Long initiatorId = entity.getInitiatorId();
        if (initiatorId != null) {
            stmt.bindLong(11, initiatorId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(12, userName);
        }
 
        String marketName = entity.getMarketName();
        if (marketName != null) {
            stmt.bindString(13, marketName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first of this entity's columns, so offset alone locates it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LoginBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, which matches the Properties order. With
        // offset 0, for example, verifyCode is converted from column 5 and marketName is read from
        // column 12. The timestamps at offset+6 and offset+8 are read with getLong and no isNull
        // check, relying on their NOT NULL columns.
        LoginBean entity = new LoginBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // originalPassword
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // loginType
            cursor.isNull(offset + 5) ? null : verifyCodeConverter.convertToEntityProperty(cursor.getString(offset + 5)), // verifyCode
            cursor.getLong(offset + 6), // creatTimeStamp
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // creatTime
            cursor.getLong(offset + 8), // updateTimeStamp
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // updateTime
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // initiatorId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // userName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // marketName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginBean entity, int offset) {
        // Fills an existing LoginBean in place, using the same positions and null handling as the
        // constructor-based read above.
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOriginalPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLoginType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVerifyCode(cursor.isNull(offset + 5) ? null : verifyCodeConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        // No isNull check here: the column is NOT NULL and the setter takes a primitive long. The
        // same holds for the update timestamp two lines below.
        entity.setCreatTimeStamp(cursor.getLong(offset + 6));
        entity.setCreatTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateTimeStamp(cursor.getLong(offset + 8));
        entity.setUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setInitiatorId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setUserName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMarketName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LoginBean entity, long rowId) {
        // _id is the SQLite row id, so rowId is exactly the key just assigned. Storing it lets
        // later update or delete calls on this object find its row.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LoginBean entity) {
        // Returns null both for a null entity and for one whose dbid has not been set yet.
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginBean entity) {
        // The entity must not be null. Returns true once dbid holds a key, whether it came from an
        // insert or was set by the caller.
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
