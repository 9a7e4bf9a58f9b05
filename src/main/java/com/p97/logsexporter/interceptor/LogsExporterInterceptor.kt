/*
 * OkHttp interceptor that times each call around chain.proceed and writes the outcome as one
 * tagged row in the Koin-injected logs database, synchronously on the thread running the call.
 */
package com.p97.logsexporter.interceptor

import com.p97.logsexporter.data.Log
import com.p97.logsexporter.data.LogsDatabase
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Records each call (method, URL, answer code and time taken, or the failure) in the logs
 * database, for the logs export.
 */
class LogsExporterInterceptor : Interceptor, KoinComponent {

    private val database: LogsDatabase by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val started = System.currentTimeMillis()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            record("${request.method} ${request.url} failed: ${e.message}")
            // Only IOExceptions are logged here, and they are rethrown so the caller still sees
            // the failure.
            throw e
        }
        // The time spans until proceed returns: started at 1000, answered at 1250 gives 250 ms.
        record("${request.method} ${request.url} -> ${response.code} (${System.currentTimeMillis() - started} ms)")
        return response
    }

    private fun record(message: String) {
        database.logsDAO().insert(Log(time = System.currentTimeMillis(), tag = TAG, message = message))
    }

    companion object {
        private const val TAG = "network"
    }
}
