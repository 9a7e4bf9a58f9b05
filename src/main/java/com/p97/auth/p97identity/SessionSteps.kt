package com.p97.auth.p97identity

import com.p97.auth.p97identity.data.network.requestresponse.EndSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepRequest
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse
import com.p97.auth.p97identity.utils.EncriptUtils
import com.p97.common.data.Resource
import com.p97.i18n.utils.getLocalizedString
import com.p97.identity.data.P97IdentitySessionStepPayload
import org.json.JSONObject

/**
 * The step's nonce and private data as JSON, encrypted with the session key and IV that
 * [P97IdentityManager.startSession] agreed with the server; null when the session has no key yet.
 */
internal fun encryptStepPayload(
    payload: P97IdentitySessionStepPayload,
    identityManager: P97IdentityManager
): String? {
    // Both the key and the IV are needed; if either is missing, no payload is built.
    val key = identityManager.sessionKey ?: return null
    val iv = identityManager.iv ?: return null
    val json = JSONObject()
    json.put("nonce", payload.nonce)
    json.put("stepName", payload.name)
    // wrap turns maps and lists into nested JSON objects and arrays, so the server receives
    // structured data.
    json.put("privateData", JSONObject.wrap(payload.privateData))
    return EncriptUtils.encryptPayload(json.toString(), key, iv)
}

/** Sends one step of the session and reports the server's next step (or its error). */
internal suspend fun doSessionStepCoroutine(
    payload: P97IdentitySessionStepPayload,
    identityManager: P97IdentityManager,
    onComplete: (Resource<ExecuteStepResponse>) -> Unit
) {
    try {
        val encrypted = encryptStepPayload(payload, identityManager)
        // Without a session key, the step fails with the generic error and the server is never
        // called.
        if (encrypted == null) {
            onComplete(Resource.error("p66_custom_error_something_went_wrong".getLocalizedString(), null))
            return
        }
        val result = identityManager.api.executeStep(
            ExecuteStepRequest(payload.sessionId, payload.sessionStepId, encrypted)
        )
        onComplete(identityManager.getApiResource(result))
    } catch (exception: Exception) {
        onComplete(Resource.error("p66_custom_error_something_went_wrong".getLocalizedString(), null))
    }
}

/**
 * Sends the final step; on success the tokens it returns are saved as the user's credentials, so
 * the user is signed in from then on.
 */
internal suspend fun doFinalStepCoroutine(
    payload: P97IdentitySessionStepPayload,
    identityManager: P97IdentityManager,
    onComplete: (Resource<EndSessionResponse>) -> Unit
) {
    try {
        val encrypted = encryptStepPayload(payload, identityManager)
        if (encrypted == null) {
            onComplete(Resource.error("p66_custom_error_something_went_wrong".getLocalizedString(), null))
            return
        }
        val result = identityManager.api.endSession(
            EndSessionRequest(payload.sessionId, payload.sessionStepId, encrypted)
        )
        val resource = identityManager.getApiResource(result)
        val tokens = result.response
        // Credentials are saved only when there is no API error and an access token came back. A
        // missing refresh token is stored as "".
        if (result.error == null && tokens?.accessToken != null) {
            // The expiration arrives as text in seconds and is stored in milliseconds:
            // "1700000000" becomes 1700000000000. Text that does not parse is stored as null.
            identityManager.credentialPrefs.saveCredentials(
                P97IdCredential(
                    accessToken = tokens.accessToken,
                    refreshToken = tokens.refreshToken ?: "",
                    accessTokenExpiresOn = tokens.accessTokenExpiration?.toLongOrNull()?.times(1000),
                    refreshTokenUrl = tokens.refreshTokenUrl,
                    clientId = tokens.clientId,
                )
            )
            // The tokens are saved before AUTHORIZED is posted, so listeners that load the
            // credentials find them.
            identityManager.setState(Resource.success(com.p97.auth.common.AuthState.AUTHORIZED))
        }
        // The caller gets the API result even when nothing was saved.
        onComplete(resource)
    } catch (exception: Exception) {
        onComplete(Resource.error("p66_custom_error_something_went_wrong".getLocalizedString(), null))
    }
}
