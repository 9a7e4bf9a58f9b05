/*
 * Hands back the host activity's default ViewModelProvider factory when invoked, and throws
 * IllegalStateException while the fragment is detached.
 */
package com.evvalor.skipsdk_ui.orderAhead.beginOrder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryLambda4(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
