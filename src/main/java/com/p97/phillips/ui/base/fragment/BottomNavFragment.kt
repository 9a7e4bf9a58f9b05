/*
 * Base fragment for screens under a bottom navigation bar, pairing a BottomNavViewModel with a
 * data binding and holding the navigation view, a snackbar container and the current snackbar.
 */
package com.p97.phillips.ui.base.fragment

import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import com.urbanairship.messagecenter.InboxListener

abstract class BottomNavFragment<VM : BottomNavViewModel, VB : ViewDataBinding> :
    MvvmFragment<VM, VB>() {
    /**
     * Both lateinit views must be assigned before they are read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var snackBarContainer: FrameLayout
    protected var snackBar: Snackbar? = null
    abstract val fragmentId: Int
    private var messageCounter = 0
    // Generated data binding variable ids
    override val viewModelBR: Int get() = 36
    override val viewBR: Int get() = 35
    private var inboxListener: InboxListener? = null
    var paymentPopupShown = false
}
