package start

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment

/**
 * Creates the content providers that src/main/AndroidManifest.xml declares, as Android does when
 * the app's process starts (Robolectric creates a manifest provider only when a ContentResolver
 * call first reaches it): androidx.startup's InitializationProvider, the shopping SDK's
 * application-context provider, ...
 */
object ManifestProviders {
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        // Startup's memory is cleared first, so InitializationProvider runs its initializers again
        // for this test's application.
        forgetStartup()
        // providers is null when the manifest declares none; then there is nothing to create.
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        providers.forEach { provider ->
            // As on a device, a provider's context is the Application; attachInfo calls onCreate.
            val instance = Class.forName(provider.name).getDeclaredConstructor().newInstance() as ContentProvider
            instance.attachInfo(app, provider)
        }
    }

    /**
     * androidx.startup remembers what it initialized in a process-wide instance; each test (each
     * Robolectric application) is a new process start for it, so a test forgets it when it ends.
     */
    fun forgetStartup() {
        // Clears the static sInstance so that the next getInstance builds a fresh one; this breaks
        // if the field is renamed.
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }
}
