// Stand-in for AgentWeb (com.just.agentweb): AgentWeb's own WebViewClient, last in the chain. http(s)
// pages load in the WebView; other schemes (tel:, weixin:, intent links...) are handed to the app that
// takes them, as OpenOtherPageWays says: ASK asks first, DERECT opens at once, DISALLOW blocks.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class DefaultWebClient extends android.webkit.WebViewClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final WeakReference<Activity> activity;
    private final OpenOtherPageWays ways;
    private final AgentWebUIControllerImplBase uiController;

    DefaultWebClient(Activity activity, OpenOtherPageWays ways, AgentWebUIControllerImplBase uiController) {
        this.activity = new WeakReference<>(activity);
        this.ways = ways;
        this.uiController = uiController;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if (scheme.equals("http") || scheme.equals("https") || scheme.equals("about") || scheme.equals("javascript")) {
            return false;
        }
        Activity host = activity.get();
        if (host == null || ways == OpenOtherPageWays.DISALLOW) {
            return true;
        }
        Runnable open = () -> {
            try {
                Intent intent = scheme.equals("intent")
                        ? Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                        : new Intent(Intent.ACTION_VIEW, uri);
                host.startActivity(intent);
            } catch (ActivityNotFoundException | java.net.URISyntaxException e) {
                e.printStackTrace();
            }
        };
        if (ways == OpenOtherPageWays.ASK) {
            uiController.onOpenPagePrompt(host, uri.toString(), open);
        } else {
            open.run();
        }
        return true;
    }
}
