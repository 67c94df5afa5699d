// Stand-in for AgentWeb (com.just.agentweb): a WebChromeClient that can sit in AgentWeb's chain. What a
// subclass hands to super goes on to the next client in the chain (the one set with
// setWebChromeClient after the middlewares, then AgentWeb's own).
package com.just.agentweb;

import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    private android.webkit.WebChromeClient next;

    void setNext(android.webkit.WebChromeClient next) {
        this.next = next;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) {
            next.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (next != null) {
            next.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (next != null) {
            next.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }
}
