package com.qualatix.measuring;

import android.content.Intent;

import com.base.library.BaseApplication;
import com.qualatix.measuring.servies.TokenRefreshServies;
import com.qualatix.measuring.utils.db.DataBaseManagerUtils;
import com.renvivex.library.common.utils.Contants;
import com.renvivex.library.constants.ModuleApp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's Application: sets up the database, the renvivex library (its application context) and the
 * WeChat api the screens use, and starts the token refresh service.
 */
public class PdiApplication extends BaseApplication {

    /**
     * WeChat api, used by the screens that open WeChat.
     */
    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        DataBaseManagerUtils.getInstance().init(this);
        new ModuleApp().init(this, "", false);
        api = WXAPIFactory.createWXAPI(this, Contants.APP_ID, true);
        api.registerApp(Contants.APP_ID);
        try {
            startService(new Intent(this, TokenRefreshServies.class));
        } catch (IllegalStateException e) {
            // background service starts are not allowed while the process is created in the background
        }
    }
}
