package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.pelvinex.checkout.bridge.RequestHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * A web view that the checkout page talks to: the handlers of its requests by name, and the
 * parameter of its last config request.
 */
abstract class WebBridgeBase {
    private final WebView webView;
    /**
     * Keyed by request name; a HashMap keeps one handler per name, so a later one replaces the
     * earlier one.
     */
    private final Map<String, RequestHandler> handlers = new HashMap<>();
    String requestParameter;

    /**
     * Told when the checkout window leaves the activity.
     */
    interface WindowListener {
        void detach(Activity activity);
    }

    WebBridgeBase(WebView webView) {
        this.webView = webView;
    }

    WebView getWebView() {
        return webView;
    }

    Map<String, RequestHandler> getHandlers() {
        return handlers;
    }

    protected abstract String getUserAgent();

    public abstract Activity getActivity();

    protected abstract Context getContext();

    /**
     * The web view is shown; subclasses set it up here.
     */
    void onViewReady() {
    }

    /**
     * Lets the page run its scripts and tells it the bridge's user agent.
     */
    void initialize() {
        // Without JavaScript the page can't send its requests.
        webView.getSettings().setJavaScriptEnabled(true);
        // The subclass is asked each time initialize runs, and its answer replaces the web view's
        // current user agent.
        webView.getSettings().setUserAgentString(getUserAgent());
    }
}
