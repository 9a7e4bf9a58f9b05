package com.p97.identity.data

/**
 * What one identity session step sends: the session and step it belongs to, the nonce of the last
 * server reply, and the user's data for the step (kept apart so it is only ever sent encrypted).
 */
class P97IdentitySessionStepPayload(
    val sessionId: String,
    val sessionStepId: String,
    val name: String,
    val nonce: String,
) {
    /**
     * Empty until setPrivateData is called. That method is the only way to set it, and it replaces
     * the whole map.
     */
    var privateData: Map<String, Any> = emptyMap()
        private set

    fun setPrivateData(data: Map<String, Any>) {
        privateData = data
    }
}
