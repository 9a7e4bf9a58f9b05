package com.p97.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes LiveData for the lifetime of the implementing screen: a fragment's view while it has
 * one (the fragment itself before that), otherwise the LifecycleOwner itself.
 */
interface LiveDataReceiver {

    fun <T> receive(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(receiverLifecycleOwner(), Observer { block(it) })
    }

    /** For events without a value, handled by a function without parameters. */
    fun receive(liveData: LiveData<Unit>, block: () -> Unit) {
        liveData.observe(receiverLifecycleOwner(), Observer { block() })
    }

    // Takes an Observer so that its JVM signature differs from the two-argument form.
    infix fun <T> LiveData<T>.receive(observer: Observer<in T>) {
        observe(receiverLifecycleOwner(), observer)
    }

    /**
     * With a view, its owner removes observers when the view is destroyed, so a recreated view
     * doesn't add duplicates; without one, getViewLifecycleOwner would throw, so the fragment is
     * used.
     */
    private fun receiverLifecycleOwner(): LifecycleOwner = when (this) {
        is Fragment -> if (view != null) viewLifecycleOwner else this
        is LifecycleOwner -> this
        else -> throw IllegalStateException("$this is no LifecycleOwner")
    }
}
