/*
 * Exposes processHTML to WebView JavaScript, passing the received HTML to ALog.e.
 */
package com.base.library.utils.app;

import android.webkit.JavascriptInterface;

public class MyJavaScriptInterface {
    @JavascriptInterface
    public void processHTML(String html) {
        //可以在这里进行数据处理

        ALog.e(html);

    }
}
