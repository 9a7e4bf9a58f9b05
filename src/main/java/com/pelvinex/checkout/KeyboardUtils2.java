package com.pelvinex.checkout;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's window and tells the listener when the soft keyboard shows or hides: it
 * counts as shown while it covers more than 15 % of the window.
 */
final class KeyboardUtils2 implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View rootView;
    private KeyboardToggleListener listener;
    private boolean keyboardVisible;

    interface KeyboardToggleListener {
        void onKeyboardToggled(boolean isVisible);
    }

    KeyboardUtils2(Activity activity, KeyboardToggleListener listener) {
        this.rootView = activity.getWindow().getDecorView().getRootView();
        this.listener = listener;
        // Watching starts right away; release() must be called, or the listener stays on the
        // window.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getHeight();
        // For example, with a height of 2000 and a visible bottom of 1600, 400 > 300, so the
        // keyboard counts as shown.
        boolean shown = height - visible.bottom > height * 0.15;
        // Only changes are reported, not every layout pass.
        if (shown != keyboardVisible) {
            keyboardVisible = shown;
            if (listener != null) {
                listener.onKeyboardToggled(shown);
            }
        }
    }

    /**
     * Stops watching; the listener hears nothing more.
     */
    void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Dropped, so a layout pass already queued reaches no one.
        listener = null;
    }
}
