// Stand-in for the Kount device data collector SDK (com.kount.api.DataCollector): only the members
// that the app's KountSDKManager calls. It keeps its settings and reports each collection as done
// at once, without collecting or sending anything.
package com.kount.api

import android.content.Context

class DataCollector private constructor() {

    interface CompletionHandler {
        fun completed(sessionID: String)
        fun failed(sessionID: String, error: Error)
    }

    enum class Error { NO_ERROR, NETWORK_ERROR, CONTEXT_NOT_SET, MERCHANT_ID_NOT_SET }

    private var context: Context? = null
    private var merchantId: Int = 0
    var environment: Int = ENVIRONMENT_TEST
        private set

    /** The sessions that a collection was run for, oldest first. */
    val collectedSessions = mutableListOf<String>()

    fun setContext(context: Context) {
        this.context = context
    }

    fun setMerchantID(merchantId: Int) {
        this.merchantId = merchantId
    }

    fun setEnvironment(environment: Int) {
        this.environment = environment
    }

    fun collectForSession(sessionID: String, handler: CompletionHandler?) {
        when {
            context == null -> handler?.failed(sessionID, Error.CONTEXT_NOT_SET)
            merchantId == 0 -> handler?.failed(sessionID, Error.MERCHANT_ID_NOT_SET)
            else -> {
                collectedSessions += sessionID
                // Called before collectForSession returns; the SDK reports only after its
                // collection runs.
                handler?.completed(sessionID)
            }
        }
    }

    companion object {
        const val ENVIRONMENT_TEST = 1
        const val ENVIRONMENT_PRODUCTION = 2

        private val instance = DataCollector()

        @JvmStatic
        fun getInstance(): DataCollector = instance
    }
}
