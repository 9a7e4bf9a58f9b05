package com.p97.smsmessagespromotion.network.request

/**
 * The user's notification and marketing preferences to save; a null field is left as it is.
 * [isMarketingEmailsEnabled] and [isMarketingSMSEnabled] are the marketing opt-ins as the
 * promotion screen names them.
 */
data class UserPreferencesRequest(
    val isMarketingEmailsEnabled: Boolean? = null,
    val isMarketingSMSEnabled: Boolean? = null,
    val optInMarketingPush: Boolean? = null,
    val optInMarketingEmail: Boolean? = null,
    val optInMarketingSms: Boolean? = null,
    val emailReceipts: Boolean? = null,
    val paperReceipts: Boolean? = null,
    val language: String? = null,
)

/** The device's push notification token. */
data class PushNotificationsTokenRequest(
    val token: String,
)
