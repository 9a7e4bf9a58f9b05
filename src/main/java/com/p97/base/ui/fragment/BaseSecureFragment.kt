package com.p97.base.ui.fragment

import android.view.WindowManager

/**
 * A screen with sensitive data: in production mode the window is kept out of screenshots and the
 * recent apps preview while the screen is in front.
 */
abstract class BaseSecureFragment : BaseFragment() {

    abstract val isProdMode: Boolean

    override fun onResume() {
        super.onResume()
        if (isProdMode) {
            // Set on resume and cleared on pause, so the flag applies only while this screen is in
            // front.
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isProdMode) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
