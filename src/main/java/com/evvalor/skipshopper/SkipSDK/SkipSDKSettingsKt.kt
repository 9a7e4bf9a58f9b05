/*
 * Extension returning true for every launch type except store.
 */
@file:JvmName("SkipSDKSettingsKt")

package com.evvalor.skipshopper.SkipSDK

import model.SkipSDKLaunchType

fun SkipSDKSettings.shouldShowMapsFragment(): Boolean {
    return this.config.launchType !is SkipSDKLaunchType.store
}
