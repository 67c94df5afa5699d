/*
 * Stores UserBean objects in the single SQLite table USER_BEAN through greenDAO's AbstractDao,
 * which calls the bind and read methods here when it writes and loads rows. The Long column _id
 * holds the key dbid. Each of the six nested bean fields is kept in a TEXT column: a per-instance
 * converter field turns it into a String on write and back into an object on read. After an
 * insert, updateKeyAfterInsert writes the new row id back into the entity so later updates and
 * deletes can find the row. Four orderings must stay in step: the Properties ordinals, the CREATE
 * TABLE column order, the 1-based bind indexes and the 0-based cursor offsets.
 */
package com.qualatix.measuring.domain.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualatix.measuring.domain.beans.marketbean.MarketBean;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;
import com.qualatix.measuring.domain.beans.userresultbean.AccountIdentity;
import com.qualatix.measuring.domain.beans.userresultbean.AccountIdentityList;
import com.qualatix.measuring.domain.beans.userresultbean.Employee;
import com.qualatix.measuring.domain.beans.userresultbean.Identification;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.utils.db.convert.AccountIdentityBeanConvert;
import com.qualatix.measuring.utils.db.convert.AccountIdentityListBeanConvert;
import com.qualatix.measuring.utils.db.convert.EmployeeBeanConvert;
import com.qualatix.measuring.utils.db.convert.IdentificaionBeanConvert;
import com.qualatix.measuring.utils.db.convert.MarketBeanBeanConvert;
import com.qualatix.measuring.utils.db.convert.MerchantBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserBeanDao extends AbstractDao<UserBean, Long> {

    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks dbid as the primary key, stored in "_id". Ordinal 0 matches cursor
         * offset+0 and bind index 1.
         */
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        /**
         * This id column is separate from the dbid key. createTable puts no UNIQUE constraint on
         * ID, so several rows can share one id value.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property Employee = new Property(2, String.class, "employee", false, "EMPLOYEE");
        public final static Property AccountIdentity = new Property(3, String.class, "accountIdentity", false, "ACCOUNT_IDENTITY");
        public final static Property AccountIdentityList = new Property(4, String.class, "accountIdentityList", false, "ACCOUNT_IDENTITY_LIST");
        public final static Property Identification = new Property(5, String.class, "identification", false, "IDENTIFICATION");
        public final static Property Market = new Property(6, String.class, "market", false, "MARKET");
        public final static Property Merchant = new Property(7, String.class, "merchant", false, "MERCHANT");
    }

    /**
     * Each of these converters is used by both bindValues overloads and both readEntity methods,
     * so the write and read sides of a column always use the same conversion.
     */
    private final EmployeeBeanConvert employeeConverter = new EmployeeBeanConvert();
    private final AccountIdentityBeanConvert accountIdentityConverter = new AccountIdentityBeanConvert();
    private final AccountIdentityListBeanConvert accountIdentityListConverter = new AccountIdentityListBeanConvert();
    private final IdentificaionBeanConvert identificationConverter = new IdentificaionBeanConvert();
    private final MarketBeanBeanConvert marketConverter = new MarketBeanBeanConvert();
    private final MerchantBeanConvert merchantConverter = new MerchantBeanConvert();

    public UserBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing. With it false, SQLite rejects the repeated CREATE TABLE.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid. AUTOINCREMENT keeps a deleted row's id
        // from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"ID\" INTEGER," + // 1: id
                "\"EMPLOYEE\" TEXT," + // 2: employee
                "\"ACCOUNT_IDENTITY\" TEXT," + // 3: accountIdentity
                "\"ACCOUNT_IDENTITY_LIST\" TEXT," + // 4: accountIdentityList
                "\"IDENTIFICATION\" TEXT," + // 5: identification
                "\"MARKET\" TEXT," + // 6: market
                "\"MERCHANT\" TEXT);"); // 7: merchant
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists likewise lets the drop succeed when the table is missing. Without it, SQLite
        // raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Statements may be reused across entities, and null fields below are skipped rather than
        // bound. Clearing first makes each skipped parameter NULL instead of holding the previous
        // entity's value. For example, if one bean had a market and the next has none, MARKET
        // would otherwise repeat the first bean's text.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            // Bind indexes are 1-based, so dbid (property 0) goes to slot 1. If dbid is null, _id
            // stays NULL and SQLite assigns a fresh rowid on insert.
            stmt.bindLong(1, dbid);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Employee employee = entity.getEmployee();
        if (employee != null) {
            // Nested objects are never bound directly. Each becomes one String through its
            // converter and is stored as TEXT.
            stmt.bindString(3, employeeConverter.convertToDatabaseValue(employee));
        }
 
        AccountIdentity accountIdentity = entity.getAccountIdentity();
        if (accountIdentity != null) {
            stmt.bindString(4, accountIdentityConverter.convertToDatabaseValue(accountIdentity));
        }
 
        List<AccountIdentityList> accountIdentityList = entity.getAccountIdentityList();
        if (accountIdentityList != null) {
            // The whole list is converted into a single String, so it occupies one column rather
            // than child rows.
            stmt.bindString(5, accountIdentityListConverter.convertToDatabaseValue(accountIdentityList));
        }
 
        Identification identification = entity.getIdentification();
        if (identification != null) {
            stmt.bindString(6, identificationConverter.convertToDatabaseValue(identification));
        }
 
        MarketBean market = entity.getMarket();
        if (market != null) {
            stmt.bindString(7, marketConverter.convertToDatabaseValue(market));
        }
 
        MerchantBean merchant = entity.getMerchant();
        if (merchant != null) {
            stmt.bindString(8, merchantConverter.convertToDatabaseValue(merchant));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        // Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement. A
        // column change has to be made in both methods identically.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Employee employee = entity.getEmployee();
        if (employee != null) {
            stmt.bindString(3, employeeConverter.convertToDatabaseValue(employee));
        }
 
        AccountIdentity accountIdentity = entity.getAccountIdentity();
        if (accountIdentity != null) {
            stmt.bindString(4, accountIdentityConverter.convertToDatabaseValue(accountIdentity));
        }
 
        List<AccountIdentityList> accountIdentityList = entity.getAccountIdentityList();
        if (accountIdentityList != null) {
            stmt.bindString(5, accountIdentityListConverter.convertToDatabaseValue(accountIdentityList));
        }
 
        Identification identification = entity.getIdentification();
        if (identification != null) {
            stmt.bindString(6, identificationConverter.convertToDatabaseValue(identification));
        }
 
        MarketBean market = entity.getMarket();
        if (market != null) {
            stmt.bindString(7, marketConverter.convertToDatabaseValue(market));
        }
 
        MerchantBean merchant = entity.getMerchant();
        if (merchant != null) {
            stmt.bindString(8, merchantConverter.convertToDatabaseValue(merchant));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. With offset 3, the key is
        // read from column 3 and merchant from column 10.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before being read, so converters never receive a
        // missing value. A NULL column yields a null field on the new bean.
        UserBean entity = new UserBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : employeeConverter.convertToEntityProperty(cursor.getString(offset + 2)), // employee
            cursor.isNull(offset + 3) ? null : accountIdentityConverter.convertToEntityProperty(cursor.getString(offset + 3)), // accountIdentity
            cursor.isNull(offset + 4) ? null : accountIdentityListConverter.convertToEntityProperty(cursor.getString(offset + 4)), // accountIdentityList
            cursor.isNull(offset + 5) ? null : identificationConverter.convertToEntityProperty(cursor.getString(offset + 5)), // identification
            cursor.isNull(offset + 6) ? null : marketConverter.convertToEntityProperty(cursor.getString(offset + 6)), // market
            cursor.isNull(offset + 7) ? null : merchantConverter.convertToEntityProperty(cursor.getString(offset + 7)) // merchant
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Fills an existing instance in place rather than creating one. It uses the same offsets
        // and converters as the constructor-based readEntity above, so the two must change
        // together.
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEmployee(cursor.isNull(offset + 2) ? null : employeeConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setAccountIdentity(cursor.isNull(offset + 3) ? null : accountIdentityConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setAccountIdentityList(cursor.isNull(offset + 4) ? null : accountIdentityListConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setIdentification(cursor.isNull(offset + 5) ? null : identificationConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setMarket(cursor.isNull(offset + 6) ? null : marketConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setMerchant(cursor.isNull(offset + 7) ? null : merchantConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        // The rowId SQLite returned for the insert becomes the entity's dbid. Without this, an
        // entity inserted with a null dbid would keep no key, and later calls could not locate its
        // row.
        entity.setDbid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(UserBean entity) {
        // Only dbid decides whether a key exists; the separate id column plays no part. There is
        // no null check here, so callers must pass a non-null entity.
        return entity.getDbid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update existing rows by their dbid key.
        return true;
    }
    
}
