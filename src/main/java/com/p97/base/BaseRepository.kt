/*
 * Gives data repositories a shared base that turns API results into user-facing error text or
 * Resource values, and that fronts a key-value cache obtained through Koin. Backend calls pass
 * through callWithErrorHandling, which runs the request and maps a success to its response and a
 * failure to a localized message. It defers to the overridable processErrorResponse and
 * processRequestFailure. Error text follows one precedence: a non-blank error key is localized,
 * otherwise the partner API message is used, otherwise a generic something-went-wrong string. The
 * cache helpers forward each call to the injected Cache.
 */
package com.p97.base

import android.app.Application
import android.text.TextUtils
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.base.BaseErrorResponse
import com.p97.network.data.response.base.BaseRequestResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
open class BaseRepository(protected var application: Application) : CoroutineScope, KoinComponent {

    enum class State {
        NO_AUTH, EMPTY, LOADING, ERROR, READY
    }

    /**
     * Coroutines launched on this repository run on the main dispatcher and share one Job.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    /**
     * Resolved lazily from Koin on first access.
     */
    private val cache: Cache by inject()

    /**
     * Returns null when the HTTP call succeeded with a body whose success flag is true, while an
     * unsuccessful status or a missing body yields the generic message. Example: success=false
     * with a blank key and partnerApiMessage "Card declined" returns "Card declined" unchanged.
     */
    fun getApiErrorString(response: Response<out BaseRequestResult<out Any>?>): String? {
        var msg: String? = null
        val result = response.body()
        if (response.isSuccessful && result != null) {
            if (!result.success) {
                if (!result.error?.key.isNullOrBlank()) {
                    msg = getLocalizedString(result.error!!.key)
                } else {
                    msg = result.error?.partnerApiMessage
                    if (msg.isNullOrBlank()) {
                        msg = getLocalizedString(R.string.p66_custom_error_something_went_wrong)
                    }
                }
            }
        } else {
            msg = getLocalizedString(R.string.p66_custom_error_something_went_wrong)
        }
        return msg
    }

    /**
     * Same precedence as the Response overload, applied to a body that is already unwrapped.
     */
    fun getApiErrorString(body: BaseRequestResult<out Any>): String? {
        var msg: String? = null
        if (!body.success) {
            if (!body.error?.key.isNullOrBlank()) {
                msg = getLocalizedString(body.error!!.key)
            } else {
                msg = body.error?.partnerApiMessage
                if (msg.isNullOrBlank()) {
                    msg = getLocalizedString(R.string.p66_custom_error_something_went_wrong)
                }
            }
        }
        return msg
    }

    /**
     * A null error gives the generic message, and an error with an empty key returns
     * partnerApiMessage, falling back to the generic message only when that is null.
     */
    fun getError(error: BaseErrorResponse?): String? {
        var msg: String? = null
        if (error != null) {
            msg = if (TextUtils.isEmpty(error.key)) {
                error.partnerApiMessage
            } else {
                getLocalizedString(error.key)
            }
        }

        return msg
            ?: getLocalizedString(R.string.p66_custom_error_something_went_wrong)
    }

    protected suspend fun <T> getCached(key: String): T? {
        return cache.getCached<T>(key)
    }

    protected fun setCached(key: String, value: Any) {
        cache.setCached(key, value)
    }

    protected suspend fun <T> cached(key: String, block: suspend () -> T): T = cache.cached(key, block)

    protected fun cleanCacheEntry(key: String) {
        cache.cleanCacheEntry(key)
    }

    fun cleanCache() {
        cache.cleanCache()
    }

    /**
     * Exceptions from the call report network trouble, except a cancellation (the screen's work
     * stopped), which passes on; exceptions while mapping the result are handled the same way.
     */
    protected suspend fun <T> callWithErrorHandling(block: suspend () -> BaseRequestResult<T>): Resource<T> {
        val result = try {
            block.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.error(e)
            return processRequestFailure(e)
        }

        return try {
            when {
                result.success -> Resource.success(result.response)
                // Checked before the general error path so a cancelled invoice gets its own
                // localized text, with the raw key passed along as well.
                result.error?.key == INVOICE_CANCELLED -> Resource.error(getLocalizedString(R.string.cs_invoice_cancelled), null, result.error?.key)
                else -> processErrorResponse(result)
            }
        } catch (e: Exception) {
            Log.error(e)
            processRequestFailure(e)
        }
    }

    /**
     * Open so subclasses can map errors differently; only the partner-message branch carries the
     * response payload, and the others pass null.
     */
    protected open fun <T> processErrorResponse(errorResponse: BaseRequestResult<T>): Resource<T> {
        return when {
            errorResponse.error?.key?.isNotEmpty() == true ->
                Resource.error(getLocalizedString(errorResponse.error?.key ?: ""), null, errorResponse.error?.key)

            errorResponse.error?.partnerApiMessage?.isNotEmpty() == true ->
                Resource.error(errorResponse.error?.partnerApiMessage ?: "", errorResponse.response)

            else ->
                Resource.error(getLocalizedString(R.string.p66_custom_error_something_went_wrong), null)
        }
    }

    /**
     * The exception is not inspected here, so every failure maps to the network-trouble message
     * unless a subclass overrides this.
     */
    protected open fun <T> processRequestFailure(exception: Exception): Resource<T> {
        return Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label), null)
    }

    companion object {
        const val INVOICE_CANCELLED = "invoice_cancelled"
    }
}
