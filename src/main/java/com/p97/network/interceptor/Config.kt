package com.p97.network.interceptor

/**
 * The back end the app talks to, handed in by the Application: the REST [baseUrl], the app's
 * [tenantId] and [versionName], and whether the certificate pins are checked.
 */
data class Config(
    val baseUrl: String,
    val tenantId: String,
    val versionName: String,
    val certificatePin: Boolean = false
)
