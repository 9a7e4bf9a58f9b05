/*
 * Sets FLAG_SECURE on the host window while a production-mode screen is resumed, and clears it on
 * pause so the flag does not carry over to the next screen.
 */
package com.p97.base.ui.fragment

import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.p97.base.ui.viewmodel.MvvmViewModel

/** An [MvvmFragment] with sensitive data, secured like [BaseSecureFragment]. */
abstract class MvvmSecureFragment<VM : MvvmViewModel, VB : ViewDataBinding> : MvvmFragment<VM, VB>() {

    abstract val isProdMode: Boolean

    override fun onResume() {
        super.onResume()
        if (isProdMode) {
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
