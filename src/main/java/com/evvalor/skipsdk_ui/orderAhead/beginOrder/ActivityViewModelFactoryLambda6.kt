/*
 * Looks up the activity's default ViewModel factory lazily on every invoke; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.evvalor.skipsdk_ui.orderAhead.beginOrder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryLambda6(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
