/*
 * Timer task that, from the Timer's background thread, posts the fragment's action-view hide to
 * the UI thread, and skips it when no activity is attached.
 */
package com.evvalor.skipsdk_ui.shopping

import java.util.TimerTask

class ActionViewHideTask(private val fragment: ShoppingTripMainFragment): TimerTask()
{
    override fun run() {
        fragment.activity?.let {
            it.runOnUiThread(HideActionViewRunnable(fragment))
        }
    }
}
