package com.p97.passcode

/** What the passcode screen is opened for (the `p97://passcode/{mode}` deep link names it). */
enum class LaunchMode {
    /**
     * Any mode other than SET or CHANGE opens a verify screen.
     */
    VERIFY,
    SET,
    CHANGE
}
