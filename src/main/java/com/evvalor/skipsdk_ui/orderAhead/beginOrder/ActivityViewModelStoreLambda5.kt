/*
 * Gives the host activity's ViewModelStore on every invoke, scoping ViewModels to that activity;
 * throws if no activity is attached.
 */
package com.evvalor.skipsdk_ui.orderAhead.beginOrder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreLambda5(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
