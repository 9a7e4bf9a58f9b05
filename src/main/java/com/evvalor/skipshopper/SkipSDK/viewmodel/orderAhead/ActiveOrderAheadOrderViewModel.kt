/*
 * Streams the shopper's incomplete order-ahead carts, replaying the latest state to new
 * collectors, and reloads them on each cart message from the shopper's socket. The socket is
 * opened at most once per view model and disconnected when the view model is cleared.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.orderAhead

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.loadActiveOrderAheadCarts
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipAuthenticationWrapper
import com.evvalor.skipshopper.SkipSDK.di.SkipKoinComponent
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.socket.SkipAppSocket
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import model.SkipCart

import org.koin.core.component.inject

/**
 * The shopper's order-ahead orders that are not completed yet. While connected to the shopper's
 * socket, every cart update reloads them, so an order's preparation status stays current.
 */
class ActiveOrderAheadOrderViewModel : SkipBaseViewModel(), SkipKoinComponent {
    private val authWrapper: SkipAuthenticationWrapper by inject()
    private var socket: SkipAppSocket? = null

    private val _incompleteOACarts = MutableSharedFlow<ResourceSkip<List<SkipCart>>>(replay = 1)
    val incompleteOACarts: CFlow<ResourceSkip<List<SkipCart>>>
        get() = _incompleteOACarts.asCommonFlow()

    fun loadActiveOrderAheadCarts() {
        clientScope.launch {
            // Every state is forwarded unfiltered, and each call starts its own collection.
            SkipSDK.loadActiveOrderAheadCarts().collect { _incompleteOACarts.emit(it) }
        }
    }

    fun connectToShopperWebsocket() {
        // Repeat calls do nothing once a socket exists; without a shopper nothing is created, so a
        // later call may still connect.
        if (socket != null) return
        val shopper = SkipSDK.getShopper() ?: return
        val newSocket = SkipAppSocket(
            socketEndpoint = SkipSDKSettings.SKIP_SOCKET_BASE_ENDPOINT,
            connectionParams = mapOf("token" to authWrapper.authentication.value?.token)
        )
        newSocket.stateListener = { state ->
            if (state == SkipAppSocket.State.CONNECTED) {
                // Joined on each CONNECTED state, so a reconnect joins the shopper's channel
                // again.
                newSocket.joinChannel("json_shopper:${shopper.customerId}")
            }
        }
        // Only messages whose payload has a "cart" key trigger a reload.
        newSocket.channelMessageListener = { message ->
            if (message.payload.containsKey("cart")) loadActiveOrderAheadCarts()
        }
        // Stored before connecting, so the guard above sees it on any later call.
        socket = newSocket
        newSocket.connect()
    }

    override fun onCleared() {
        socket?.disconnect()
        super.onCleared()
    }
}
