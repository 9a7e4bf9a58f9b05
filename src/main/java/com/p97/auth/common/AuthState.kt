package com.p97.auth.common

/**
 * Where the signed-in user stands: the managers persist it by name and post it to the screens.
 */
enum class AuthState {
    /**
     * States are persisted by name, so renaming a constant loses the saved state.
     */
    NONE,
    AUTHORIZED,
    AUTHORIZED_LIMITED,
    UPDATE_PHONE,
    PHONE_VERIFICATION,
    SMS_VERIFICATION,
    PASS_UPDATE,
    PASS_SMS_VERIFY
}
