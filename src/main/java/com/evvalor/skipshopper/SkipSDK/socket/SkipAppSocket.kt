package com.evvalor.skipshopper.SkipSDK.socket

import model.SocketMessage

/**
 * Adds connection-state tracking on top of PlatformSocket and routes socket and channel events to
 * optional listeners.
 */
class SkipAppSocket(socketEndpoint: String, connectionParams: Map<String, Any?> = mapOf()) {
    // socket state
    enum class State {
        CONNECTING,
        CONNECTED,
        CLOSING,
        CLOSED
    }

    @Suppress("UNCHECKED_CAST")
    private val ws = PlatformSocket(socketEndpoint, connectionParams.filterValues { it != null } as Map<String, Any>)
    /**
     * The [socketError] variable was changed if the connection state
     * was "CLOSED". The variable contains a throwable.
     * */
    var socketError: Throwable? = null
        private set

    var currentState: State = State.CLOSED
        /**
         * Every assignment notifies stateListener, even when the value is unchanged.
         */
        private set(value) {
            field = value
            stateListener?.invoke(value)
        }

    /**
     * The event which invokes
     * every time then the [currentState] was changed.
     * */
    var stateListener: ((State) -> Unit)? = null
        set(value) {
            field = value
            // A newly set listener gets the current state at once, so it need not wait for the
            // next change.
            value?.invoke(currentState)
        }

    /**
     * The event which invokes
     * every time then a message was received.
     * */
    var messageListener: ((SocketMessage) -> Unit)? = null

    /**
     * The event which invokes
     * every time then a message was received from the channel.
     * */
    var channelMessageListener: ((SocketMessage) -> Unit)? = null

    /**
     * The socket listener:
     * changes the connection state,
     * invokes [stateListener]
     * */
    private val socketListener = object : PlatformSocketListener {

        override fun onOpen() {
            currentState = State.CONNECTED
        }

        override fun onError(t: Throwable) {
            socketError = t
            // An error is treated as a close; socketError keeps the cause until the next
            // connect().
            currentState = State.CLOSED
        }

        override fun onMessage(msg: SocketMessage) {
            messageListener?.invoke(msg)
        }

        override fun onClosed(code: Int?, reason: String?) {
            currentState = State.CLOSED
        }

    }

    /**
     * Errors, messages and closes of the channel all go to channelMessageListener alike.
     */
    private val channelListener = object : PlatformChannelListener {
        override fun onError(msg: SocketMessage) {
            channelMessageListener?.invoke(msg)
        }

        override fun onMessage(msg: SocketMessage) {
            channelMessageListener?.invoke(msg)
        }

        override fun onClose(msg: SocketMessage) {
            channelMessageListener?.invoke(msg)
        }

    }

    /**
     * The method which used to
     * open the socket
     * */
    fun connect() {
        // Only a CLOSED socket may be opened, so CONNECTING or CLOSING blocks a second connect.
        if (currentState != State.CLOSED) {
            println("The socket is available.")
            return
        }
        socketError = null
        currentState = State.CONNECTING
        ws.openSocket(socketListener)
    }

    /**
     * The [joinChannel] used to join the channel
     * (Phoenix)
     * */
    fun joinChannel(topic: String, params: Map<String, Any> = mapOf()) {
        // Not tied to currentState; a channel can be requested before the socket is connected.
        ws.joinChannel(topic, params, channelListener)
    }

    /**
     * The method which closes the socket:
     * the [State] is [State.CLOSING]
     * */
    fun disconnect() {
        // CLOSING lasts until the socket reports close or error, which sets CLOSED.
        if (currentState != State.CLOSED) {
            currentState = State.CLOSING
            ws.closeSocket(1000, "The user has closed the connection.")
        }
    }

    /**
     * The method which used to send
     * messages to the server.
     *
     * Run only if the [currentState] is "CONNECTED".
     * */
    fun send(msg: String) {
        if (currentState != State.CONNECTED) {
            // Throws IllegalStateException; callers must check currentState or catch it.
            error("The connection is lost.")
        }
        // Pushed to the joined channel with no params; silently dropped if no channel was joined.
        ws.sendMessage(msg)
    }
}
