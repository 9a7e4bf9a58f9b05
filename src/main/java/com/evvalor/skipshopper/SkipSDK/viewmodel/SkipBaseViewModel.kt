/*
 * Base view model that exposes its viewModelScope as clientScope and can run suspend code while
 * blocking the caller.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

open class SkipBaseViewModel: ViewModel() {
    public val clientScope: CoroutineScope = viewModelScope

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Blocks the calling thread until block completes, then returns the block's result.
     */
    @Throws(InterruptedException::class)
    public fun <T> runBlockingSkip(block: suspend () -> T): T {
        return runBlocking { block() }
    }
}
