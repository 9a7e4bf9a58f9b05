package org.phoenixframework

/**
 * Binds an event and its ref to a callback
 **/
data class Binding(
        val event: String,
        val ref: Int,
        val callback: (Message) -> Unit) {
}
