/*
 * Zero-argument function returning the fragment's arguments Bundle; when no arguments were set it
 * throws IllegalStateException, naming the fragment, rather than returning null.
 */
package com.evvalor.skipsdk_ui.shopping

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ShoppingTripMainFragmentNavArgsBundle(private val fragment: Fragment) : Function0<Bundle>,
    Lambda<Bundle>(0) {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
