/*
 * Drives the messaging service with built RemoteMessages and checks what reaches the repository's
 * streams and the preferences. A purchase-complete push whose JSON payload has a transactionId
 * becomes a receipt, and a push with a title and body becomes a message. A purchase-complete push
 * without a payload must add to neither list, and a new token is saved in PrefsManager.
 */
package com.p97.phillips

import com.google.firebase.messaging.RemoteMessage
import com.p97.phillips.ShellTesting.koin
import com.p97.phillips.ShellTesting.values
import com.p97.phillips.ShellTesting.waitFor
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.data.repository.FirebaseMessagingRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Pushes reach the app: a finished purchase as a new receipt, other messages as messages, a new token kept. */
@RunWith(RobolectricTestRunner::class)
class AppFirebaseMessagingServiceTest {

    @Test
    fun purchaseBecomesAReceiptOtherPushesMessages() {
        val repository = koin<FirebaseMessagingRepository>()
        // Listening starts before the service exists, so the pushes delivered below are all seen.
        val receipts = repository.notificationNewReceipt.values()
        val messages = repository.notificationNewMsg.values()
        val service = Robolectric.setupService(AppFirebaseMessagingService::class.java)

        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm").addData("messageType", "PURCHASECOMPLETE")
                .addData("payload", """{"transactionId":"tx-42"}""").build()
        )
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("title", "Sale").addData("body", "Today only").build())
        // a purchase push without its transaction is an ordinary message; an empty one is dropped
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("messageType", "PURCHASECOMPLETE").build())
        // Delivery is asynchronous, and the wait ends once each list has an entry. The exact lists
        // then require that the third push added nothing.
        waitFor { receipts.isNotEmpty() && messages.isNotEmpty() }

        assertEquals(listOf("tx-42"), receipts)
        assertEquals(listOf("Sale" to "Today only"), messages)

        service.onNewToken("fcm-token-1")
        // The token is read back synchronously, right after onNewToken returns.
        assertEquals("fcm-token-1", PrefsManager.getInstance().firebaseToken)
    }
}
