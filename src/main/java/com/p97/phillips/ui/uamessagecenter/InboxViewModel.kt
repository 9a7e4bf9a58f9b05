package com.p97.phillips.ui.uamessagecenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter

/**
 * The Inbox tab: whether the message center holds messages (kept up to date while the tab lives),
 * and the sign-up and login a guest starts here.
 */
class InboxViewModel(application: Application) : BottomNavViewModel(application) {

    val hasMessages = MutableLiveData(false)

    /**
     * Fetched from the shared message center on each use, so the same inbox serves both add and
     * remove.
     */
    private val inbox get() = MessageCenter.shared().inbox

    /**
     * Kept in a field so the exact listener added in init can be removed in onCleared.
     */
    private val inboxListener = InboxListener { updateMessages() }

    init {
        inbox.addListener(inboxListener)
        // Sets the first value at once, since the listener fires only on later changes.
        updateMessages()
    }

    private fun updateMessages() {
        // A guest always gets false, even when the inbox holds messages.
        hasMessages.postValue(isAuthorized() && inbox.messages.isNotEmpty())
    }

    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the shared inbox would keep calling this cleared view model.
        inbox.removeListener(inboxListener)
    }
}
