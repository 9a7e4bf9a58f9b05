// Stand-in for Airship's PushManager (com.urbanairship.push), which no registry serves: whether
// the user gets notifications and who hears about them. No push service delivers any here.
package com.urbanairship.push

class PushManager {
    var userNotificationsEnabled = false

    var notificationListener: NotificationListener? = null
}
