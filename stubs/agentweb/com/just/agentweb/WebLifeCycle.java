// Stand-in for AgentWeb (com.just.agentweb): passes the screen's lifecycle on to the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {
    private final WebView webView;
    private boolean destroyed;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onResume() {
        if (!destroyed) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    public void onPause() {
        if (!destroyed) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    public void onDestroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
