package com.p97.auth.p97identity.data.network.requestresponse

/** Starts a session for [login]; [encryptionKey] is the session AES key wrapped with the server key. */
data class BeginSessionRequest(
    val login: String,
    val operation: String,
    val encryptionKey: String,
    val userType: String? = null,
    val language: String? = null,
)

/** The steps of a new session, its first nonce and the IV that the step payloads are encrypted with. */
data class StartSessionResponse(
    val sessionId: String? = null,
    val nonce: String? = null,
    val iv: String? = null,
    val steps: List<SessionStep>? = null,
    val optionalSteps: List<SessionStep>? = null,
    val finalStep: SessionStep? = null,
)

/** Executes one step: [payload] is the encrypted JSON of the step's nonce and private data. */
data class ExecuteStepRequest(
    val sessionId: String,
    val sessionStepId: String,
    val payload: String,
)

/** The next step the server chose, and the nonce the next request must carry. */
data class ExecuteStepResponse(
    val nextStepId: String? = null,
    val nonce: String? = null,
)

/** Ends a session with its final step; answered with the user's tokens. */
data class EndSessionRequest(
    val sessionId: String,
    val sessionStepId: String,
    val payload: String,
)

/**
 * The tokens of the session to end; either one may be null.
 */
data class LogoutRequest(
    val accessToken: String?,
    val refreshToken: String?,
)

data class PublicKeyResponse(
    val publicKey: String? = null,
)

data class UserTypeResponse(
    val userNameTypes: List<String>? = null,
)

/**
 * One entry per service provider, with the url of its terms.
 */
data class TermsResponse(
    val termsAndConditionsDetails: List<TermsDetails>? = null,
) {
    /**
     * Every field is nullable, so a partial entry from the server still parses.
     */
    data class TermsDetails(
        val serviceProviderId: Int? = null,
        val serviceType: String? = null,
        val url: String? = null,
    )
}

/**
 * Statuses are keyed by serviceProviderId, the same id used in TermsDetails.
 */
data class TermsStatusResponse(
    val statuses: List<TermsStatus>? = null,
) {
    data class TermsStatus(
        val serviceProviderId: Int? = null,
        val status: String? = null,
    )
}

/**
 * Every field is nullable; null means that preference is left unset in the request.
 */
data class UserPreferencesRequest(
    val optInMarketingEmail: Boolean? = null,
    val optInMarketingSms: Boolean? = null,
    val optInMarketingPush: Boolean? = null,
    val language: String? = null,
)
