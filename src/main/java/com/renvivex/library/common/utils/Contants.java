/*
 * Holds app-wide constants, static flags that screens read and reset to decide whether to reload
 * data, and the choice of file provider authority.
 */
package com.renvivex.library.common.utils;

import com.renvivex.library.base.utils.ProjectUtils;
import com.renvivex.library.constants.ModuleApp;

public class Contants {
    /**
     * Plain static booleans with no synchronization, so each holds only what the last writer set.
     */
    public static boolean NEED_UPDATE_PERSONAL_INFO = true;
    public static boolean NEED_REFRESH_ORDER_LIST = true;
    public static boolean NEED_REFRESH_CAR_SOURCE_LIST = false;

    public static boolean REPAIR_LIST_NEED_REFRESH = false;
    public static boolean REPAIR_REPORT_LIST_NEED_REFRESH = false;
    public static boolean SELL_CAR_REFRESH = false;
    public static final String MCH_ID = "YOUR_WECHAT_MCH_ID";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final int PAY_REQUEST_CODE = 1001;
    public static final int PAY_RESULT_CODE = 1000;
    public static final int ACCOUNT_MSG_OK = 0xffff;
    public static  boolean IS_NOTCH_SCREEN=false;
    public static final String PAGE_SIZE="10";
    public static final int FLAG_0 = 0;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int COUPON_RULE_MOVE = 1;
    public static final int COUPON_RULE_OFF = 2;
    /**
     * Two minutes in milliseconds: 2 × 60 × 1000 = 120000.
     */
    public static final int  DURATION = 2*60*1000;
    public static final int  OPEN_WINXIN_CODE = 1002;
    private static final String FILE_PROVIDER_COMPANY = "cbs.enterprise.com.fileProvider";
    private static final String FILE_PROVIDER = "cbs.chaboshi.fileProvider";

    /**
     * Returns FILE_PROVIDER when ProjectUtils.isCBS is true for the app context, and
     * FILE_PROVIDER_COMPANY otherwise. A caller passing it to FileProvider needs it to match the
     * registered authority.
     */
    public static String getFileProvider() {
        return ProjectUtils.isCBS(ModuleApp.getAppContext()) ? FILE_PROVIDER : FILE_PROVIDER_COMPANY;
    }
}
