/*
 * Zero-argument function handing back the host activity's default ViewModel factory, so the view
 * models it creates are activity-scoped; requireActivity makes it throw when no activity is
 * attached.
 */
package com.evvalor.skipsdk_ui.shopping

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ShoppingTripMainFragmentActivityFactory2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory>,
    Lambda<ViewModelProvider.Factory>(0) {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
