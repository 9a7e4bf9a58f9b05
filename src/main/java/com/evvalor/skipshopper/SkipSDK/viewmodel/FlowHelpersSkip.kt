/*
 * Wraps flows and conflated broadcast channels as CFlow.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.asCommonFlow(): CFlow<T> {
    return CFlow(this)
}

/**
 * Each collector opens its own subscription, starting from the latest value if one exists.
 */
fun <T> ConflatedBroadcastChannel<T>.asCommonFlow(): CFlow<T> {
    return CFlow(flow { emitAll(openSubscription()) })
}
