package com.evvalor.skipshopper.SkipSDK.helpers.network

import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.ServerResponseException
import io.ktor.client.statement.readText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import model.ResponseError
import model.ResponseErrorError
import model.ResponseErrorMessage
import model.ResponseErrorWithCode

/**
 * A generic class that can provide a resource backed by both the database and the network.
 */
abstract class NetworkBoundResource<ResultType, RequestType> {
    fun asFlow(): Flow<ResourceSkip<ResultType>> = flow {
        emit(ResourceSkip.loading(null))
        // Only the first cached value is read to decide fetching; if the database flow completes
        // without emitting, this is null and shouldFetch receives null.
        val dbValue = loadFromDb().firstOrNull()
        if (shouldFetch(dbValue)) {
            // A second loading state carries the cached value so the UI can show it while
            // fetching.
            emit(ResourceSkip.loading(dbValue))

            try {
                // Fetch latest data from the API
                val response = fetchFromNetwork()
                val processedResponse = processResponse(response)
                saveNetworkResult(processedResponse)
            } catch (throwable: Exception) {
                // Runs before the error is classified, for every exception caught here.
                onFetchFailed()

                if (throwable is ClientRequestException) {
                    var errorBody: ResponseError? = null
                    try {
                        // The error body is tried against three shapes in this order (with code,
                        // then error, then message); the first that decodes wins, so reordering
                        // changes which model callers receive.
                        errorBody = Json.decodeFromString<ResponseErrorWithCode>(throwable.response.readText())
                    } catch (ignore: Exception) {
                    }
                    if (errorBody == null) {
                        try {
                            errorBody = Json.decodeFromString<ResponseErrorError>(throwable.response.readText())
                        } catch (ignore: Exception) {
                        }
                    }
                    if (errorBody == null) {
                        try {
                            errorBody = Json.decodeFromString<ResponseErrorMessage>(throwable.response.readText())
                        } catch (ignore: Exception) {
                        }
                    }
                    if(errorBody == null){
                        // If no shape matches, the HTTP status text stands in as the message, so
                        // errorBody is never null past this point.
                        errorBody = ResponseErrorMessage(throwable.response.status.description)
                    }
                    // Each later database emission is re-wrapped as the same error, with data
                    // dropped, so observers stay subscribed to the cache but keep seeing the
                    // failure.
                    emitAll(loadFromDb().map {
                        ResourceSkip.error(
                            throwable.response.status.description,
                            data = null,
                            statusCode = throwable.response.status.value,
                            errorBody
                        )
                    })
                } else if (throwable is ServerResponseException) {
                    // A 5xx body is not parsed; a fixed message is used instead.
                    emitAll(loadFromDb().map {
                        ResourceSkip.error(
                            throwable.response.status.description,
                            data = null,
                            statusCode = throwable.response.status.value,
                            ResponseErrorMessage( "Server Exception")
                        )
                    })
                } else {
                    // Non-HTTP failures (no connection, a timeout, an unreadable response) carry -1
                    // as the status code and an empty message.
                    emitAll(loadFromDb().map {
                        ResourceSkip.error("", data = null, statusCode = -1, ResponseErrorMessage("Unknown Error"))
                    })
                }
                return@flow
            }
            // Results are re-read from the database rather than emitted from the response, so
            // success data always reflects what saveNetworkResult stored.
            emitAll(loadFromDb().map { ResourceSkip.success(it) })
        } else {
            emitAll(loadFromDb().map { ResourceSkip.success(it) })
        }
    }

    /**
     * Called to get the cached data from the database.
     */
    protected abstract fun loadFromDb(): Flow<ResultType?>

    /**
     * Called with the data in the database to decide whether to fetch
     * potentially updated data from the network.
     */
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    /**
     * Called to create the API call.
     */
    protected abstract suspend fun fetchFromNetwork(): RequestType

    /**
     * Called when the fetch fails.
     */
    protected open fun onFetchFailed() {}

    /**
     * Called to save the fetch result.
     */
    protected abstract suspend fun saveNetworkResult(item: RequestType)

    /**
     * Called to process the fetch result before it is saved.
     */
    protected open fun processResponse(response: RequestType): RequestType {
        return response
    }


}
