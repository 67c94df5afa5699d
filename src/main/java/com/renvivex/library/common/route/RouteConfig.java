/*
 * Maps screens to fully qualified activity class names used as route targets. Six getters choose
 * between two sets of names with ProjectUtils.isCBS on the app context, checked on every call, so
 * the answer follows the running app build. Four getters return one fixed name whatever that check
 * would give.
 */
package com.renvivex.library.common.route;

import com.renvivex.library.base.utils.ProjectUtils;
import com.renvivex.library.constants.ModuleApp;

public class RouteConfig {

    /**
     * Names returned when isCBS is true; each branching getter otherwise returns the matching
     * _COMPANY field.
     */
    private static String WEBVIEW_ACTIVITY = "cbs.chaboshi.ui.app.WebActivity";
    private static String NO_ACTIONBAR_WEBVIEW_ACTIVITY = "cbs.chaboshi.ui.app.WebNoActionBarActivity";
    private static String SMARTVISION_ACTIVITY = "com.kernal.smartvision.activity.SmartvisionCameraActivity";
    private static String LOGIN_ACTIVITY = "cbs.chaboshi.ui.app.PhoneLoginActivity";
    private static String LOGIN_PWD_ACTIVITY = "cbs.chaboshi.ui.app.LoginActivity";
    private static String ORDER_LIST = "cbs.chaboshi.ui.order.OrderActivity";
    private static String CLUE_ACTIVITY = "cbs.chaboshi.ui.me.source.CarSourceActivity";
    private static String MAIN_ACTIVITY = "cbs.chaboshi.ui.home.MainActivity";
    private static String CAR_DETAIL_ACTIVITY = "cbs.chaboshi.ui.buy.CarDetailActivity";

    /**
     * Names returned when isCBS is false.
     */
    private static String MAIN_ACTIVITY_COMPANY = "cbs.enterprise.com.ui.app.MainActivity";
    private static String ORDER_LIST_COMPANY = "cbs.enterprise.com.ui.order.OrderActivity";
    private static String LOGIN_PWD_ACTIVITY_COMPANY = "cbs.enterprise.com.ui.login.LoginPwdActivity";
    private static String LOGIN_ACTIVITY_COMPANY = "cbs.enterprise.com.ui.login.LoginActivity";
    private static String VALUATION_RECORD_ACTIVITY_COMPANY = "cbs.enterprise.com.ui.valuation.ValuationRecordActivity";
    private static String CAR_DETAIL_ACTIVITY_COMPANY = "cbs.enterprise.com.ui.source.CarDetailActivity";

    /**
     * Holds the same class name as CLUE_ACTIVITY, so getCluePage returns one string in both
     * branches.
     */
    private static String CLUE_ACTIVITY_COMPANY = "cbs.chaboshi.ui.me.source.CarSourceActivity";


    /**
     * No isCBS check here: both builds get the same web page class.
     */
    public static String getWebviewActivity() {
        return WEBVIEW_ACTIVITY;
    }

    public static String getWebNoActionBarActivity() {
        return NO_ACTIONBAR_WEBVIEW_ACTIVITY;
    }

    public static String getSmartvisionActivity() {
        return SMARTVISION_ACTIVITY;
    }

    /**
     * isCBS true gives LOGIN_ACTIVITY, false gives LOGIN_ACTIVITY_COMPANY; the other branching
     * getters follow the same pattern.
     */
    public static String getLoginPage() {
        if (ProjectUtils.isCBS(ModuleApp.getAppContext()))
            return LOGIN_ACTIVITY;
        else {
            return LOGIN_ACTIVITY_COMPANY;
        }
    }

    public static String getLoginPwdPage() {
        if (ProjectUtils.isCBS(ModuleApp.getAppContext()))
            return LOGIN_PWD_ACTIVITY;
        else {
            return LOGIN_PWD_ACTIVITY_COMPANY;
        }
    }

    public static String getOrderList() {
        if (ProjectUtils.isCBS(ModuleApp.getAppContext()))
            return ORDER_LIST;
        else {
            return ORDER_LIST_COMPANY;
        }
    }

    public static String getCluePage() {
        if (ProjectUtils.isCBS(ModuleApp.getAppContext()))
            return CLUE_ACTIVITY;
        else {
            return CLUE_ACTIVITY_COMPANY;
        }
    }

    /**
     * Always returns the _COMPANY class name, even when isCBS is true.
     */
    public static String getValuationRecordPage() {
        return VALUATION_RECORD_ACTIVITY_COMPANY;
    }

    public static String getMainPage() {
        if (ProjectUtils.isCBS(ModuleApp.getAppContext()))
            return MAIN_ACTIVITY;
        else {
            return MAIN_ACTIVITY_COMPANY;
        }
    }

    public static String getCarDetailPage() {
        if (ProjectUtils.isCBS(ModuleApp.getAppContext()))
            return CAR_DETAIL_ACTIVITY;
        else return CAR_DETAIL_ACTIVITY_COMPANY;
    }

}
