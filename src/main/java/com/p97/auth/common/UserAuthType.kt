package com.p97.auth.common

/** The kind of the last sign-in dialog, kept by name in the preferences. */
enum class UserAuthType {
    /**
     * Values are kept by name, so renaming a constant breaks reading saved values.
     */
    NONE,
    SIGN_IN,
    SIGN_UP
}
