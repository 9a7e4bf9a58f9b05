package com.p97.passcode.data.network.request

/** [pin] is the nonce and the passcode, encrypted with the server's passcode key. */
class PasscodeRequest {
    var pin: String? = null
}

/** A new passcode ([pin], encrypted like [PasscodeRequest.pin]) and the token of the last verify. */
class PasscodeUpdatetRequest {
    var pin: String? = null
    /**
     * The pinToken of the last PasscodeVerifyResponse, so verify must succeed first.
     */
    var pinToken: String? = null
}
