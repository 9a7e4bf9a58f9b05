package com.p97.phillips

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.data.repository.FirebaseMessagingRepository
import org.koin.android.ext.android.inject

/**
 * The app's pushes: a finished purchase ("PURCHASECOMPLETE" with the transaction in its JSON
 * payload, as the notification's extras carry it) is handed on as a new receipt, any other
 * message with a title or text as a new message; [MainActivity] shows them while it is in front.
 * A new token is kept for the next sign-in's registration.
 */
class AppFirebaseMessagingService : FirebaseMessagingService() {

    private val repository: FirebaseMessagingRepository by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // A purchase message whose payload has no transactionId falls through and is shown as a
        // plain message if it has a title or text.
        if (data["messageType"] == "PURCHASECOMPLETE") {
            val payload: Map<String, String>? = data["payload"]?.let {
                Gson().fromJson(it, object : TypeToken<Map<String, String>>() {}.type)
            }
            payload?.get("transactionId")?.let {
                repository.postNewReceipt(it)
                return
            }
        }
        // Notification fields win over data fields of the same name.
        val title = message.notification?.title ?: data["title"]
        val body = message.notification?.body ?: data["body"]
        if (title != null || body != null) {
            repository.postNewMsg(title.orEmpty(), body.orEmpty())
        }
    }

    override fun onNewToken(token: String) {
        PrefsManager.getInstance().setFirebaseToken(token)
    }
}
