package com.p97.network.data.response.base

/** The result of a call that answers only success or error, without a payload. */
class EmptyRequestResult : BaseRequestResult<Any>()
