package com.p97.location.data

/** Whether the device's location service is switched on. */
enum class GPSStatus {
    /**
     * ENABLED when either the GPS or the network provider is on.
     */
    ENABLED,
    DISABLED
}
