/*
 * Maps CarBaseDbEntity objects to and from rows of the CAR_BASE_DB_ENTITY SQLite table, as a
 * greenDAO AbstractDao keyed by a nullable Long. Properties, createTable, both bindValues
 * overloads and both readEntity methods list the same 35 columns in the same order, and ordinal i
 * is always cursor column offset+i and statement parameter i+1. Plain fields are stored directly,
 * booleans as 0/1 integers, and the bean and list fields go through converter instances into TEXT
 * columns. Insert leaves a null dbid unbound so SQLite assigns the row id, which
 * updateKeyAfterInsert then writes back into the entity.
 */
package com.qualatix.measuring.domain.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.utils.db.convert.CarBaseBeanConvert;
import com.qualatix.measuring.utils.db.convert.CarDetailListBeanConvert;
import com.qualatix.measuring.utils.db.convert.CarPhotolListBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CAR_BASE_DB_ENTITY".
*/
public class CarBaseDbEntityDao extends AbstractDao<CarBaseDbEntity, Long> {

    /**
     * SQL table name. createTable and dropTable spell the same name out as literals instead of
     * using this constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "CAR_BASE_DB_ENTITY";

    /**
     * Properties of entity CarBaseDbEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key, and it maps to the "_id" column.
         * Each ordinal is the zero-based column that readEntity reads and one less than the
         * parameter that bindValues binds. For example, Vin has ordinal 1, is read from offset+1
         * and is bound to parameter 2.
         */
        public final static Property Dbid = new Property(0, Long.class, "dbid", true, "_id");
        public final static Property Vin = new Property(1, String.class, "vin", false, "VIN");
        public final static Property ShowName = new Property(2, String.class, "showName", false, "SHOW_NAME");
        /**
         * Primitive boolean properties use INTEGER NOT NULL columns. They are written as 1L or 0L
         * and read back by testing the stored value against zero.
         */
        public final static Property IsEditCar = new Property(3, boolean.class, "isEditCar", false, "IS_EDIT_CAR");
        public final static Property IsUseData = new Property(4, boolean.class, "isUseData", false, "IS_USE_DATA");
        public final static Property VehicleBaseInfoId = new Property(5, Long.class, "vehicleBaseInfoId", false, "VEHICLE_BASE_INFO_ID");
        public final static Property OrderId = new Property(6, Long.class, "orderId", false, "ORDER_ID");
        public final static Property CarType = new Property(7, String.class, "carType", false, "CAR_TYPE");
        public final static Property AdditionalInformation = new Property(8, String.class, "additionalInformation", false, "ADDITIONAL_INFORMATION");
        public final static Property VehicleModelId = new Property(9, String.class, "vehicleModelId", false, "VEHICLE_MODEL_ID");
        public final static Property DrivingLicense = new Property(10, String.class, "drivingLicense", false, "DRIVING_LICENSE");
        public final static Property BrandId = new Property(11, Long.class, "brandId", false, "BRAND_ID");
        public final static Property SeriseId = new Property(12, Long.class, "seriseId", false, "SERISE_ID");
        public final static Property SeriseName = new Property(13, String.class, "seriseName", false, "SERISE_NAME");
        public final static Property Brandname = new Property(14, String.class, "brandname", false, "BRANDNAME");
        public final static Property VehicleModelName = new Property(15, String.class, "vehicleModelName", false, "VEHICLE_MODEL_NAME");
        public final static Property MerchantId = new Property(16, Long.class, "merchantId", false, "MERCHANT_ID");
        public final static Property NeedMatchedMerchantPwd = new Property(17, boolean.class, "needMatchedMerchantPwd", false, "NEED_MATCHED_MERCHANT_PWD");
        public final static Property InputMerchantPwd = new Property(18, String.class, "inputMerchantPwd", false, "INPUT_MERCHANT_PWD");
        public final static Property MerchantName = new Property(19, String.class, "merchantName", false, "MERCHANT_NAME");
        public final static Property ShopId = new Property(20, Long.class, "shopId", false, "SHOP_ID");
        public final static Property ShopName = new Property(21, String.class, "shopName", false, "SHOP_NAME");
        public final static Property ReservePrice = new Property(22, String.class, "reservePrice", false, "RESERVE_PRICE");
        public final static Property OwnershipWay = new Property(23, String.class, "ownershipWay", false, "OWNERSHIP_WAY");
        /**
         * Primitive long, so the column is NOT NULL and bindValues binds it without a null check,
         * unlike the Long columns such as BrandId.
         */
        public final static Property CreatTimeStamp = new Property(24, long.class, "creatTimeStamp", false, "CREAT_TIME_STAMP");
        public final static Property CreatTime = new Property(25, String.class, "creatTime", false, "CREAT_TIME");
        public final static Property UpdateTimeStamp = new Property(26, long.class, "updateTimeStamp", false, "UPDATE_TIME_STAMP");
        public final static Property UpdateTime = new Property(27, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * Declared with type String because the column holds the converter's text form, not the
         * CarBaseBean object. A query built on this property compares against that text.
         */
        public final static Property CarBaseBean = new Property(28, String.class, "carBaseBean", false, "CAR_BASE_BEAN");
        public final static Property CarItemList = new Property(29, String.class, "carItemList", false, "CAR_ITEM_LIST");
        public final static Property CarparametersItemList = new Property(30, String.class, "carparametersItemList", false, "CARPARAMETERS_ITEM_LIST");
        public final static Property BasePhoto = new Property(31, String.class, "basePhoto", false, "BASE_PHOTO");
        public final static Property InputPersonPhoto = new Property(32, String.class, "inputPersonPhoto", false, "INPUT_PERSON_PHOTO");
        public final static Property OtherPhoto = new Property(33, String.class, "otherPhoto", false, "OTHER_PHOTO");
        /**
         * The Java property name starts with a capital letter, unlike the others. The column name
         * is still PROCEDURES_PHOTO.
         */
        public final static Property ProceduresPhoto = new Property(34, String.class, "ProceduresPhoto", false, "PROCEDURES_PHOTO");
    }

