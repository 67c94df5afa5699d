/*
 * Opens login screens through Router, using routes from RouteConfig. Both toLogin forms set the
 * boolean extra "yj_login_tag" to true before opening the login page. toLoginPhone opens the same
 * page without adding that extra, and toLoginUsername opens the password login page.
 */
package com.renvivex.library.common.login;

import android.content.Context;
import android.os.Bundle;

import com.renvivex.library.base.config.Router;
import com.renvivex.library.common.route.RouteConfig;

public class LoginManager {


    public static void toLogin(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("yj_login_tag", true);
        defaultLogin(context, bundle);
    }

    public static void toLogin(Context context, Bundle extras) {
        // The flag is written into the caller's Bundle, so extras must not be null and the caller
        // sees the added key.
        extras.putBoolean("yj_login_tag", true);
        defaultLogin(context, extras);
    }

    private static void defaultLogin(Context context, Bundle bundle) {
        new Router().jumpPage(context, RouteConfig.getLoginPage(), bundle);
    }

    public static void toLoginUsername(Context context) {
        new Router().jumpPage(context, RouteConfig.getLoginPwdPage(), null);
    }

    public static void toLoginUsername(Context context, Bundle bundle) {
        new Router().jumpPage(context, RouteConfig.getLoginPwdPage(), bundle);
    }

    public static void toLoginPhone(Context context) {
        new Router().jumpPage(context, RouteConfig.getLoginPage(), null);
    }

    public static void toLoginPhone(Context context, Bundle bundle) {
        new Router().jumpPage(context, RouteConfig.getLoginPage(), bundle);
    }
}
