package com.p97.common.utils

/**
 * The app's log: android.util.Log under the app's tags, plus [error] for failures without a tag.
 */
object Log {
    /**
     * Tag of error and debugFormat.
     */
    private const val TAG = "P97"

    fun v(tag: String, message: String) = android.util.Log.v(tag, message)

    /**
     * Only d and i are JvmStatic, so Java calls them as Log.d; the others go through Log.INSTANCE.
     */
    @JvmStatic
    fun d(tag: String, message: String) = android.util.Log.d(tag, message)

    @JvmStatic
    fun i(tag: String, message: String) = android.util.Log.i(tag, message)

    fun w(tag: String, message: String) = android.util.Log.w(tag, message)

    fun e(tag: String, message: String, throwable: Throwable? = null) = android.util.Log.e(tag, message, throwable)

    /**
     * Falls back to toString when the throwable has no message.
     */
    fun error(throwable: Throwable) = android.util.Log.e(TAG, throwable.message ?: throwable.toString(), throwable)

    fun error(message: String) = android.util.Log.e(TAG, message)

    /** A debug line under the app's tag, [format] filled in with [args]. */
    fun debugFormat(format: String, vararg args: Any?) = android.util.Log.d(TAG, String.format(format, *args))
}

/** A debug line under the app's own tag. */
fun myLog(message: String) {
    android.util.Log.d("myLog", message)
}
