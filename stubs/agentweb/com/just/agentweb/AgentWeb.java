// Stand-in for AgentWeb (com.just.agentweb): a WebView set up through a builder and placed in a parent
// view, with a thin progress line along its top. Page events pass through a chain of clients: the
// middlewares in the order added, then the client set with setWebViewClient / setWebChromeClient, then
// AgentWeb's own (DefaultWebClient; the progress line).
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;
    private final WebCreator webCreator;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(CommonBuilder builder) {
        Activity activity = builder.activity;
        webView = new WebView(activity);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        IndicatorView indicator = null;
        if (builder.indicatorColor != null) {
            indicator = new IndicatorView(activity, builder.indicatorColor);
            int height = (int) Math.max(1, builder.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        if (builder.parent != null) {
            builder.parent.addView(frame, builder.layoutParams != null ? builder.layoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        webCreator = new WebCreator(webView, frame);
        jsInterfaceHolder = new JsInterfaceHolder(webView);
        webLifeCycle = new WebLifeCycle(webView);

        if (builder.webSettings != null) {
            builder.webSettings.toSetting(webView);
        } else {
            defaultSettings(webView.getSettings());
        }

        AgentWebUIControllerImplBase uiController = builder.uiController != null ? builder.uiController : new AgentWebUIControllerImplBase();
        List<android.webkit.WebViewClient> webClients = new ArrayList<>(builder.middlewareWebClients);
        if (builder.webViewClient != null) {
            webClients.add(builder.webViewClient);
        }
        webClients.add(new DefaultWebClient(activity, builder.openOtherPageWays, uiController));
        for (int i = 0; i < webClients.size() - 1; i++) {
            ((WebViewClient) webClients.get(i)).setNext(webClients.get(i + 1));
        }
        webView.setWebViewClient(webClients.get(0));

        List<android.webkit.WebChromeClient> chromeClients = new ArrayList<>(builder.middlewareChromeClients);
        if (builder.webChromeClient != null) {
            chromeClients.add(builder.webChromeClient);
        }
        chromeClients.add(new BaseChromeClient(indicator, builder.permissionInterceptor, webView));
        for (int i = 0; i < chromeClients.size() - 1; i++) {
            ((WebChromeClient) chromeClients.get(i)).setNext(chromeClients.get(i + 1));
        }
        webView.setWebChromeClient(chromeClients.get(0));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static void defaultSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Goes back a page; false when there is none (the screen may then close). */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** A progress line of color, heightDp high. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            builder.indicatorColor = color;
            builder.indicatorHeightDp = heightDp;
            return builder;
        }
    }

    public static class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private int indicatorHeightDp;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private PermissionInterceptor permissionInterceptor;
        private AgentWebUIControllerImplBase uiController;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private IAgentWebSettings webSettings;
        private final List<android.webkit.WebChromeClient> middlewareChromeClients = new ArrayList<>();
        private final List<android.webkit.WebViewClient> middlewareWebClients = new ArrayList<>();
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase uiController) {
            this.uiController = uiController;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings webSettings) {
            this.webSettings = webSettings;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(WebChromeClient middleware) {
            middlewareChromeClients.add(middleware);
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(WebViewClient middleware) {
            middlewareWebClients.add(middleware);
            return this;
        }

        /** STRICT_CHECK: JavaScript objects are only added to pages on Android 4.2+, where that is safe; all supported versions are. */
        public CommonBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * ready() does nothing in this stub, because the WebView is built, set up and placed in
         * its parent when createAgentWeb runs; in AgentWeb, ready() performs that setup, and go()
         * calls it when it has not run yet.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }

        /** Loads url (nothing for null or empty) and returns the AgentWeb. */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    /** Last chrome client: moves the progress line and asks the interceptor about location requests. */
    private static class BaseChromeClient extends android.webkit.WebChromeClient {
        private final IndicatorView indicator;
        private final PermissionInterceptor interceptor;
        private final WebView webView;

        BaseChromeClient(IndicatorView indicator, PermissionInterceptor interceptor, WebView webView) {
            this.indicator = indicator;
            this.interceptor = interceptor;
            this.webView = webView;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            boolean refused = interceptor != null && interceptor.intercept(webView.getUrl(),
                    new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, "location");
            callback.invoke(origin, !refused, false);
        }
    }

    /** The progress line: its width follows the progress and it hides at 100. */
    private static class IndicatorView extends View {
        private final Paint paint = new Paint();
        private int progress;

        IndicatorView(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        void setProgress(int progress) {
            this.progress = progress;
            setVisibility(progress >= 100 ? GONE : VISIBLE);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        }
    }
}
