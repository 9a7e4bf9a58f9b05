/*
 * Returns the fragment's arguments Bundle when invoked, and throws IllegalStateException naming
 * the fragment if no arguments were set.
 */
package com.evvalor.skipsdk_ui.orderAhead.beginOrder

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class ArgumentsBundleLambda(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
