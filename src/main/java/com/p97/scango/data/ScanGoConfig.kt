/*
 * Immutable settings for a scan-and-go program: environment, retailer and store ids, features,
 * explanation text, user profile and supported wallets.
 */
package com.p97.scango.data

import com.p97.wallets.data.response.SupportedFunding

import org.koin.core.component.KoinComponent

data class ScanGoConfig(
    val environment: String,
    val retailerId: Int,
    val partnerStoreId: Int,
    val programName: String,
    val features: List<SkipFeature>,
    val skipExplanation: String,
    val userProfile: SkipUserProfile,
    val wallets: List<SupportedFunding>
): KoinComponent
