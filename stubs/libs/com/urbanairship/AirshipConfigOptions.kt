// Stand-in for Airship's AirshipConfigOptions (com.urbanairship), which no registry serves: the
// app keys and notification settings the SDK is started with.
package com.urbanairship

/**
 * Unlike Airship's options, which copy the builder's values when built, these read through the
 * held builder, so a setter called after build() changes options already built; only inProduction
 * and appKey can be read back.
 */
class AirshipConfigOptions private constructor(val builder: Builder) {

    val inProduction: Boolean get() = builder.inProduction

    val appKey: String? get() = if (builder.inProduction) builder.productionAppKey else builder.developmentAppKey

    class Builder {
        internal var developmentAppKey: String? = null
        internal var developmentAppSecret: String? = null
        internal var productionAppKey: String? = null
        internal var productionAppSecret: String? = null
        internal var inProduction = false
        internal var notificationAccentColor = 0
        internal var notificationIcon = 0
        internal var notificationLargeIcon = 0
        internal var notificationChannel: String? = null
        internal var urlAllowListScopeOpenUrl: Array<String> = emptyArray()
        internal var developmentLogLevel = 0
        internal var productionLogLevel = 0

        fun setDevelopmentAppKey(key: String) = apply { developmentAppKey = key }
        fun setDevelopmentAppSecret(secret: String) = apply { developmentAppSecret = secret }
        fun setProductionAppKey(key: String) = apply { productionAppKey = key }
        fun setProductionAppSecret(secret: String) = apply { productionAppSecret = secret }
        fun setInProduction(value: Boolean) = apply { inProduction = value }
        fun setNotificationAccentColor(color: Int) = apply { notificationAccentColor = color }
        fun setNotificationIcon(icon: Int) = apply { notificationIcon = icon }
        fun setNotificationLargeIcon(icon: Int) = apply { notificationLargeIcon = icon }
        fun setNotificationChannel(channel: String) = apply { notificationChannel = channel }
        fun setUrlAllowListScopeOpenUrl(urls: Array<String>) = apply { urlAllowListScopeOpenUrl = urls }
        fun setDevelopmentLogLevel(level: Int) = apply { developmentLogLevel = level }
        fun setProductionLogLevel(level: Int) = apply { productionLogLevel = level }
        fun build() = AirshipConfigOptions(this)
    }
}
