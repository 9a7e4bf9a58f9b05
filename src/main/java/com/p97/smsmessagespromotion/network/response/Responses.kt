package com.p97.smsmessagespromotion.network.response

/** The user's saved notification and marketing preferences. */
data class UserPreferencesResponse(
    var optInMarketingEmail: Boolean = false,
    var optInMarketingSms: Boolean = false,
    var optInMarketingPush: Boolean = false,
    var emailReceipts: Boolean = false,
    var paperReceipts: Boolean = false,
    var language: String? = null,
) {
    /** The e-mail marketing opt-in, under the promotion screen's name. */
    var isMarketingEmailsEnabled: Boolean?
        get() = optInMarketingEmail
        set(value) {
            // A null from the screen is stored as not opted in, because the backing field is a
            // plain Boolean and cannot hold null.
            optInMarketingEmail = value == true
        }

    /** The SMS marketing opt-in, under the promotion screen's name. */
    var isMarketingSMSEnabled: Boolean?
        get() = optInMarketingSms
        set(value) {
            optInMarketingSms = value == true
        }
}

/**
 * isNeedAppUpdate is false whenever the response leaves it out.
 */
data class AppInfoResponse(
    val isNeedAppUpdate: Boolean = false,
)
