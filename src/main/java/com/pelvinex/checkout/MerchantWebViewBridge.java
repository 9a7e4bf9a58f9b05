package com.pelvinex.checkout;

import android.app.Activity;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The merchant page's side of the plug-in: opens the checkout window that the page asks for (the
 * message of its WebChromeClient.onCreateWindow), tells the plug-in when it opens and when it
 * closes, and shows the loader while it loads.
 */
final class MerchantWebViewBridge {
    private final WebView merchantWebView;
    private final VisaCheckoutHybridPlugin.LoaderListener loaderListener;
    private VisaCheckoutHybridPlugin.LaunchListener launchListener;
    private VisaCheckoutHybridPlugin.DismissListener dismissListener;
    private BridgeResult bridgeResult;

    MerchantWebViewBridge(WebView merchantWebView, VisaCheckoutHybridPlugin.LoaderListener loaderListener) {
        this.merchantWebView = merchantWebView;
        this.loaderListener = loaderListener;
    }

    void setLaunchListener(VisaCheckoutHybridPlugin.LaunchListener launchListener) {
        this.launchListener = launchListener;
    }

    void setDismissListener(VisaCheckoutHybridPlugin.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * On detach the open checkout window stops loading and the loader goes.
     */
    WebBridgeBase.WindowListener getWindowListener() {
        return new WebBridgeBase.WindowListener() {
            @Override
            public void detach(Activity activity) {
                // If no window has opened yet, only the loader is hidden.
                if (bridgeResult != null) {
                    bridgeResult.getWebView().stopLoading();
                }
                loaderListener.onLoaderHide();
            }
        };
    }

    BridgeResult getBridgeResult() {
        return bridgeResult;
    }

    /**
     * Opens the checkout window for the page's message, hands it to the page and to the plug-in.
     */
    void postResult(Message message) {
        final WebView window = new WebView(merchantWebView.getContext());
        window.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView closed) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(closed);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The loader hides only when loading is complete; if loading stops early, it stays
                // until detach.
                if (progress == 100) {
                    loaderListener.onLoaderHide();
                }
            }
        });
        // Kept before it is handed over, so detach and destroy can reach it.
        bridgeResult = new BridgeResult(window);
        ((WebView.WebViewTransport) message.obj).setWebView(window);
        message.sendToTarget();
        if (launchListener != null) {
            // The window is reported before it has loaded anything.
            launchListener.onLaunch(window, window.getUrl());
        }
        // Hidden again when loading is complete or on detach.
        loaderListener.onLoaderShow();
    }

    void destroy() {
        if (bridgeResult != null) {
            // Cleared after destroying, so a later destroy or detach does nothing to it.
            bridgeResult.getWebView().destroy();
            bridgeResult = null;
        }
    }
}
