package com.p97.uiutils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Developer friendly extension function for applying a new [WindowInsetsCompat]
 * listener to a view.
 * @param block [WindowInsetsCompat] block function to be invoked for the view;
 * args are view, windowInsets, and initialPadding
 */
public fun View.doOnApplyWindowInsets(
    block: (view: View, insets: WindowInsetsCompat, initialPadding: Rect) -> Unit
) {
    // Padding is captured once, before any insets arrive, so the block can add insets to the
    // original values on every pass instead of stacking them onto padding it set earlier.
    val initialPadding = recordInitialPaddingForView(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets, initialPadding)
        // Dispatch the insets to the children; consume them if any child did
        var consumed = false
        // Children get the insets explicitly here because installing a listener replaces the
        // view's default dispatch to its children.
        if (this is ViewGroup && childCount > 0) for (index in 0 until childCount) {
            if (ViewCompat.dispatchApplyWindowInsets(getChildAt(index), insets).isConsumed){
                consumed = true
            }
        }
        // Returning CONSUMED stops the parent from passing these insets to this view's siblings;
        // otherwise the same insets keep propagating.
        if (consumed) WindowInsetsCompat.CONSUMED else insets
    }
    requestApplyInsetsWhenAttached()
}

private fun recordInitialPaddingForView(view: View) = Rect(
    view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom
)

private fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        requestApplyInsets()
    } else {
        // We're not attached to the hierarchy, add a listener to
        // request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself first so later detach and reattach cycles do not
                // request insets again.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
