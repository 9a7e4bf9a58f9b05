package com.p97.wallets.data

import android.content.Context
import com.kount.api.DataCollector
import com.p97.common.SingletonHolder
import com.p97.common.utils.Log
import java.util.UUID

/**
 * The app's wrapper of the Kount fraud data collector: one session id per app run, which the
 * payment requests carry; [collectDataForThisSession] runs the device data collection for it.
 */
class KountSDKManager private constructor(context: Context) {

    /**
     * Only the application context is kept, so no activity is held for the life of this object.
     */
    private val appContext = context.applicationContext

    /**
     * With the hyphens dropped the id is 32 hex characters; it lasts as long as this instance.
     */
    private val sessionId: String = UUID.randomUUID().toString().replace("-", "")

    /** True once a collection for [sessionId] finished. */
    var isDataCollected: Boolean = false
        /**
         * Nothing sets it back to false, so a failed later collection leaves an earlier success in
         * place.
         */
        private set

    init {
        DataCollector.getInstance().apply {
            setContext(appContext)
            setMerchantID(MERCHANT_ID)
            setEnvironment(DataCollector.ENVIRONMENT_TEST)
        }
    }

    fun getSessionId(): String = sessionId

    fun collectDataForThisSession() {
        DataCollector.getInstance().collectForSession(sessionId, object : DataCollector.CompletionHandler {
            override fun completed(sessionID: String) {
                isDataCollected = true
            }

            // A failure is only logged; isDataCollected keeps its value and nothing retries here.
            override fun failed(sessionID: String, error: DataCollector.Error) {
                Log.d(TAG, "Kount data collection failed: $error")
            }
        })
    }

    companion object : SingletonHolder<KountSDKManager, Context>(::KountSDKManager) {
        private const val TAG = "KountSDKManager"
        private const val MERCHANT_ID = 100100
    }
}
