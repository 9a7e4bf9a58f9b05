package com.evvalor.skipshopper.SkipSDK.helpers.network

import model.ResponseError

/**
 * Different scenarios/states to consider for a network request.
 *
 * @property status state of the network request.
 * @property data response from the network request.
 * @property message optional error/success message.
 * @property statusCode http response status code.
 * @property errorResponse if error refer to [ResponseError] for reason.
 */
data class ResourceSkip<out T>(
    val status: ResourceStatus,
    val data: T?,
    val message: String?,
    val statusCode: Int?=null,
    val errorResponse: ResponseError?=null) {
    companion object {
        /**
         * Success and loading carry no message, status code or error response, so callers should
         * read those fields only when status is ERROR.
         */
        fun <T> success(data: T?): ResourceSkip<T> {
            return ResourceSkip(ResourceStatus.SUCCESS, data, null)
        }

        /**
         * The only factory that sets statusCode and errorResponse; both are required here, so an
         * error always has them.
         */
        fun <T> error(msg: String, data: T?, statusCode: Int, error: ResponseError): ResourceSkip<T> {
            return ResourceSkip(ResourceStatus.ERROR, data, msg, statusCode, error)
        }

        fun <T> loading(data: T?): ResourceSkip<T> {
            return ResourceSkip(ResourceStatus.LOADING, data, null)
        }

        /**
         * Carries no data at all; callers must keep the earlier result rather than read data from
         * this one.
         */
        fun <T> alreadyLoaded(): ResourceSkip<T> {
            return ResourceSkip(ResourceStatus.ALREADY_RETRIEVED, null, null)
        }
    }
}
