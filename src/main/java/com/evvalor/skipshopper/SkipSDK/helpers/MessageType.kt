/*
 * Four singleton message kinds; sealed, so a when can cover all.
 */
package com.evvalor.skipshopper.SkipSDK.helpers

sealed class MessageType {
    object SUCCESS : MessageType()
    object ERROR : MessageType()
    object INFO : MessageType()
    object NONE : MessageType()
}
