/*
 * Wraps one network fetch in a Flow of ResourceSkip states. asFlow first emits loading. If
 * shouldFetch is false it emits alreadyLoaded; otherwise it runs fetchFromNetwork, then
 * processResponse, then saveNetworkResult, and emits success with the value fetchFromNetwork
 * returned. An exception from any of those steps calls onFetchFailed, is turned into a single
 * error emission, and ends the flow. Subclasses must supply fetchFromNetwork; the other hooks
 * default to doing nothing or passing the value through.
 */
package com.evvalor.skipshopper.SkipSDK.helpers.network

import android.content.pm.PackageManager
import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.ServerResponseException
import io.ktor.client.statement.readText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import model.ResponseError
import model.ResponseErrorError
import model.ResponseErrorHelpPath
import model.ResponseErrorMessage
import model.ResponseErrorWithCode
import model.ResponseErrorWithCodeAndMessage

abstract class NetworkOnlyResource<RequestType>() {

    fun asFlow(): Flow<ResourceSkip<RequestType>> = flow<ResourceSkip<RequestType>> {
        emit(ResourceSkip.loading(null))
        if (shouldFetch()) {
            val apiResponse: RequestType
            try {
                apiResponse = fetchFromNetwork()
                val processedResponse = processResponse(apiResponse)
                saveNetworkResult(processedResponse)
            } catch (t: Exception) {
                // This runs before the error is emitted, and for every exception type, including
                // ones thrown by processResponse or saveNetworkResult.
                onFetchFailed()
                when(t) {
                    //4XX
                    is ClientRequestException -> {
                        //I think we should only need to handle the case of ResponseErrorWithCodeAndMessage but just to be safe
                        //make sure we can decode the other forms, we'll eat extra exceptions.
                        var parsedResponseError : ResponseError? = null
                        // Each attempt reads the body again and swallows its own decode failure,
                        // so the next shape gets a try. The order is code and message, then code,
                        // error, message and help path, and the first shape that parses wins.
                        try {
                            parsedResponseError = Json.decodeFromString<ResponseErrorWithCodeAndMessage>(t.response.readText())
                        } catch (t2 : Exception) {
                        }
                        if (parsedResponseError == null) {
                            try {
                                parsedResponseError = Json.decodeFromString<ResponseErrorWithCode>(t.response.readText())
                            } catch (t2 : Exception) {
                            }
                        }
                        if (parsedResponseError == null) {
                            try {
                                parsedResponseError =
                                Json.decodeFromString<ResponseErrorError>(t.response.readText())
                            } catch (t2 : Exception) {
                            }
                        }
                        if (parsedResponseError == null) {
                            try {
                                parsedResponseError =
                                    Json.decodeFromString<ResponseErrorMessage>(t.response.readText())
                            } catch (t2 : Exception) {
                            }
                        }
                        if (parsedResponseError == null) {
                            try {
                                parsedResponseError =
                                    Json.decodeFromString<ResponseErrorHelpPath>(t.response.readText())
                            } catch (t2 : Exception) {
                            }
                        }
                        // If no shape parses, for example a 404 whose body is not JSON, the error
                        // becomes a ResponseErrorMessage holding the HTTP status description.
                        val error : ResponseError = parsedResponseError ?: ResponseErrorMessage(t.response.status.description)
                        emit(ResourceSkip.error(t.response.status.description,null,t.response.status.value,error))
                    }
                    // 5XX
                    is ServerResponseException ->  {
                        // The 5xx body is never parsed. The result keeps the status code, such as
                        // 503, and uses a fixed message.
                        emit(ResourceSkip.error(t.response.status.description,null,t.response.status.value,
                            ResponseErrorMessage("Server Exception")))
                    }
                    else -> {
                        // Any other exception, such as an I/O failure or a throw from
                        // saveNetworkResult, gets code -1 and an empty message.
                        emit(ResourceSkip.error("", null, -1, ResponseErrorMessage("Unknown Error")))

                    }
                }
                // Returning here ends the flow, so success is never emitted after an error.
                return@flow
            }
            emit(ResourceSkip.success(apiResponse))
        } else {
            emit(ResourceSkip.alreadyLoaded())
        }
    }

    protected open fun onFetchFailed() {
    }
    /**
     * The returned value is passed only to saveNetworkResult and is not emitted.
     */
    protected open fun processResponse(response : RequestType) : RequestType {
        return response
    }

    // Performs the network request and returns its response.
    @Throws(PackageManager.NameNotFoundException::class)
    protected abstract suspend fun fetchFromNetwork() : RequestType

    /**
     * With this default, every collection of asFlow hits the network.
     */
    protected open fun shouldFetch() : Boolean {
        return true
    }

    /**
     * This runs before success is emitted, so a failure here reports the whole fetch as an error.
     */
    protected open suspend fun saveNetworkResult(item: RequestType) {
    }
}
