package com.p97.phillips.utils.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.p97.phillips.ui.base.properties.CanHandleNewIntent

/**
 * Hands an intent that reached the running activity to this fragment when it can handle one, and
 * on to the fragments it holds (the screens inside its navigation hosts).
 */
fun Fragment.handleNewIntent(intent: Intent) {
    (this as? CanHandleNewIntent)?.handleNewIntent(intent)
    // childFragmentManager throws while the fragment is not attached. The recursion reaches every
    // nesting depth.
    if (isAdded) {
        childFragmentManager.fragments.forEach { it.handleNewIntent(intent) }
    }
}
