package com.p97.stations

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Retrofit on Android answers enqueued calls on the main thread (its Android platform's callback
 * executor); on this host's JVM it would answer on OkHttp's threads. The stations repository sets
 * LiveData values in those callbacks, so its tests run Retrofit as on Android:
 * `@Config(shadows = [ShadowRetrofitPlatform::class], instrumentedPackages = ["retrofit2"])`.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class ShadowRetrofitPlatform {
    @Implementation
    fun defaultCallbackExecutor(): Executor {
        val main = Handler(Looper.getMainLooper())
        return Executor { main.post(it) }
    }
}
