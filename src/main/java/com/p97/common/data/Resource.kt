package com.p97.common.data

/**
 * The result of a load: its [status], the [data] (also on error when the call had some), the
 * error [message] and the back end's error key ([errorKey]).
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorKey: String? = null
) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        /**
         * Data may come with an error, so earlier data can still be shown.
         */
        fun <T> error(message: String?, data: T? = null, error_key: String? = null): Resource<T> =
            Resource(Status.ERROR, data, message, error_key)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}

/** True for a resource that is there, succeeded and carries data. */
fun Resource<*>?.isNotNullAndSuccess(): Boolean = this != null && status == Status.SUCCESS && data != null

val Resource<*>?.isNotNullAndSuccess: Boolean
    /**
     * The default getter would be named isNotNullAndSuccess and clash on the JVM with the function
     * above.
     */
    @JvmName("notNullAndSuccess")
    get() = isNotNullAndSuccess()

/**
 * Renamed: same JVM signature as the extension.
 */
@JvmName("isNotNullAndSuccessOf")
fun isNotNullAndSuccess(resource: Resource<*>?): Boolean = resource.isNotNullAndSuccess()
