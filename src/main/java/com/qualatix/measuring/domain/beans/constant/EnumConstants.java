/*
 * Maps backend codes and type strings to display aliases, string resource ids and colour ints for
 * the app's inspection, order, inventory, risk, auction and passage data. Every lookup method
 * walks values() in declaration order and returns the first exact, case-sensitive match, or null
 * when nothing matches; none of them throws. Enums that implement SingleChooseInterface return
 * their alias from getShowText. InspectionType additionally reads a market's inspection config
 * from the local database to decide whether that type is configured.
 */
package com.qualatix.measuring.domain.beans.constant;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.SingleChooseInterface;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Interface members are implicitly public and static, so each nested enum is reached as
 * EnumConstants.Name with no instance of the interface.
 */
public interface EnumConstants {
    /**
     * Each constant pairs a display alias with the backend type key; the keys do not follow one
     * casing style, so callers must pass them exactly as declared.
     */
    enum InspectionType implements SingleChooseInterface {
        VEHICLE_CONDITION("车况检测", "CarCondition"),
        PUT_IN_STORAGE("入库检测", "WarehousingInspection"),
        FINANCIAL("金融检测", "FINANCE_INSPECTION"),
        AUCTION("拍卖检测", "VEHICLE_AUCTION"),
        DEALER("车商检测", "DealerInspection"),
        ;

        private final String alias;
        private final String type;

        InspectionType(String alias, String type) {
            this.alias = alias;
            this.type = type;
        }

        /**
         * Null or empty input skips the scan and returns null. Matching is case-sensitive:
         * "CarCondition" gives VEHICLE_CONDITION, while "carcondition" gives null.
         */
        public static InspectionType getEnumByType(String type) {
            if (ObjectUtils.isNotEmpty(type)) {
                for (InspectionType enumValue : InspectionType.values()) {
                    if (TextUtils.equals(enumValue.getType(), type)) {
                        return enumValue;
                    }
                }
            }
            return null;
        }

        /**
         * Reverse of getEnumAliases: text chosen from that list maps back to its constant, and any
         * other text, null or empty gives null.
         */
        public static InspectionType getEnumByAlias(String alias) {
            if (ObjectUtils.isNotEmpty(alias)) {
                for (InspectionType enumValue : InspectionType.values()) {
                    if (TextUtils.equals(enumValue.getAlias(), alias)) {
                        return enumValue;
                    }
                }
            }
            return null;
        }

        /**
         * Builds a new list on each call, in declaration order, so index i corresponds to
         * values()[i] and a picked position can be turned back into a constant.
         */
        public static List<String> getEnumAliases() {
            InspectionType[] values = InspectionType.values();
            List<String> optionsText = new ArrayList<>(values.length);
            for (InspectionType inspectionType : values) {
                optionsText.add(inspectionType.getAlias());
            }
            return optionsText;
        }

        /**
         * Loads the config row whose MarketId equals the argument and returns true as soon as one
         * entry's key equals this constant's type (not its alias). A missing row, empty data or no
         * matching key all give false.
         */
        public boolean InspectionTypeHasConfig(Long marketId){
           InspectionConfigEntity inspectionConfigEntity=DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(marketId));
           if(!ObjectUtils.isEmpty(inspectionConfigEntity)&& !ObjectUtils.isEmpty(inspectionConfigEntity.getData())){
               List<InspectiontConfigValue> config= inspectionConfigEntity.getData();
               if(config!=null){
                   for(int i=0;i<config.size();i++){
                       InspectiontConfigValue inspectiontConfigValues=config.get(i);
                       // Objects.equals is null-safe, so an entry with a null key is simply
                       // skipped rather than throwing.
                       if(Objects.equals(type, inspectiontConfigValues.getKey())){
                           return true;
                       }
                   }
               }
           }
            return false;
        }

        public String getAlias() {
            return alias;
        }

        public String getType() {
            return type;
        }

