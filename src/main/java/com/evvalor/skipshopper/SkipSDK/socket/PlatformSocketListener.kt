/*
 * Receives socket-level open, error, message and close events; the close code and reason default
 * to null.
 */
package com.evvalor.skipshopper.SkipSDK.socket

import model.SocketMessage

interface PlatformSocketListener {
    fun onOpen()
    fun onError(t: Throwable)
    fun onMessage(msg: SocketMessage)
    fun onClosed(code: Int? = null, reason: String? = null)
}
