package com.renvivex.library.common.model;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Umeng page analytics do nothing here (the SDK is never initialised in a test, and its class
 * file does not pass the JVM's verifier as it stands).
 */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {

    @Implementation
    public static void onResume(Context context) {
    }

    @Implementation
    public static void onPause(Context context) {
    }
}
