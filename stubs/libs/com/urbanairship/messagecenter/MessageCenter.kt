// Stand-in for Airship's message center (com.urbanairship.messagecenter), which no registry
// serves: the user's inbox of messages, kept in memory (nothing delivers any here; a test or the
// app adds them), with listeners told of each change.
package com.urbanairship.messagecenter

class MessageCenter private constructor() {
    val inbox = Inbox()

    companion object {
        private val instance = MessageCenter()

        @JvmStatic
        fun shared(): MessageCenter = instance
    }
}

class Message(val messageId: String, val title: String, var isRead: Boolean = false) {
    var isDeleted = false
        internal set

    fun markRead() {
        // Only the flag changes here, so inbox listeners hear nothing; Airship's markRead goes
        // through the inbox.
        isRead = true
    }
}

class Inbox {
    private val all = LinkedHashMap<String, Message>()
    private val listeners = mutableListOf<InboxListener>()

    /** The messages not deleted, newest first. */
    val messages: List<Message> @Synchronized get() = all.values.filter { !it.isDeleted }.reversed()

    val messageIds: Set<String> @Synchronized get() = messages.map { it.messageId }.toSet()

    val unreadCount: Int get() = messages.count { !it.isRead }

    fun addListener(listener: InboxListener) {
        listeners += listener
    }

    fun removeListener(listener: InboxListener) {
        listeners -= listener
    }

    /** Adds a delivered message. */
    fun add(message: Message) {
        synchronized(this) { all[message.messageId] = message }
        notifyChanged()
    }

    fun deleteMessages(messageIds: Set<String>) {
        synchronized(this) { messageIds.forEach { all[it]?.isDeleted = true } }
        notifyChanged()
    }

    fun markMessagesRead(messageIds: Set<String>) {
        synchronized(this) { messageIds.forEach { all[it]?.isRead = true } }
        notifyChanged()
    }

    private fun notifyChanged() {
        listeners.toList().forEach { it.onInboxUpdated() }
    }
}