        @Override
        public String getShowText() {
            return alias;
        }
    }

    /**
     * Codes are Integers spaced by 100 and are matched by value, never by position in values().
     */
    enum OrderStatus implements SingleChooseInterface {
        WAIT_RECEIVE("待接单", 0),
        WAIT_INSPECTION("待检测", 100),
        WAIT_CHECK("待审核", 200),
        DONE("已完成", 300),
        CANCEL("已取消", 400);

        private final String alias;
        private final Integer code;

        OrderStatus(String alias, Integer code) {
            this.alias = alias;
            this.code = code;
        }

        public static OrderStatus getEnumByAlias(String alias) {
            if (ObjectUtils.isNotEmpty(alias)) {
                for (OrderStatus enumValue : OrderStatus.values()) {
                    if (TextUtils.equals(enumValue.getAlias(), alias)) {
                        return enumValue;
                    }
                }
            }
            return null;
        }

        /**
         * Compares text against String.valueOf(code), so "100" gives WAIT_INSPECTION while " 100"
         * or "0100" give null; a null argument equals no code text and also gives null.
         */
        public static OrderStatus getEnumByCode(String code) {
            for (OrderStatus enumValue : OrderStatus.values()) {
                if (TextUtils.equals(code, String.valueOf(enumValue.getCode()))) {
                    return enumValue;
                }
            }
            return null;
        }

        /**
         * Calls equals on the constant's code, not on the argument, so a null argument just fails
         * every comparison and yields null; Integer.equals compares values, not boxed identity.
         */
        public static OrderStatus getEnumByCode(Integer code) {
            for (OrderStatus enumValue : OrderStatus.values()) {
                if (enumValue.getCode().equals(code)) {
                    return enumValue;
                }
            }
            return null;
        }

        public String getAlias() {
            return alias;
        }

        public Integer getCode() {
            return code;
        }

        @Override
        public String getShowText() {
            return alias;
        }
    }

    /**
     * A constant is identified only by the pair of status and registerStatus, since IN_STORAGE and
     * OUT_STORAGE share the same status.
     */
    enum InventoryStatus {
        IN_STORAGE("已入库", "IN_STOCK", "IN_STOCK_REGISTER"),
        OUT_STORAGE("已出库", "IN_STOCK", "IN_STOCK_CANCEL"),
        WAIT_CHECK("待审核", "WAIT_AUDIT", "IN_STOCK_REGISTER");

        private final String alias;
        private final String status;
        //入库登记 IN_STOCK_REGISTER 入库登记取消 IN_STOCK_CANCEL
        private final String registerStatus;

        InventoryStatus(String alias, String status, String registerStatus) {
            this.alias = alias;
            this.status = status;
            this.registerStatus = registerStatus;
        }

        /**
         * Nulls become "" first, which no constant carries, so null input returns null. Both
         * fields must match: ("IN_STOCK", "IN_STOCK_CANCEL") gives OUT_STORAGE, whereas
         * ("WAIT_AUDIT", "IN_STOCK_CANCEL") gives null.
         */
        public static InventoryStatus getEnumByCode(String status, String registerStatus) {
            status = status == null ? "" : status;
            registerStatus = registerStatus == null ? "" : registerStatus;
            for (InventoryStatus enumValue : InventoryStatus.values()) {
                if (TextUtils.equals(status, String.valueOf(enumValue.getStatus())) && TextUtils.equals(registerStatus, String.valueOf(enumValue.getRegisterStatus()))) {
                    return enumValue;
                }
            }
            return null;
        }

        public String getAlias() {
            return alias;
        }

        public String getStatus() {
            return status;
        }

        public String getRegisterStatus() {
            return registerStatus;
        }

        /**
         * Looks only at registerStatus, so both IN_STORAGE and WAIT_CHECK count as stocked and
         * only OUT_STORAGE does not.
         */
        public boolean isStocked() {
            return "IN_STOCK_REGISTER".equals(registerStatus);
        }
    }
    /**
     * Shelf state keyed by a backend status string that here equals the constant name.
     */
    enum InventoryPutawayStatus {
        AVAILABLE("已上架", "AVAILABLE"),
        NOTAVAILABLE("已下架", "NOTAVAILABLE");

        private final String alias;
        private final String status;

        InventoryPutawayStatus(String alias, String status) {
            this.alias = alias;
            this.status = status;
        }

        /**
         * Null is turned into "", which matches neither status, so unknown or null input returns
         * null instead of a default state.
         */
        public static InventoryPutawayStatus getEnumByStatus(String status) {
            status = status == null ? "" : status;
            for (InventoryPutawayStatus enumValue : InventoryPutawayStatus.values()) {
                if (TextUtils.equals(status, String.valueOf(enumValue.getStatus()))) {
                    return enumValue;
                }
            }
            return null;
        }

        public String getAlias() {
            return alias;
        }
        public String getStatus() {
            return status;
        }
    }
    /**
     * Same status-to-alias pattern as InventoryPutawayStatus, used for entry and exit state.
     */
    enum InventoryWareHouseStatus {
        INSIDE("已入场", "INSIDE"),
        OUTSIDE("已出场", "OUTSIDE");

        private final String alias;
        private final String status;

        InventoryWareHouseStatus(String alias, String status) {
            this.alias = alias;
            this.status = status;
        }

        /**
         * Exact, case-sensitive match; "inside" gives null, not INSIDE.
         */
        public static InventoryWareHouseStatus getEnumByStatus(String status) {
            status = status == null ? "" : status;
            for (InventoryWareHouseStatus enumValue : InventoryWareHouseStatus.values()) {
                if (TextUtils.equals(status, String.valueOf(enumValue.getStatus()))) {
                    return enumValue;
                }
            }
            return null;
        }

        public String getAlias() {
            return alias;
        }
        public String getStatus() {
            return status;
        }
    }
    /**
     * Lock state, looked up with the same null-to-empty and exact-match rules as the other
     * inventory enums.
     */
    enum InventoryLockStatus {
        LOCK("已锁定", "LOCK"),
        UNLOCK("未锁定", "UNLOCK");

        private final String alias;
        private final String status;

        InventoryLockStatus(String alias, String status) {
            this.alias = alias;
            this.status = status;
        }

        public static InventoryLockStatus getEnumByStatus(String status) {
            status = status == null ? "" : status;
            for (InventoryLockStatus enumValue : InventoryLockStatus.values()) {
                if (TextUtils.equals(status, String.valueOf(enumValue.getStatus()))) {
                    return enumValue;
                }
            }
            return null;
        }

        public String getAlias() {
            return alias;
        }
        public String getStatus() {
            return status;
        }
    }

    /**
     * Status codes are not in declaration order (REJECT carries 100 but is declared last), so
     * never derive a code from ordinal() or position.
     */
    enum RiskAppearApplyStatus implements SingleChooseInterface {
        WAIT("待审核", 0, 0xFFF5A623),
        PASS("放行中", 200, 0xFF088DF1),
        SUCCESS("已返回", 400, 0xFF67C23A),
        TIMEOUT("已超时", 500, 0xFFFF6400),
        REJECT("已驳回", 100, 0xFF999999);

        private final String alias;
        private final Integer status;
        private final int color;

        RiskAppearApplyStatus(String alias, Integer status, int color) {
            this.alias = alias;
            this.status = status;
            this.color = color;
        }

        /**
         * The early null return keeps status.intValue() from unboxing null. Values are compared as
         * ints, so 100 gives REJECT and 300 gives null.
         */
        public static RiskAppearApplyStatus getEnumByStatus(Integer status) {
            if (status == null) {
                return null;
            }
            for (RiskAppearApplyStatus enumValue : RiskAppearApplyStatus.values()) {
                if (status.intValue() == enumValue.getStatus().intValue()) {
                    return enumValue;
                }
            }
            return null;
        }

        /**
         * Matches the display alias, e.g. "已驳回" gives REJECT.
         */
        public static RiskAppearApplyStatus getEnumByAlias(String alias) {
            // Null becomes "", which matches no alias, so the result is null.
            alias = alias == null ? "" : alias;
            for (RiskAppearApplyStatus enumValue : RiskAppearApplyStatus.values()) {
                if (TextUtils.equals(alias, String.valueOf(enumValue.getAlias()))) {
                    return enumValue;
                }
            }
            return null;
        }


        public String getAlias() {
            return alias;
        }

        public Integer getStatus() {
            return status;
        }

        public int getColor() {
            return color;
        }

        @Override
        public String getShowText() {
            return alias;
        }
    }

    /**
     * Only one loan type is declared, so getEnumByType returns INVENTORY_LOAN for "INVENTORY_LOAN"
     * and null for anything else.
     */
    enum RiskOrderType {
        INVENTORY_LOAN("库融贷", "INVENTORY_LOAN");

        private final String alias;
        private final String type;

        RiskOrderType(String alias, String type) {
            this.alias = alias;
            this.type = type;
        }

        public static RiskOrderType getEnumByType(String type) {
            if (ObjectUtils.isNotEmpty(type)) {
                for (RiskOrderType enumValue : RiskOrderType.values()) {
                    if (TextUtils.equals(enumValue.getType(), type)) {
                        return enumValue;
                    }
                }
            }
            return null;
        }

        public String getAlias() {
            return alias;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Each status carries an Integer code and a colour int; codes 300 and others not listed have
     * no constant.
     */
    enum RiskOrderStatus implements SingleChooseInterface {
        WAIT_FIRST_CHECK("待初审", 0, 0xFFFF5000),
        WAIT_RECHECK("待复审", 100, 0xFF3082FE),
        WAIT_TIDY("待归档", 200, 0xFFF5A623),
        DONE("已完结", 400, 0xFF67C23A),
        REJECT("未通过", 500, 0xFF999999);

        private final String alias;
        private final Integer code;
        private final int color;

        RiskOrderStatus(String alias, Integer code, int color) {
            this.alias = alias;
            this.code = code;
            this.color = color;
        }

        /**
         * Matches against the code's text form, so a null argument or an undeclared code such as
         * "300" returns null.
         */
        public static RiskOrderStatus getEnumByCode(String code) {
            for (RiskOrderStatus enumValue : RiskOrderStatus.values()) {
                if (TextUtils.equals(code, String.valueOf(enumValue.getCode()))) {
                    return enumValue;
                }
            }
            return null;
        }

        /**
         * Delegates through String.valueOf, which turns null into the text "null"; that matches no
         * code, so null input returns null. For example, 400 becomes "400" and gives DONE.
         */
        public static RiskOrderStatus getEnumByCode(Integer code) {
            return getEnumByCode(String.valueOf(code));
        }

        public String getAlias() {
            return alias;
        }

        public Integer getCode() {
            return code;
        }

        public int getColor() {
            return color;
        }

        @Override
        public String getShowText() {
            return alias;
        }
    }

    /**
     * Unlike the other status enums, codes are stored as Strings, so the String lookup compares
     * them directly.
     */
    enum AuctionCarStatus implements SingleChooseInterface {
        WAIT("在库", "0", 0xFFFF5000),
        JOIN("在拍", "100", 0xFF3082FE),
        SUCCESS("提车", "200", 0xFFF5A623),
        RETURN("退车", "300", 0xFF67C23A);

        private final String alias;
        private final String code;
        private final int color;

        AuctionCarStatus(String alias, String code, int color) {
            this.alias = alias;
            this.code = code;
            this.color = color;
        }

        /**
         * TextUtils.equals handles a null argument, which matches no code and returns null.
         */
        public static AuctionCarStatus getEnumByCode(String code) {
            for (AuctionCarStatus enumValue : AuctionCarStatus.values()) {
                if (TextUtils.equals(code, enumValue.getCode())) {
                    return enumValue;
                }
            }
            return null;
        }

        /**
         * Converts the number to its decimal text before matching: 200 becomes "200" and gives
         * SUCCESS.
         */
        public static AuctionCarStatus getEnumByCode(Integer code) {
            return getEnumByCode(String.valueOf(code));
        }

        public String getAlias() {
            return alias;
        }

        public String getCode() {
            return code;
        }

        public int getColor() {
            return color;
        }

        @Override
        public String getShowText() {
            return alias;
        }
    }

    /**
     * 商家交易类型枚举
     */
    enum MerchantType {
        /**
         * Codes are matched as whole strings, one constant per value; "16" gives BIDDING, while
         * any other text, such as "5", gives null.
         */
        MARKET("1"),
        TRANSFER("4"),
        ENTRUST("8"),
        BIDDING("16");

        private final String type;

        MerchantType(String type) {
            this.type = type;
        }

        public static MerchantType getEnumByType(String type) {
            if (ObjectUtils.isNotEmpty(type)) {
                for (MerchantType enumValue : MerchantType.values()) {
                    if (TextUtils.equals(enumValue.getType(), type)) {
                        return enumValue;
                    }
                }
            }
            return null;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Constructor arguments come in the order type then alias, the reverse of most enums here, so
     * keep that order when adding constants.
     */
    enum AuctionCarOwnershipWay {
        UNLIMITED("UNLIMITED", "不限"),
        LOCAL("LOCAL", "本市");

        private final String type;
        private final String alias;

        AuctionCarOwnershipWay(String type, String alias) {
            this.type = type;
            this.alias = alias;
        }

        public static AuctionCarOwnershipWay getEnumByType(String type) {
            if (ObjectUtils.isNotEmpty(type)) {
                for (AuctionCarOwnershipWay enumValue : AuctionCarOwnershipWay.values()) {
                    if (TextUtils.equals(enumValue.getType(), type)) {
                        return enumValue;
                    }
                }
            }
            return null;
        }

        public static AuctionCarOwnershipWay getEnumByAlias(String alias) {
            if (ObjectUtils.isNotEmpty(alias)) {
                for (AuctionCarOwnershipWay enumValue : AuctionCarOwnershipWay.values()) {
                    if (TextUtils.equals(enumValue.getAlias(), alias)) {
                        return enumValue;
                    }
                }
            }
            return null;
        }

        /**
         * Returns aliases in declaration order, index-aligned with values(), for use as picker
         * options; getEnumByAlias maps a chosen entry back.
         */
        public static List<String> getOptionsText() {
            AuctionCarOwnershipWay[] values = AuctionCarOwnershipWay.values();
            List<String> list = new ArrayList<>(values.length);
            for (AuctionCarOwnershipWay enumValue : values) {
                list.add(enumValue.getAlias());
            }
            return list;
        }

        public String getAlias() {
            return alias;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Plain constants with no backend code or alias; callers identify them only by the constant
     * itself.
     */
    enum CarForDealType {
        SELL,
        WISH
    }

    enum DataChangeType{
        ADD,UPDATE,DELETE
    }

    //通道记录类型
    enum PassageRecordType{
        NORMAL,
        EXCEPTION
    }

    //通道进出异常记录
    enum PassageRecordErrorType{
        /**
         * Each description is an Android string resource id, not text, and has to be resolved
         * against resources before it can be displayed.
         */
        OTHER(R.string.other),

        ENTER_RECORD_NOT_FOUND(R.string.no_enter_record_found),
        EVASION_RETURN_BACK(R.string.evasion_return_back),
        IN_STOCK_STATUS_ERROR(R.string.in_stock_status_error),
        LOCKED_CAR_TRAVEL_OUT(R.string.locked_car_travel_out),
        BREAK_POLE(R.string.break_pole),
        LICENCE_REPEAT(R.string.licence_repeat),
        CAR_INFO_ERROR(R.string.car_info_error);

        /**
         * Exposed as a public final field rather than through a getter, as are the other
         * resource-id fields below.
         */
        public final int description;
        PassageRecordErrorType(int description) {
            this.description = description;
        }
    }

    //处理状态
    enum ProcessStatus{
        /**
         * Processing state for passage records, with a string resource id for display.
         */
        NOT_PROCESS(R.string.not_process),
        PROCESSED(R.string.processed);

        public final int description;
        ProcessStatus(int description) {
            this.description = description;
        }
    }

    //车辆类型
    enum VehicleType{
        /**
         * backendStr is the exact value exchanged with the backend and description is the resource
         * id shown to users.
         */
        STOCK_CAR("stockCar", R.string.stock_car),
        SOCIAL_CAR("socialCar", R.string.social_car),
        FINANCIAL_CAR("financialCar", R.string.financial_car),
        MONTH_RENT_CAR("monthRentCar", R.string.month_rent_car),
        PRIVILEGED_CAR("privilegedCar", R.string.privileged_car),
        INVENTORY_CLOSE_CAR("inventoryCloseCar", R.string.inventory_close_car),
        LOCK_CAR("lockCar", R.string.lock_car);

        public final String backendStr;
        public final int description;

        VehicleType(String backendStr, int description) {
            this.backendStr = backendStr;
            this.description = description;
        }
        /**
         * Null returns early because type.backendStr.equals(str) alone would not reject it. The
         * match is case-sensitive: "lockCar" gives LOCK_CAR, but "LOCKCAR" gives null.
         */
        public static VehicleType fromBackend(String str){
            if (str == null){
                return null;
            }
            // 遍历枚举值并比较 backendStr
            for (VehicleType type : VehicleType.values()) {
                if (type.backendStr.equals(str)) {
                    return type;
                }
            }

            // 未找到匹配项时返回 null
            return null;
        }
    }

    //进出开闸方式
    enum OpenedWay{
        /**
         * Gate opening method, pairing its backend string with a display resource id in the same
         * layout as VehicleType.
         */
        AUTO("auto", R.string.opened_way_auto),
        MANUAL("manual", R.string.opened_way_manual);

        public final String backendStr;
        public final int description;

        OpenedWay(String backendStr, int description) {
            this.backendStr = backendStr;
            this.description = description;
        }
    }
}
