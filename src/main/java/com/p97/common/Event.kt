package com.p97.common

/**
 * A value sent through LiveData that is to be acted on once: the first reader of
 * [getContentIfNotHandled] (or [contentIfNotHandled]) gets it, later readers get null.
 */
class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Synchronized so two readers can't both get the content.
     */
    @Synchronized
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    /**
     * JvmName avoids a getter clash with the function above.
     */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandled") get() = getContentIfNotHandled()
}
