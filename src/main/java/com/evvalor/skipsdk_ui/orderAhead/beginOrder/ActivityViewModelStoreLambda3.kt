/*
 * Yields the activity's ViewModelStore on each call, giving activity scope to ViewModels;
 * requireActivity throws when the fragment is unattached.
 */
package com.evvalor.skipsdk_ui.orderAhead.beginOrder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreLambda3(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
