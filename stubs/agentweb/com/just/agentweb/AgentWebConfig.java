// Stand-in for AgentWeb (com.just.agentweb): global WebView settings.
package com.just.agentweb;

import android.webkit.CookieManager;

public class AgentWebConfig {
    /** Sets cookie (e.g. "a=b; Path=/") for url in the WebView cookie store. */
    public static void syncCookie(String url, String cookie) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.setCookie(url, cookie);
        manager.flush();
    }
}
