package host

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's Retrofit behaves as on Android (src/test/resources/robolectric.properties names this
 * shadow and instruments retrofit2): Retrofit's Android platform answers enqueued calls on the
 * main thread, while on this host's JVM they would be answered on OkHttp's threads (the app's
 * callbacks set LiveData values there, which only the main thread may do).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class ShadowRetrofitPlatform {
    @Implementation
    fun defaultCallbackExecutor(): Executor {
        val main = Handler(Looper.getMainLooper())
        // Each callback is posted to the main looper and runs when that looper is next run.
        return Executor { main.post(it) }
    }
}
