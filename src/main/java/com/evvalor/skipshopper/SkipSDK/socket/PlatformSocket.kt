package com.evvalor.skipshopper.SkipSDK.socket

import org.phoenixframework.Channel
import org.phoenixframework.Socket

/**
 * Wraps one Phoenix socket and at most one channel; joining again replaces the channel held here.
 */
class PlatformSocket(url: String, params: Map<String, Any> = mapOf()) {
    private val socket: Socket = Socket(url, params)
    private var channel: Channel? = null
    private var socketListener: PlatformSocketListener? = null
    private var socketHandlersRegistered = false

    /**
     * The method which used to open the WebSocket
     * with a listener
     * */
    fun openSocket(listener: PlatformSocketListener) {
        // The handlers are registered after connect() is called, so events raised before
        // registration are not delivered to the listener.
        socket.connect()
        socket.logger = { println("Socket Logger Message " + it) }
        socketListener = listener
        if (!socketHandlersRegistered) {
            socketHandlersRegistered = true
            socket.onOpen { socketListener?.onOpen() }
            socket.onClose { socketListener?.onClosed() }
            // The second handler argument is dropped; only the throwable reaches the listener.
            socket.onError { throwable, _ -> socketListener?.onError(throwable) }
            socket.onMessage { socketListener?.onMessage(it.toSocketMessage()) }
        }
    }

    /**
     * The method which used to close the WebSocket
     * with the specific code and reason
     * */
    fun closeSocket(code: Int, reason: String) {
        socket.disconnect(code, reason)
    }

    /**
     * The method which used to send a message to the server
     * */
    fun sendMessage(msg: String, params: Map<String, Any> = mapOf()) {
        // Does nothing until joinChannel has been called, since channel is still null.
        channel?.push(msg, params)
    }

    /**
     * The [joinChannel] used to join the channel
     * (Phoenix)
     * */
    fun joinChannel(topic: String, params: Map<String, Any> = mapOf(), listener: PlatformChannelListener) {
        // The previous channel, if any, is not left; only the reference is overwritten.
        channel = socket.channel(topic, params)
        channel?.join()
        channel?.onError { listener.onError(it.toSocketMessage()) }
        channel?.onClose { listener.onClose(it.toSocketMessage()) }
        channel?.onMessage {
            listener.onMessage(it.toSocketMessage())
            // The message is returned unchanged from the handler.
            it
        }
    }
}
