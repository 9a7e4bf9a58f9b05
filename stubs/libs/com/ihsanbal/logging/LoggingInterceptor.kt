// Stand-in for the ihsanbal LoggingInterceptor library (com.ihsanbal.logging), which no registry
// serves: only the members the app calls (Builder with level, log priority and tags, build()).
package com.ihsanbal.logging

import java.util.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

enum class Level { NONE, BASIC, HEADERS, BODY }

/** Logs each call's request line and answer at the builder's level (NONE logs nothing). */
class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (builder.level == Level.NONE) return chain.proceed(request)
        log(builder.requestTag, "--> ${request.method} ${request.url}" +
            if (builder.level != Level.BASIC) "\n${request.headers}" else "")
        val response = chain.proceed(request)
        log(builder.responseTag, "<-- ${response.code} ${request.url}" +
            if (builder.level != Level.BASIC) "\n${response.headers}" else "")
        return response
    }

    private fun log(tag: String, message: String) {
        // priority is ignored and java.util.logging is used, where the library logs through
        // Android's Log.
        Logger.getLogger(tag).info(message)
    }

    class Builder {
        internal var level: Level = Level.BASIC
        internal var priority: Int = 4
        internal var requestTag: String = "LoggingI"
        internal var responseTag: String = "LoggingI"

        fun setLevel(level: Level) = apply { this.level = level }

        fun log(priority: Int) = apply { this.priority = priority }

        fun request(tag: String) = apply { requestTag = tag }

        fun response(tag: String) = apply { responseTag = tag }

        fun build() = LoggingInterceptor(this)
    }
}
