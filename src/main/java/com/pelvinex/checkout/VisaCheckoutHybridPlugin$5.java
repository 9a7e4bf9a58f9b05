package com.pelvinex.checkout;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

/**
 * The checkout window opened: it fills the plug-in's layout, and the keyboard is watched while it
 * is shown.
 */
final class VisaCheckoutHybridPlugin$5 implements VisaCheckoutHybridPlugin.LaunchListener {
    private VisaCheckoutHybridPlugin plugin;

    VisaCheckoutHybridPlugin$5(VisaCheckoutHybridPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onLaunch(WebView webView, String url) {
        plugin.isLaunched = true;
        // A new keyboard watcher on every launch replaces any the plug-in held before.
        plugin.keyboardUtils = new KeyboardUtils2(plugin.mActivity, plugin.keyboardToggleListener);
        // MATCH_PARENT both ways, so the checkout covers the plug-in's whole layout.
        plugin.mRelativeLayout.addView(webView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
