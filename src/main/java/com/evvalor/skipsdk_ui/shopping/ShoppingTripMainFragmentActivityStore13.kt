/*
 * Zero-argument function giving the ViewModelStore of the fragment's activity for activity-scoped
 * view models; it throws through requireActivity while the fragment is detached.
 */
package com.evvalor.skipsdk_ui.shopping

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ShoppingTripMainFragmentActivityStore13(private val fragment: Fragment) : Function0<ViewModelStore>,
    Lambda<ViewModelStore>(0) {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
