/*
 * Follows hasMessages of the inbox view model while messages are added to and deleted from the
 * shared message center inbox. With a signed-in user it turns true on the first message and false
 * once all are deleted. For a guest it stays false whatever the inbox holds.
 */
package com.p97.phillips.ui.uamessagecenter

import com.p97.phillips.ShellTesting
import com.p97.phillips.ShellTesting.koin
import com.p97.phillips.ShellTesting.waitFor
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Inbox tab follows the message center: its list shows while a signed-in user has messages. */
@RunWith(RobolectricTestRunner::class)
class InboxViewModelTest {

    private val inbox get() = MessageCenter.shared().inbox

    @Before
    fun setUp() {
        ShellTesting.start()
        // The inbox is shared across tests, so whatever an earlier test left is deleted and each
        // test starts with no messages.
        inbox.deleteMessages(inbox.messageIds)
    }

    @Test
    fun signedInUserSeesTheListWhileMessagesAreThere() {
        ShellTesting.signIn()
        val viewModel = koin<InboxViewModel>()
        waitFor { viewModel.hasMessages.value == false }

        inbox.add(Message("m1", "Double points today"))
        waitFor { viewModel.hasMessages.value == true }

        inbox.deleteMessages(inbox.messageIds)
        waitFor { viewModel.hasMessages.value == false }
    }

    @Test
    fun guestNeverSeesTheList() {
        inbox.add(Message("m1", "Double points today"))
        val viewModel = koin<InboxViewModel>()
        // Waits for the first value, then checks that it is still false after another message
        // arrives.
        waitFor { viewModel.hasMessages.value != null }
        inbox.add(Message("m2", "Free coffee"))
        waitFor { true }
        assertEquals(false, viewModel.hasMessages.value)
    }
}
