/*
 * Holds the shopper's active carts as a replayed resource stream and keeps the last successful
 * list for store lookups. loadActiveCarts feeds both. connectToShopperWebsocket opens at most one
 * socket per view model, joins the shopper's channel once connected, and reloads whenever a
 * channel message carries a cart. The socket is disconnected when the view model is cleared.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.carts

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.loadActiveCarts
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipAuthenticationWrapper
import com.evvalor.skipshopper.SkipSDK.di.SkipKoinComponent
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.socket.SkipAppSocket
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import model.SkipCart

import org.koin.core.component.inject

/**
 * The shopper's active carts (scan & go carts being shopped and order-ahead orders not yet
 * completed). While connected to the shopper's socket, every cart update reloads them.
 */
class ActiveCartsViewModel : SkipBaseViewModel(), SkipKoinComponent {
    private val authWrapper: SkipAuthenticationWrapper by inject()
    private var socket: SkipAppSocket? = null
    /**
     * Changes only on a SUCCESS state, so loading and error states keep the previous list; a
     * success with null data empties it.
     */
    private var lastActiveCarts: List<SkipCart> = listOf()

    private val _activeShoppingCarts = MutableSharedFlow<ResourceSkip<List<SkipCart>>>(replay = 1)
    val activeShoppingCarts: CFlow<ResourceSkip<List<SkipCart>>>
        get() = _activeShoppingCarts.asCommonFlow()

    /**
     * Returns the load directly; it neither updates lastActiveCarts nor emits into
     * activeShoppingCarts.
     */
    suspend fun getActiveCarts(): Flow<ResourceSkip<List<SkipCart>>> = SkipSDK.loadActiveCarts()

    fun loadActiveCarts() {
        // Each call launches its own collection, so overlapping reloads emit their states in the
        // order they arrive.
        clientScope.launch {
            SkipSDK.loadActiveCarts().collect {
                if (it.status == ResourceStatus.SUCCESS) lastActiveCarts = it.data ?: listOf()
                _activeShoppingCarts.emit(it)
            }
        }
    }

    /**
     * False for every store until a load has succeeded.
     */
    fun hasActiveCartForStore(storeId: Int): Boolean = lastActiveCarts.any { it.storeId == storeId }

    fun connectToShopperWebsocket() {
        // Once a socket exists, repeat calls do nothing; with no shopper signed in, nothing is
        // created, so a later call can still connect.
        if (socket != null) return
        val shopper = SkipSDK.getShopper() ?: return
        // The token is read once, when the socket is built.
        val newSocket = SkipAppSocket(
            socketEndpoint = SkipSDKSettings.SKIP_SOCKET_BASE_ENDPOINT,
            connectionParams = mapOf("token" to authWrapper.authentication.value?.token)
        )
        newSocket.stateListener = { state ->
            if (state == SkipAppSocket.State.CONNECTED) {
                // The channel is joined on every CONNECTED state, so a reconnect joins it again;
                // customerId 42 gives "json_shopper:42".
                newSocket.joinChannel("json_shopper:${shopper.customerId}")
            }
        }
        newSocket.channelMessageListener = { message ->
            if (message.payload.containsKey("cart")) loadActiveCarts()
        }
        socket = newSocket
        newSocket.connect()
    }

    override fun onCleared() {
        socket?.disconnect()
        super.onCleared()
    }
}
