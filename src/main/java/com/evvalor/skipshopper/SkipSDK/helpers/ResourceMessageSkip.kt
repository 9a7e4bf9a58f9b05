/*
 * Pairs optional message text with its message type and display component.
 */
package com.evvalor.skipshopper.SkipSDK.helpers

data class ResourceMessageSkip(val message: String?, val uiComponentType: UIComponentType? = null, val messageType: MessageType)
