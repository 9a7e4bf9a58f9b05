/*
 * Builds an SDKOnboardingEntity from an optional store and a required retailer by delegating
 * invocation to its constructor.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.SDKOnboardingEntity
import model.SkipRetailer
import model.SkipStore

internal object SDKOnboardingEntityMapper : Function2<@ParameterName(name = "store") SkipStore?,
    @ParameterName(name = "retailer") SkipRetailer, SDKOnboardingEntity> by ::SDKOnboardingEntity
