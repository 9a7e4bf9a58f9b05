package com.p97.auth

/** The sign-in back ends that `authModule` can be given. */
class AuthModuleManager {
    /**
     * Renaming or reordering a constant changes its name() and ordinal().
     */
    enum class AvailableAuthMethod {
        P97Identity,
        Mapco,
        B2C,
        OKTA,
        CIPM
    }
}
