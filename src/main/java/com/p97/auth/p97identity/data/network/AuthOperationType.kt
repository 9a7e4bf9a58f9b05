package com.p97.auth.p97identity.data.network

/** The identity session operations; [value] is what the server's paths and bodies name. */
enum class AuthOperationType(val value: String) {
    /**
     * Values are lower case without separators: SIGN_UP is sent as "signup".
     */
    LOGIN("login"),
    SIGN_UP("signup"),
    RESET_PASSWORD("resetpassword")
}
