package com.pelvinex.checkout;

import android.webkit.WebView;

/**
 * The checkout window that the merchant page opened.
 */
final class BridgeResult {
    /**
     * The bridge that opened the window is the one that stops and destroys it.
     */
    private final WebView webView;

    BridgeResult(WebView webView) {
        this.webView = webView;
    }

    WebView getWebView() {
        return webView;
    }
}
