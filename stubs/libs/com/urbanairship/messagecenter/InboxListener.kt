// Stand-in for Airship's message center InboxListener (com.urbanairship.messagecenter), which no
// registry serves: the listener that the inbox calls when its messages change.
package com.urbanairship.messagecenter

fun interface InboxListener {
    fun onInboxUpdated()
}
