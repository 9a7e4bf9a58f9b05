/*
 * Receives a joined channel's error, message and close events, each converted to a SocketMessage.
 */
package com.evvalor.skipshopper.SkipSDK.socket

import model.SocketMessage

interface PlatformChannelListener {
    fun onError(msg: SocketMessage)
    fun onMessage(msg: SocketMessage)
    fun onClose(msg: SocketMessage)
}
