package com.p97.location

/** Where the app stands with the location permission. */
enum class PermissionStatus {
    /**
     * The repository starts with only GRANTED or DENIED. The other two come from the screens.
     */
    GRANTED,
    DENIED,
    /** Denied before: the app should explain why it asks. */
    RATIONALE,
    /** Denied for good: only the system settings can grant it. */
    BLOCKED
}
