/*
 * Stores a list of product keys in preferences and checks single keys against it.
 * saveBlackProductsData writes the list as JSON through SpUtils, getBlackProductsData parses it
 * back, and isBlackProduct looks a key up in the parsed list, so checks return true only after a
 * save containing that key. showDialog shows a notice that the service is unavailable, choosing
 * its wording from the user type stored in separate share_data preferences.
 */
package com.renvivex.library.common.blackproduct;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.renvivex.library.base.entity.UserInfo;
import com.renvivex.library.base.utils.ProjectUtils;
import com.renvivex.library.utils.ServiceNumber;
import com.renvivex.library.utils.SpUtils;
import com.renvivex.library.widget.AlertDialogTools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class BlackProductsManager {
    /**
     * Key constants are matched by exact string equality against stored entries, so 23-2 matches
     * only an entry equal to 23-2.
     */
    public static final String BLACK_PRODUCT_CONDITION_KEY = "0";
    public static final String BLACK_PRODUCT_CONDITION_OCR_KEY = "2";
    //车辆估值
    public static final String BLACK_PRODUCT_VALUATION_CAR_CONDITION = "23-2";
    public static final String BLACK_PRODUCT_VALUATION_PRECISE = "23-4";
    public static final String BLACK_PRODUCT_VALUATION_CUSTOM = "19";
    //车源信息识别
    public static final String BLACK_PRODUCT_RECO_NORMAL = "20-1";
    public static final String BLACK_PRODUCT_RECO_PRECISE = "20-3";
    //质保服务
    public static final String BLACK_PRODUCT_WARRANTY_A = "10-10";
    public static final String BLACK_PRODUCT_WARRANTY_B = "10-11";
    public static final String BLACK_PRODUCT_WARRANTY_C = "10-12";
    public static final String BLACK_PRODUCT_WARRANTY_D = "10-13";
    //用户信息
    private static final String USER_INFO = "user";

    public static final String BLACK_PRODUCT_DATA = "black_product_data";


    /**
     * A null or empty list is saved as an empty string, which getBlackProductsData then reads as
     * no data.
     */
    public static void saveBlackProductsData(Context context, List<String> blackProductKeyList) {
        if (blackProductKeyList != null && blackProductKeyList.size() > 0) {
            SpUtils.put(context, BlackProductsManager.BLACK_PRODUCT_DATA, new Gson().toJson(blackProductKeyList));
        } else {
            SpUtils.put(context, BlackProductsManager.BLACK_PRODUCT_DATA, "");
        }
    }

    /**
     * Returns null when the stored value is empty, as after an empty save; otherwise the TypeToken
     * keeps the String element type for Gson.
     */
    public static List<String> getBlackProductsData(Context context) {
        String jsonData = (String) SpUtils.get(context, BlackProductsManager.BLACK_PRODUCT_DATA, "");
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        } else {
            return new Gson().fromJson(jsonData, new TypeToken<List<String>>() {
            }.getType());
        }
    }


    public static void showDialog(Context context) {
        Boolean isParentAndCustomer;
        String messageStr;
        // The stored user is read only when ProjectUtils.isCBSCompany is true; a user of type 2
        // gets the message pointing to the parent account, everyone else the customer service one.
        if (ProjectUtils.isCBSCompany(context)) {
            isParentAndCustomer = false;
            SharedPreferences share = context.getSharedPreferences("share_data", Activity.MODE_PRIVATE);
            String userInfo = share.getString(USER_INFO, null);
            if (userInfo != null) {
                Gson gson = new Gson();
                UserInfo user = gson.fromJson(userInfo, UserInfo.class);
                if (2 == user.getType()) {
                    isParentAndCustomer = true;
                }
            }
        } else {
            isParentAndCustomer = false;
        }
        if (isParentAndCustomer) {
            messageStr = "抱歉，暂时无法提供服务，如需使用此功能请联系母账号";
        } else {
            // The service number comes from ServiceNumber at call time and is joined with fixed
            // service hours.
            messageStr = "抱歉，暂时无法提供服务，如需使用此功能，请联系客服" + ServiceNumber.INSTANCE.serviceNumber(context) + ",服务时间:09:00-20:30";
        }
        AlertDialogTools.showAlertDialogOneButtonHasCloseView(context, "温馨提示", new SpannableStringBuilder(messageStr), "确定", 3, null, null, true);
    }


    /**
     * Parses the stored JSON on every call and scans it in order; key must be non-null because
     * equals is called on it.
     */
    public static boolean isBlackProduct(Context context, String key) {
        List<String> blackProductDataList = getBlackProductsData(context);
        if (blackProductDataList == null) {
            return false;
        }
        for (String keyStr : blackProductDataList) {
            if (key.equals(keyStr)) {
                return true;
            }
        }
        return false;
    }
}
