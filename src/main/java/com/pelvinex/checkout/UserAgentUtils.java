package com.pelvinex.checkout;

import android.webkit.WebView;

/**
 * The user agent the checkout page sees.
 */
final class UserAgentUtils {
    /**
     * Not instantiable: the class only holds static helpers.
     */
    private UserAgentUtils() {
    }

    /**
     * The web view's own user agent; the plug-in's mark on it is among its hidden strings, so
     * nothing is added whether or not the mark is asked for.
     */
    static String buildUserAgent(WebView webView, boolean withPluginMark) {
        return webView.getSettings().getUserAgentString();
    }
}
