/*
 * Holds process-wide SDK settings in a singleton: the active config, login flag, hosting activity
 * and environment-dependent endpoints. Assigning config stores it first, then starts a background
 * onboarding fetch keyed by the launch type. The endpoint getters and showNearbyStores are
 * recomputed from config on every read, so they follow the latest assignment. Onboarding data
 * itself is observed separately through a database query flow rather than from the fetch results.
 */
package com.evvalor.skipshopper.SkipSDK

import androidx.appcompat.app.AppCompatActivity

import com.evvalor.skipshopper.SkipSDK.helpers.Platform
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getOnboardingData
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull
import com.squareup.sqldelight.runtime.coroutines.asFlow

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import model.SDKOnboardingData
import model.SkipIntroType
import model.SkipSDKConfig
import model.SkipSDKEnvironment
import model.SkipSDKLaunchType

/**
 *  This object is the central configuration point for Skip.
 *  Setting [config] selects the environment and launch type and loads the matching onboarding data.
 */
object SkipSDKSettings {

    // Set initial login status
    var alreadyLoggedIn: Boolean = false

    /**
     * Carries both leading and trailing slashes.
     */
    const val SKIP_API_VERSION = "/v1/"

    /** Whether the running app is an SDK application, as reported by [Platform] */
    fun isSDKApplication(): Boolean = Platform.isSDKApplication()

    /** Default initial configuration; assigning a new one fetches onboarding data for its launch type */
    var config: SkipSDKConfig = SkipSDKConfig(launchType = SkipSDKLaunchType.allSkip, introType = SkipIntroType.simple("Mobile Checkout"))
        set(value) {
            // Stored before the fetch is launched, so config already holds the new value while the
            // launched coroutine runs.
            field = value
            // The store branch passes both ids, retailer and closestStoreForRetailer pass null
            // plus the first id, and allSkip passes null plus a fixed value.
            when (val launchType = value.launchType) {
                is SkipSDKLaunchType.store -> {
                    // The launch returns immediately, so the setter never waits for the fetch; the
                    // empty collector drives the flow and drops each emitted ResourceSkip.
                    GlobalScope.launch {
                        SkipSDK.getOnboardingData(
                            launchType.storeId,
                            launchType.retailerID
                        ).collect { result: ResourceSkip<SDKOnboardingData?>? -> }
                    }
                }

                is SkipSDKLaunchType.retailer -> {
                    GlobalScope.launch {
                        // first() throws NoSuchElementException inside the coroutine when ids is
                        // empty.
                        SkipSDK.getOnboardingData(
                            null,
                            launchType.ids.first()
                        ).collect { result: ResourceSkip<SDKOnboardingData?>? -> }
                    }
                }

                is SkipSDKLaunchType.closestStoreForRetailer -> {
                    GlobalScope.launch {
                        SkipSDK.getOnboardingData(
                            null,
                            launchType.ids.first()
                        ).collect { result: ResourceSkip<SDKOnboardingData?>? -> }
                    }
                }

                SkipSDKLaunchType.allSkip -> {
                    GlobalScope.launch {
                        // 14 fills the same argument slot that the store branch fills with
                        // retailerID.
                        SkipSDK.getOnboardingData(
                            null,
                            14
                        ).collect { result: ResourceSkip<SDKOnboardingData?>? -> }
                    }
                }
            }
        }

    /** The hosting activity, if one is provided */
    var rootView: AppCompatActivity? = null

    /**  Represents the onboarding data stored in the database. */
    private val _SDKOnboardingData: Flow<SDKOnboardingData?> = SkipSDK.database.getSDKOnboardingDataQuery()
        .asFlow()
        .mapToOneOrNull()
    /**
     * Re-emits whenever the query result changes, with null while no row exists.
     */
    val sdkOnboardingData: CFlow<SDKOnboardingData?> = _SDKOnboardingData.asCommonFlow()


    val showNearbyStores: Boolean
        get() {
            // True for retailer and allSkip only; closestStoreForRetailer gives false here
            // although shouldShowMapsFragment returns true for it.
            return config.launchType is SkipSDKLaunchType.retailer || config.launchType is SkipSDKLaunchType.allSkip
        }

    /**  Computed endpoint */
    val SKIP_BASE_ENDPOINT: String
        get() = when (config.environment) {
            // Each environment maps to its own host; this base carries no trailing slash, unlike
            // CARD_SECURE_BASE_URL.
            SkipSDKEnvironment.sandbox -> "https://sandbox.shopapi.example"
            SkipSDKEnvironment.production -> "https://prod.shopapi.example"
        }

    /**  Computed endpoint */
    val SKIP_SOCKET_BASE_ENDPOINT: String
        get() = when (config.environment) {
            SkipSDKEnvironment.sandbox -> "wss://sandbox.shopapi.example/socket/shopper/websocket"
            SkipSDKEnvironment.production -> "wss://prod.shopapi.example/socket/shopper/websocket"
        }

    /**  Computed endpoint */
    val CARD_SECURE_BASE_URL: String
        get() = when (config.environment) {
            SkipSDKEnvironment.sandbox -> "https://tokenizer-uat.example/"
            SkipSDKEnvironment.production -> "https://tokenizer.example/"
        }

}
