/*
 * Asks the server to email the receipt for a cart by wrapping one API call in NetworkOnlyResource,
 * so callers collect the reply as a flow of ResourceSkip.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkOnlyResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.flow.Flow

import model.MessageResponseSkip

suspend fun SkipSDK.emailReceipt(cartId: Int): Flow<ResourceSkip<MessageResponseSkip>> {
    return object : NetworkOnlyResource<MessageResponseSkip>() {
        override suspend fun fetchFromNetwork(): MessageResponseSkip {
            return api.emailReceipt(cartId)
        }
    }.asFlow()
}
