// Stand-in for Airship's push notification classes (com.urbanairship.push), which no registry
// serves: the listener the app registers, and what it is told about a notification.
package com.urbanairship.push

import com.urbanairship.actions.ActionValue

interface NotificationListener {
    fun onNotificationPosted(notificationInfo: NotificationInfo)
    fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean
    fun onNotificationForegroundAction(notificationInfo: NotificationInfo, actionButtonInfo: NotificationActionButtonInfo): Boolean
    fun onNotificationBackgroundAction(notificationInfo: NotificationInfo, actionButtonInfo: NotificationActionButtonInfo)
    fun onNotificationDismissed(notificationInfo: NotificationInfo)
}

/** A push: its alert text and the actions (by name) it carries. */
class PushMessage(val alert: String?, val actions: Map<String, ActionValue> = emptyMap())

class NotificationInfo(val message: PushMessage, val notificationId: Int)

class NotificationActionButtonInfo(val buttonId: String)
