package com.p97.wallets.data.request

/** The app and device that provision a wallet (written by [ProvisioningDataJsonAdapter]). */
data class ProvisioningData(
    val appBundleId: String? = null,
    val appVersion: String? = null,
    val deviceId: String? = null,
    val lat: String? = null,
    val long: String? = null
)