    /**
     * Each converted column has its own converter field, including the two list columns that share
     * CarDetailListBeanConvert and the four photo columns that share CarPhotolListBeanConvert. The
     * same field serves both the write path (convertToDatabaseValue) and the read path
     * (convertToEntityProperty) of its column.
     */
    private final CarBaseBeanConvert carBaseBeanConverter = new CarBaseBeanConvert();
    private final CarDetailListBeanConvert carItemListConverter = new CarDetailListBeanConvert();
    private final CarDetailListBeanConvert carparametersItemListConverter = new CarDetailListBeanConvert();
    private final CarPhotolListBeanConvert basePhotoConverter = new CarPhotolListBeanConvert();
    private final CarPhotolListBeanConvert inputPersonPhotoConverter = new CarPhotolListBeanConvert();
    private final CarPhotolListBeanConvert otherPhotoConverter = new CarPhotolListBeanConvert();
    private final CarPhotolListBeanConvert ProceduresPhotoConverter = new CarPhotolListBeanConvert();

    /**
     * Builds the DAO from table configuration only, with no session passed in.
     */
    public CarBaseDbEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to AbstractDao alongside the table configuration.
     */
    public CarBaseDbEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a second call
        // on an existing table does nothing. With false, the same call fails because the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the ordinals used throughout the class. Adding a column
        // means adding it here, in Properties, in both bindValues and both readEntity methods, all
        // at the same position. AUTOINCREMENT makes SQLite hand out ids that keep increasing and
        // are not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_BASE_DB_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbid
                "\"VIN\" TEXT," + // 1: vin
                "\"SHOW_NAME\" TEXT," + // 2: showName
                "\"IS_EDIT_CAR\" INTEGER NOT NULL ," + // 3: isEditCar
                "\"IS_USE_DATA\" INTEGER NOT NULL ," + // 4: isUseData
                "\"VEHICLE_BASE_INFO_ID\" INTEGER," + // 5: vehicleBaseInfoId
                "\"ORDER_ID\" INTEGER," + // 6: orderId
                "\"CAR_TYPE\" TEXT," + // 7: carType
                "\"ADDITIONAL_INFORMATION\" TEXT," + // 8: additionalInformation
                "\"VEHICLE_MODEL_ID\" TEXT," + // 9: vehicleModelId
                "\"DRIVING_LICENSE\" TEXT," + // 10: drivingLicense
                "\"BRAND_ID\" INTEGER," + // 11: brandId
                "\"SERISE_ID\" INTEGER," + // 12: seriseId
                "\"SERISE_NAME\" TEXT," + // 13: seriseName
                "\"BRANDNAME\" TEXT," + // 14: brandname
                "\"VEHICLE_MODEL_NAME\" TEXT," + // 15: vehicleModelName
                "\"MERCHANT_ID\" INTEGER," + // 16: merchantId
                "\"NEED_MATCHED_MERCHANT_PWD\" INTEGER NOT NULL ," + // 17: needMatchedMerchantPwd
                "\"INPUT_MERCHANT_PWD\" TEXT," + // 18: inputMerchantPwd
                "\"MERCHANT_NAME\" TEXT," + // 19: merchantName
                "\"SHOP_ID\" INTEGER," + // 20: shopId
                "\"SHOP_NAME\" TEXT," + // 21: shopName
                "\"RESERVE_PRICE\" TEXT," + // 22: reservePrice
                "\"OWNERSHIP_WAY\" TEXT," + // 23: ownershipWay
                "\"CREAT_TIME_STAMP\" INTEGER NOT NULL ," + // 24: creatTimeStamp
                "\"CREAT_TIME\" TEXT," + // 25: creatTime
                "\"UPDATE_TIME_STAMP\" INTEGER NOT NULL ," + // 26: updateTimeStamp
                "\"UPDATE_TIME\" TEXT," + // 27: updateTime
                "\"CAR_BASE_BEAN\" TEXT," + // 28: carBaseBean
                "\"CAR_ITEM_LIST\" TEXT," + // 29: carItemList
                "\"CARPARAMETERS_ITEM_LIST\" TEXT," + // 30: carparametersItemList
                "\"BASE_PHOTO\" TEXT," + // 31: basePhoto
                "\"INPUT_PERSON_PHOTO\" TEXT," + // 32: inputPersonPhoto
                "\"OTHER_PHOTO\" TEXT," + // 33: otherPhoto
                "\"PROCEDURES_PHOTO\" TEXT);"); // 34: ProceduresPhoto
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail. With true,
        // such a call does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_BASE_DB_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarBaseDbEntity entity) {
        // Bindings are cleared first because a nullable field that is null is simply left unbound.
        // Without the clear, a value bound for the previous entity on the same statement would be
        // written into this row.
        stmt.clearBindings();
 
        // When dbid is null, parameter 1 stays NULL, and SQLite assigns the next autoincrement id
        // to the INTEGER PRIMARY KEY column on insert.
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        // Each nullable String or Long follows the same pattern: bind when present, otherwise
        // leave the parameter NULL so the row stores SQL NULL.
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(2, vin);
        }
 
        String showName = entity.getShowName();
        if (showName != null) {
            stmt.bindString(3, showName);
        }
        // Parameters 4 and 5 always get a value, so the NOT NULL constraint on these boolean
        // columns holds for every entity. For example, true is stored as 1.
        stmt.bindLong(4, entity.getIsEditCar() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsUseData() ? 1L: 0L);
 
        // Long values are unboxed for bindLong only inside the null check, so a null Long never
        // reaches the unboxing.
        Long vehicleBaseInfoId = entity.getVehicleBaseInfoId();
        if (vehicleBaseInfoId != null) {
            stmt.bindLong(6, vehicleBaseInfoId);
        }
 
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(7, orderId);
        }
 
        String carType = entity.getCarType();
        if (carType != null) {
            stmt.bindString(8, carType);
        }
 
        String additionalInformation = entity.getAdditionalInformation();
        if (additionalInformation != null) {
            stmt.bindString(9, additionalInformation);
        }
 
        String vehicleModelId = entity.getVehicleModelId();
        if (vehicleModelId != null) {
            stmt.bindString(10, vehicleModelId);
        }
 
        String drivingLicense = entity.getDrivingLicense();
        if (drivingLicense != null) {
            stmt.bindString(11, drivingLicense);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(12, brandId);
        }
 
        Long seriseId = entity.getSeriseId();
        if (seriseId != null) {
            stmt.bindLong(13, seriseId);
        }
 
        String seriseName = entity.getSeriseName();
        if (seriseName != null) {
            stmt.bindString(14, seriseName);
        }
 
        String brandname = entity.getBrandname();
        if (brandname != null) {
            stmt.bindString(15, brandname);
        }
 
        String vehicleModelName = entity.getVehicleModelName();
        if (vehicleModelName != null) {
            stmt.bindString(16, vehicleModelName);
        }
 
        Long merchantId = entity.getMerchantId();
        if (merchantId != null) {
            stmt.bindLong(17, merchantId);
        }
        // Parameter 18 always receives 0 or 1 because the getter returns a primitive boolean.
        stmt.bindLong(18, entity.getNeedMatchedMerchantPwd() ? 1L: 0L);
 
        String inputMerchantPwd = entity.getInputMerchantPwd();
        if (inputMerchantPwd != null) {
            stmt.bindString(19, inputMerchantPwd);
        }
 
        String merchantName = entity.getMerchantName();
        if (merchantName != null) {
            stmt.bindString(20, merchantName);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(21, shopId);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(22, shopName);
        }
 
        String reservePrice = entity.getReservePrice();
        if (reservePrice != null) {
            stmt.bindString(23, reservePrice);
        }
 
        String ownershipWay = entity.getOwnershipWay();
        if (ownershipWay != null) {
            stmt.bindString(24, ownershipWay);
        }
        // Creation and update timestamps are primitive longs and are bound unconditionally, which
        // satisfies their NOT NULL columns.
        stmt.bindLong(25, entity.getCreatTimeStamp());
 
        String creatTime = entity.getCreatTime();
        if (creatTime != null) {
            stmt.bindString(26, creatTime);
        }
        stmt.bindLong(27, entity.getUpdateTimeStamp());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(28, updateTime);
        }
 
        // The converter is called only on non-null values. A null CarBaseBean leaves parameter 29
        // NULL, and readEntity turns that back into null without calling the converter.
        CarBaseBean carBaseBean = entity.getCarBaseBean();
        if (carBaseBean != null) {
            stmt.bindString(29, carBaseBeanConverter.convertToDatabaseValue(carBaseBean));
        }
 
        // The whole item list becomes one TEXT value at parameter 30. A null list stays NULL,
        // while an empty list still goes through the converter.
        List<CarItemBean> carItemList = entity.getCarItemList();
        if (carItemList != null) {
            stmt.bindString(30, carItemListConverter.convertToDatabaseValue(carItemList));
        }
 
        List<CarItemBean> carparametersItemList = entity.getCarparametersItemList();
        if (carparametersItemList != null) {
            stmt.bindString(31, carparametersItemListConverter.convertToDatabaseValue(carparametersItemList));
        }
 
        // Each of the four photo lists is converted separately into its own TEXT column, from
        // parameter 32 to parameter 35.
        List<CameraImageBean> basePhoto = entity.getBasePhoto();
        if (basePhoto != null) {
            stmt.bindString(32, basePhotoConverter.convertToDatabaseValue(basePhoto));
        }
 
        List<CameraImageBean> inputPersonPhoto = entity.getInputPersonPhoto();
        if (inputPersonPhoto != null) {
            stmt.bindString(33, inputPersonPhotoConverter.convertToDatabaseValue(inputPersonPhoto));
        }
 
        List<CameraImageBean> otherPhoto = entity.getOtherPhoto();
        if (otherPhoto != null) {
            stmt.bindString(34, otherPhotoConverter.convertToDatabaseValue(otherPhoto));
        }
 
        // Parameter 35 is the last parameter and matches Properties ordinal 34, the final column
        // in createTable.
        List<CameraImageBean> ProceduresPhoto = entity.getProceduresPhoto();
        if (ProceduresPhoto != null) {
            stmt.bindString(35, ProceduresPhotoConverter.convertToDatabaseValue(ProceduresPhoto));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CarBaseDbEntity entity) {
        // Performs the same mapping on Android's own SQLiteStatement. This overload and the
        // DatabaseStatement one above must keep identical indexes and null handling, or rows
        // written through one path would read back differently.
        stmt.clearBindings();
 
        Long dbid = entity.getDbid();
        if (dbid != null) {
            stmt.bindLong(1, dbid);
        }
 
        String vin = entity.getVin();
        if (vin != null) {
            stmt.bindString(2, vin);
        }
 
        String showName = entity.getShowName();
        if (showName != null) {
            stmt.bindString(3, showName);
        }
        // The boolean encoding must stay the same as in the other overload, because readEntity
        // decodes any nonzero value as true.
        stmt.bindLong(4, entity.getIsEditCar() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsUseData() ? 1L: 0L);
 
        Long vehicleBaseInfoId = entity.getVehicleBaseInfoId();
        if (vehicleBaseInfoId != null) {
            stmt.bindLong(6, vehicleBaseInfoId);
        }
 
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(7, orderId);
        }
 
        String carType = entity.getCarType();
        if (carType != null) {
            stmt.bindString(8, carType);
        }
 
        String additionalInformation = entity.getAdditionalInformation();
        if (additionalInformation != null) {
            stmt.bindString(9, additionalInformation);
        }
 
        String vehicleModelId = entity.getVehicleModelId();
        if (vehicleModelId != null) {
            stmt.bindString(10, vehicleModelId);
        }
 
        String drivingLicense = entity.getDrivingLicense();
        if (drivingLicense != null) {
            stmt.bindString(11, drivingLicense);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(12, brandId);
        }
 
        Long seriseId = entity.getSeriseId();
        if (seriseId != null) {
            stmt.bindLong(13, seriseId);
        }
 
        String seriseName = entity.getSeriseName();
        if (seriseName != null) {
            stmt.bindString(14, seriseName);
        }
 
        String brandname = entity.getBrandname();
        if (brandname != null) {
            stmt.bindString(15, brandname);
        }
 
        String vehicleModelName = entity.getVehicleModelName();
        if (vehicleModelName != null) {
            stmt.bindString(16, vehicleModelName);
        }
 
        Long merchantId = entity.getMerchantId();
        if (merchantId != null) {
            stmt.bindLong(17, merchantId);
        }
        stmt.bindLong(18, entity.getNeedMatchedMerchantPwd() ? 1L: 0L);
 
        String inputMerchantPwd = entity.getInputMerchantPwd();
        if (inputMerchantPwd != null) {
            stmt.bindString(19, inputMerchantPwd);
        }
 
        String merchantName = entity.getMerchantName();
        if (merchantName != null) {
            stmt.bindString(20, merchantName);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(21, shopId);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(22, shopName);
        }
 
        String reservePrice = entity.getReservePrice();
        if (reservePrice != null) {
            stmt.bindString(23, reservePrice);
        }
 
        String ownershipWay = entity.getOwnershipWay();
        if (ownershipWay != null) {
            stmt.bindString(24, ownershipWay);
        }
        // The timestamp parameters 25 and 27 are bound here exactly as in the other overload.
        stmt.bindLong(25, entity.getCreatTimeStamp());
 
        String creatTime = entity.getCreatTime();
        if (creatTime != null) {
            stmt.bindString(26, creatTime);
        }
        stmt.bindLong(27, entity.getUpdateTimeStamp());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(28, updateTime);
        }
 
        // The converted columns use the same converter fields as the other overload, so both write
        // paths produce the same text for the same object.
        CarBaseBean carBaseBean = entity.getCarBaseBean();
        if (carBaseBean != null) {
            stmt.bindString(29, carBaseBeanConverter.convertToDatabaseValue(carBaseBean));
        }
 
        List<CarItemBean> carItemList = entity.getCarItemList();
        if (carItemList != null) {
            stmt.bindString(30, carItemListConverter.convertToDatabaseValue(carItemList));
        }
 
        List<CarItemBean> carparametersItemList = entity.getCarparametersItemList();
        if (carparametersItemList != null) {
            stmt.bindString(31, carparametersItemListConverter.convertToDatabaseValue(carparametersItemList));
        }
 
        List<CameraImageBean> basePhoto = entity.getBasePhoto();
        if (basePhoto != null) {
            stmt.bindString(32, basePhotoConverter.convertToDatabaseValue(basePhoto));
        }
 
        List<CameraImageBean> inputPersonPhoto = entity.getInputPersonPhoto();
        if (inputPersonPhoto != null) {
            stmt.bindString(33, inputPersonPhotoConverter.convertToDatabaseValue(inputPersonPhoto));
        }
 
        List<CameraImageBean> otherPhoto = entity.getOtherPhoto();
        if (otherPhoto != null) {
            stmt.bindString(34, otherPhotoConverter.convertToDatabaseValue(otherPhoto));
        }
 
        // Parameter 35 again matches ordinal 34, as in the DatabaseStatement overload.
        List<CameraImageBean> ProceduresPhoto = entity.getProceduresPhoto();
        if (ProceduresPhoto != null) {
            stmt.bindString(35, ProceduresPhotoConverter.convertToDatabaseValue(ProceduresPhoto));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block, at offset+0. A NULL there gives
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CarBaseDbEntity readEntity(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor, which lets the
        // entity's columns follow other columns in a wider result. For example, with offset 3, vin
        // is read from column 4. The arguments follow the constructor's parameter order, so any
        // reordering there has to be mirrored here.
        CarBaseDbEntity entity = new CarBaseDbEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // vin
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // showName
            cursor.getShort(offset + 3) != 0, // isEditCar
            cursor.getShort(offset + 4) != 0, // isUseData
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // vehicleBaseInfoId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // orderId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // carType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // additionalInformation
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // vehicleModelId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // drivingLicense
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // brandId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // seriseId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // seriseName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // brandname
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // vehicleModelName
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // merchantId
            cursor.getShort(offset + 17) != 0, // needMatchedMerchantPwd
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // inputMerchantPwd
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // merchantName
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // shopId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // shopName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // reservePrice
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ownershipWay
            cursor.getLong(offset + 24), // creatTimeStamp
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // creatTime
            cursor.getLong(offset + 26), // updateTimeStamp
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // updateTime
            cursor.isNull(offset + 28) ? null : carBaseBeanConverter.convertToEntityProperty(cursor.getString(offset + 28)), // carBaseBean
            cursor.isNull(offset + 29) ? null : carItemListConverter.convertToEntityProperty(cursor.getString(offset + 29)), // carItemList
            cursor.isNull(offset + 30) ? null : carparametersItemListConverter.convertToEntityProperty(cursor.getString(offset + 30)), // carparametersItemList
            cursor.isNull(offset + 31) ? null : basePhotoConverter.convertToEntityProperty(cursor.getString(offset + 31)), // basePhoto
            cursor.isNull(offset + 32) ? null : inputPersonPhotoConverter.convertToEntityProperty(cursor.getString(offset + 32)), // inputPersonPhoto
            cursor.isNull(offset + 33) ? null : otherPhotoConverter.convertToEntityProperty(cursor.getString(offset + 33)), // otherPhoto
            cursor.isNull(offset + 34) ? null : ProceduresPhotoConverter.convertToEntityProperty(cursor.getString(offset + 34)) // ProceduresPhoto
        );
        // Returns a new instance that holds only values read from the cursor.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CarBaseDbEntity entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column mapping and
        // null rules as the constructor path.
        entity.setDbid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVin(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShowName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Boolean columns are read with getShort and compared against zero, so a stored 1 becomes
        // true and 0 becomes false.
        entity.setIsEditCar(cursor.getShort(offset + 3) != 0);
        entity.setIsUseData(cursor.getShort(offset + 4) != 0);
        entity.setVehicleBaseInfoId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setOrderId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCarType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAdditionalInformation(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVehicleModelId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDrivingLicense(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBrandId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setSeriseId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setSeriseName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBrandname(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVehicleModelName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMerchantId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setNeedMatchedMerchantPwd(cursor.getShort(offset + 17) != 0);
        entity.setInputMerchantPwd(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMerchantName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setShopId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setShopName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setReservePrice(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setOwnershipWay(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Timestamps are read without an isNull check, which relies on their columns being NOT
        // NULL.
        entity.setCreatTimeStamp(cursor.getLong(offset + 24));
        entity.setCreatTime(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setUpdateTimeStamp(cursor.getLong(offset + 26));
        entity.setUpdateTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // The converters run only on non-null strings. A NULL column sets the field to null, which
        // mirrors bindValues skipping null objects.
        entity.setCarBaseBean(cursor.isNull(offset + 28) ? null : carBaseBeanConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setCarItemList(cursor.isNull(offset + 29) ? null : carItemListConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setCarparametersItemList(cursor.isNull(offset + 30) ? null : carparametersItemListConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setBasePhoto(cursor.isNull(offset + 31) ? null : basePhotoConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setInputPersonPhoto(cursor.isNull(offset + 32) ? null : inputPersonPhotoConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        entity.setOtherPhoto(cursor.isNull(offset + 33) ? null : otherPhotoConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        // This is the last column, at offset+34. Its converter field must be the same one that
        // bindValues uses for parameter 35.
        entity.setProceduresPhoto(cursor.isNull(offset + 34) ? null : ProceduresPhotoConverter.convertToEntityProperty(cursor.getString(offset + 34)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CarBaseDbEntity entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Storing it in dbid lets later update or
        // delete calls find this row. For example, an entity inserted with a null dbid that gets
        // row 7 now holds 7 and the method returns 7.
        entity.setDbid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CarBaseDbEntity entity) {
        // Returns null for a null entity instead of calling a getter on it.
        if(entity != null) {
            return entity.getDbid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CarBaseDbEntity entity) {
        // Calls the getter directly, so callers must pass a non-null entity. The result is true
        // once a dbid is set, either by the caller or by updateKeyAfterInsert.
        return entity.getDbid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this table may be changed through update
        // calls, not only inserted and deleted.
        return true;
    }
    
}
