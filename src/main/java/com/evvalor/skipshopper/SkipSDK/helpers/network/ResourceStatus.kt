package com.evvalor.skipshopper.SkipSDK.helpers.network

/**
 * Different states of a network request.
 *
 * @property SUCCESS network request was successfully completed.
 * @property ERROR network request has failed to complete.
 * @property LOADING network request is in progress.
 * @property UNINTIALIZED network request is uninitialzied.
 * @property ALREADY_RETRIEVED data has already been retrieved during this session.
 */
enum class ResourceStatus {
    /**
     * UNINTIALIZED is not produced by any ResourceSkip factory, so it only appears where a caller
     * sets it explicitly.
     */
    SUCCESS, ERROR, LOADING, UNINTIALIZED, ALREADY_RETRIEVED
}
