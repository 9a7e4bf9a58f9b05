package com.evvalor.skipshopper.SkipSDK.viewmodel

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A Flow that callers without coroutines can observe: [watch] collects it on the main dispatcher
 * until the returned handle is closed.
 */
class CFlow<T>(private val origin: Flow<T>) : Flow<T> by origin {
    fun watch(block: (T) -> Unit): Closeable {
        // The handle's own job is the parent of the collection, so closing the handle cancels only
        // this watch. Collection also ends when the origin flow completes.
        val job = Job()
        onEach { block(it) }.launchIn(CoroutineScope(mainDispatcher + job))
        return Closeable { job.cancel() }
    }
}
