/*
 * Runnable that calls the fragment's hideActionView and is meant for the UI thread.
 */
package com.evvalor.skipsdk_ui.shopping

internal class HideActionViewRunnable(private val fragment: ShoppingTripMainFragment): Runnable
{
    override fun run() {
        fragment.hideActionView()
    }
}
