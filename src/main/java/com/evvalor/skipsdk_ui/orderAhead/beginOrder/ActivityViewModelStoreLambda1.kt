/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels kept there are
 * activity-scoped; fails if the fragment is detached.
 */
package com.evvalor.skipsdk_ui.orderAhead.beginOrder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreLambda1(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
