package com.qualatix.measuring.utils.others;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyUtils {
    /**
     * Decimal places used when no scale is given. Trailing zeros are then stripped, so 1 yuan
     * shown in TEN_THOUSAND prints "0.0001".
     */
    private static final int DEFAULT_SCALE = 16;

    /**
     * 将字符串转换为以分为单位的整数
     *
     * @param amount       金额
     * @param unit         当前金额的单位
     * @param defaultValue 当金额为空时默认返回的值
     * @return 以分为单位的整数字符串
     */
    public static String getCentValueIfExist(@Nullable String amount, MoneyUnit unit, String defaultValue) {
        // Multiplying by the unit base gives cents, and dividing by 1 at scale 0 rounds HALF_UP to
        // whole cents. For example, "12.345" YUAN becomes 1234.500 and then "1235". Text that is
        // not a number, including blanks, throws NumberFormatException.
        return StrUtil.isEmpty(amount) ? defaultValue :
                new BigDecimal(amount).multiply(unit.getBase()).divide(new BigDecimal(1), 0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 将字符串转换为以分为单位的整数
     *
     * @param amount 金额
     * @param unit   当前金额的单位
     * @return 以分为单位的整数字符串
     */
    public static String getCentValueIfExist(@Nullable String amount, MoneyUnit unit) {
        // Same rounding as above; only null or "" count as empty and return null.
        return StrUtil.isEmpty(amount) ? null : new BigDecimal(amount).multiply(unit.getBase()).divide(new BigDecimal(1), 0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 将字符串转换为以分为单位的整数
     *
     * @param amount 金额
     * @param unit   当前金额的单位
     * @return 以分为单位的整数字符串
     */
    public static String getCentValue(@Nullable String amount, MoneyUnit unit) {
        // Empty input gives "0" instead of null, so the result is always a number string.
        return StrUtil.isEmpty(amount) ? "0" : new BigDecimal(amount).multiply(unit.getBase()).divide(new BigDecimal(1), 0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 将字符串由原单位转换为目标单位
     *
     * @param amount       当前的字符串形式的金额
     * @param unit         当前金额的单位
     * @param targetUnit   目标单位
     * @param scale        结果保留的小数位数
     * @param roundingMode 结果舍入模式
     * @param round        是否保留尾部的零
     * @return 金额在目标单位下的字符串形式
     */
    public static String convertUnitIfExist(@Nullable String amount, MoneyUnit unit,
                                            MoneyUnit targetUnit, String defaultValue, int scale, RoundingMode roundingMode, boolean round) {
        if (StrUtil.isEmpty(amount)) return defaultValue;
        // The result has exactly the requested scale. For example, "1500" YUAN to TEN_THOUSAND at
        // scale 2 is 150000 / 1000000 = 0.15.
        BigDecimal result = new BigDecimal(amount)
                .multiply(unit.getBase())
                .divide(targetUnit.getBase(), scale, roundingMode);
        if (!round) {
            // stripTrailingZeros can give exponent form such as 1E+2; toPlainString below prints
            // it as "100".
            result = result.stripTrailingZeros();
        }
        return result.toPlainString();
    }

    /**
     * 将字符串由原单位转换为目标单位
     *
     * @param amount     当前的字符串形式的金额
     * @param unit       当前金额的单位
     * @param targetUnit 目标单位
     * @param scale      结果保留的小数位数
     * @param round      是否保留尾部的零
     * @return 金额在目标单位下的字符串形式
     */
    public static String convertUnitIfExist(@Nullable String amount, MoneyUnit unit,
                                            MoneyUnit targetUnit, String defaultValue, int scale, boolean round) {
        return convertUnitIfExist(amount, unit, targetUnit, defaultValue, scale, RoundingMode.HALF_UP, round);
    }

    /**
     * 将字符串由原单位转换为目标单位
     *
     * @param amount     当前的字符串形式的金额
     * @param unit       当前金额的单位
     * @param targetUnit 目标单位
     * @param scale      结果保留的小数位数
     * @return 金额在目标单位下的字符串形式
     */
    public static String convertUnitIfExist(@Nullable String amount, MoneyUnit unit,
                                            MoneyUnit targetUnit, String defaultValue, int scale) {
        return convertUnitIfExist(amount, unit, targetUnit, defaultValue, scale, RoundingMode.HALF_UP, false);
    }

    /**
     * 将字符串由原单位转换为目标单位
     *
     * @param amount     当前的字符串形式的金额
     * @param unit       当前金额的单位
     * @param targetUnit 目标单位
     * @return 金额在目标单位下的字符串形式
     */
    public static String convertUnitIfExist(@Nullable String amount, MoneyUnit unit, MoneyUnit targetUnit, String defaultValue) {
        return convertUnitIfExist(amount, unit, targetUnit, defaultValue, DEFAULT_SCALE, RoundingMode.HALF_UP, false);
    }
    /**
     * 将字符串由原单位转换为目标单位
     *
     * @param amount       当前的字符串形式的金额
     * @param unit         当前金额的单位
     * @param targetUnit   目标单位
     * @param scale        结果保留的小数位数
     * @param roundingMode 结果舍入模式
     * @param round        是否保留尾部的零
     * @return 金额在目标单位下的字符串形式
     */
    public static String convertUnitIfExist(@Nullable String amount, MoneyUnit unit, MoneyUnit targetUnit, int scale, RoundingMode roundingMode, boolean round) {
        // Same conversion as the defaultValue overload, but empty input returns null.
        if (StrUtil.isEmpty(amount)) return null;
        BigDecimal result = new BigDecimal(amount)
                .multiply(unit.getBase())
                .divide(targetUnit.getBase(), scale, roundingMode);
        if (!round) {
            result = result.stripTrailingZeros();
        }
        return result.toPlainString();
    }

    /**
     * 将字符串由原单位转换为目标单位
     *
     * @param amount     当前的字符串形式的金额
     * @param unit       当前金额的单位
     * @param targetUnit 目标单位
     * @param scale      结果保留的小数位数
     * @param round      是否保留尾部的零
     * @return 金额在目标单位下的字符串形式
     */
    public static String convertUnitIfExist(@Nullable String amount, MoneyUnit unit, MoneyUnit targetUnit, int scale, boolean round) {
        return convertUnitIfExist(amount, unit, targetUnit, scale, RoundingMode.HALF_UP, round);
    }

    /**
     * 将字符串由原单位转换为目标单位
     *
     * @param amount     当前的字符串形式的金额
     * @param unit       当前金额的单位
     * @param targetUnit 目标单位
     * @param scale      结果保留的小数位数
     * @return 金额在目标单位下的字符串形式
     */
    public static String convertUnitIfExist(@Nullable String amount, MoneyUnit unit, MoneyUnit targetUnit, int scale) {
        return convertUnitIfExist(amount, unit, targetUnit, scale, RoundingMode.HALF_UP, false);
    }

    /**
     * 将字符串由原单位转换为目标单位
     *
     * @param amount     当前的字符串形式的金额
     * @param unit       当前金额的单位
     * @param targetUnit 目标单位
     * @return 金额在目标单位下的字符串形式
     */
    public static String convertUnitIfExist(@Nullable String amount, MoneyUnit unit, MoneyUnit targetUnit) {
        return convertUnitIfExist(amount, unit, targetUnit, DEFAULT_SCALE, RoundingMode.HALF_UP, false);
    }

    /**
     * 将字符串由原单位转换为目标单位
     *
     * @param amount       当前的字符串形式的金额
     * @param unit         当前金额的单位
     * @param targetUnit   目标单位
     * @param scale        结果保留的小数位数
     * @param roundingMode 结果舍入模式
     * @param round        是否保留尾部的零
     * @return 金额在目标单位下的字符串形式
     */
    public static String convertUnit(@Nullable String amount, MoneyUnit unit, MoneyUnit targetUnit, int scale, RoundingMode roundingMode, boolean round) {
        // Empty input returns "0", so this overload never returns null.
        if (StrUtil.isEmpty(amount)) return "0";
        BigDecimal result = new BigDecimal(amount)
                .multiply(unit.getBase())
                .divide(targetUnit.getBase(), scale, roundingMode);
        if (!round) {
            result = result.stripTrailingZeros();
        }
        return result.toPlainString();
    }

    /**
     * 将字符串由原单位转换为目标单位
     *
     * @param amount     当前的字符串形式的金额
     * @param unit       当前金额的单位
     * @param targetUnit 目标单位
     * @param scale      结果保留的小数位数
     * @param round      是否保留尾部的零
     * @return 金额在目标单位下的字符串形式
     */
    public static String convertUnit(@Nullable String amount, MoneyUnit unit, MoneyUnit targetUnit, int scale, boolean round) {
        return convertUnit(amount, unit, targetUnit, scale, RoundingMode.HALF_UP, round);
    }

    /**
     * 将字符串由原单位转换为目标单位
     *
     * @param amount     当前的字符串形式的金额
     * @param unit       当前金额的单位
     * @param targetUnit 目标单位
     * @param scale      结果保留的小数位数
     * @return 金额在目标单位下的字符串形式
     */
    public static String convertUnit(@Nullable String amount, MoneyUnit unit, MoneyUnit targetUnit, int scale) {
        return convertUnit(amount, unit, targetUnit, scale, RoundingMode.HALF_UP, false);
    }

    /**
     * 将字符串由原单位转换为目标单位
     *
     * @param amount     当前的字符串形式的金额
     * @param unit       当前金额的单位
     * @param targetUnit 目标单位
     * @return 金额在目标单位下的字符串形式
     */
    public static String convertUnit(@Nullable String amount, MoneyUnit unit, MoneyUnit targetUnit) {
        return convertUnit(amount, unit, targetUnit, DEFAULT_SCALE, RoundingMode.HALF_UP, false);
    }

    /**
     * 获取金额的字符串描述，可用于显示
     *
     * @param amount       当前的字符串形式的金额
     * @param unit         当前金额的单位
     * @param defaultValue 当金额为空时默认返回的值
     */
    public static String getMoneyTextIfExit(@Nullable String amount, MoneyUnit unit, String defaultValue) {
        if (StrUtil.isEmpty(amount)) return defaultValue;
        // yuanValue holds the amount in cents. It is compared with TEN_THOUSAND's base of 1000000
        // cents, which is 10000 yuan.
        String yuanValue = convertUnit(amount, unit, MoneyUnit.CENT);
        // The test is strictly greater, so exactly 10000 yuan prints "10000元" here but "1.0万" in
        // the two-argument overload. The default scale is used and zeros are stripped, so 15000
        // yuan gives "1.5万".
        return greaterThan(new BigDecimal(yuanValue), MoneyUnit.TEN_THOUSAND.getBase()) ?
                String.format("%s万", convertUnit(yuanValue, MoneyUnit.CENT, MoneyUnit.TEN_THOUSAND)) :
                String.format("%s元", convertUnit(yuanValue, MoneyUnit.CENT, MoneyUnit.YUAN));
    }

    /**
     * 获取金额的字符串描述，可用于显示
     *
     * @param amount 当前的字符串形式的金额
     * @param unit   当前金额的单位
     */
    public static String getMoneyTextIfExit(@Nullable String amount, MoneyUnit unit) {
        if (StrUtil.isEmpty(amount)) return "";
        String yuanValue = convertUnit(amount, unit, MoneyUnit.CENT);
        // Switches to 万 at or above 10000 yuan, with one decimal, HALF_UP and zeros kept. For
        // example, 1000000 cents gives "1.0万" and 1234 cents gives "12.3元".
        return greaterOrEquals(new BigDecimal(yuanValue), MoneyUnit.TEN_THOUSAND.getBase()) ?
                String.format("%s万", convertUnit(yuanValue, MoneyUnit.CENT, MoneyUnit.TEN_THOUSAND, 1, true)) :
                String.format("%s元", convertUnit(yuanValue, MoneyUnit.CENT, MoneyUnit.YUAN, 1, true));
    }

    /**
     * 判断 value > other 是否成立
     */
    public static boolean greaterThan(BigDecimal value, BigDecimal other) {
        // compareTo ignores scale, so 1.0 and 1.00 compare equal here, unlike BigDecimal.equals.
        return value.compareTo(other) > 0;
    }

    /**
     * 判断 value >= other 是否成立
     */
    public static boolean greaterOrEquals(BigDecimal value, BigDecimal other) {
        return value.compareTo(other) >= 0;
    }

    /**
     * 判断 value < other 是否成立
     */
    public static boolean lessThan(BigDecimal value, BigDecimal other) {
        return value.compareTo(other) < 0;
    }

    /**
     * 判断 value <= other 是否成立
     */
    public static boolean lessOrEquals(BigDecimal value, BigDecimal other) {
        return value.compareTo(other) <= 0;
    }

    /**
     * 金额单位，以分为基本单位。
     */
    public enum MoneyUnit {
        /**
         * Each base is the unit's size in cents; for example, TEN_THOUSAND is 1000000 cents.
         */
        CENT(1L),
        YUAN(1L * 100),
        THOUSAND(1L * 100 * 1000),
        TEN_THOUSAND(1L * 100 * 10000),
        HUNDRED_THOUSAND(1L * 100 * 100 * 1000),
        MILLION(1L * 100 * 100 * 10000),
        TEN_MILLION(1L * 100 * 100 * 100 * 1000),
        /**
         * The leading 1L keeps every product in long arithmetic; HUNDRED_MILLION is 10^10 cents,
         * which does not fit in an int.
         */
        HUNDRED_MILLION(1L * 100 * 100 * 100 * 10000),
        ;

        private BigDecimal base;

        MoneyUnit(long base) {
            // new BigDecimal(long) is exact with scale 0, so dividing by a base at a given scale
            // yields exactly that scale.
            this.base = new BigDecimal(base);
        }

        public BigDecimal getBase() {
            return base;
        }
    }

}
