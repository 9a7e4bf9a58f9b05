package com.pelvinex.checkout;

/**
 * The merchant's screen: shows its own views again once the checkout window is gone.
 */
public interface HybridPluginViewListener {
    /**
     * Called once the checkout window is gone.
     */
    void showViews();
}
