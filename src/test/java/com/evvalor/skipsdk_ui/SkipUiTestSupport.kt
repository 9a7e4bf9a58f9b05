package com.evvalor.skipsdk_ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.Platform
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKCallbacks
import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import model.SkipIntroFeature
import model.SkipIntroType
import model.SkipSDKConfig
import model.SkipSDKEnvironment
import model.SkipSDKLaunchType
import model.SkipSDKShopperType
import model.SkipSDKStartCartResponse
import model.SkipSDKUser
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.ManifestProviders

/**
 * Runs the SDK's own screens under Robolectric against the stand-in shopping server: launches the
 * SDK the way a host app does (SkipUISDK.launchSkip), then finds, taps and types into the views of
 * every window (the SDK's sheets are dialogs) and waits on the main looper.
 */
object SkipUi {
    /**
     * A getter, so each use returns the current test's application.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** What the host app was told through its callbacks. */
    class Host : SkipSDKCallbacks {
        val closed = mutableListOf<Boolean>()
        val chats = mutableListOf<Map<String, Any?>>()
        // Answers at once, with an empty JWT and cart id 0.
        override fun startSkipCart(storeID: Int, completionHandler: (SkipSDKStartCartResponse) -> Unit) =
            completionHandler(SkipSDKStartCartResponse(shopperJWT = "", cartID = 0))
        override fun tenderSkipCart(cartID: Int, paymentMethod: SkipSDKPaymentMethod, total: String) {}
        override fun collectRequiredUserInputForPaymentMethod(rootView: AppCompatActivity, paymentMethod: SkipSDKPaymentMethod) {}
        override fun addNewPaymentMethodCalledFromSkipExperience() {}
        override fun skipWillClose(shopperCheckedOut: Boolean) { closed += shopperCheckedOut }
        override fun startSupportChat(metadata: Map<String, Any?>) { chats += metadata }
    }

    fun config(
        host: Host,
        launchType: SkipSDKLaunchType = SkipSDKLaunchType.allSkip,
        shopperType: SkipSDKShopperType = SkipSDKShopperType.skip_shopper,
        user: SkipSDKUser? = null,
    ) = SkipSDKConfig(
        launchType = launchType,
        introType = SkipIntroType.custom("Scan & Go", listOf(SkipIntroFeature("Scan & Go", "Scan as you shop")), "Pay in the app"),
        skipSDKUser = user,
        shopperType = shopperType,
        environment = SkipSDKEnvironment.sandbox,
        skipSDKCallbacks = host
    )

    private var hostlessConfig: SkipSDKConfig? = null

    /** A clean SDK (no shopper, terms not accepted) talking to the stand-in server. */
    fun reset() {
        ManifestProviders.install()
        SdkTestSupport.startSdk()
        // Kept so that finish can put back the settings that launchSkip replaces.
        hostlessConfig = SkipSDKSettings.config
        SkipSDKSettings.alreadyLoggedIn = false
    }

    private var launched: ActivityController<SkipSDKActivity>? = null

    /**
     * Ends the test's SDK activity (its listeners would otherwise go on reacting to the SDK's
     * shared state in later tests), lets the SDK settle and forgets the launching app.
     */
    fun finish() {
        // Only while alive: an activity that closed the SDK itself must not be destroyed again.
        launched?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        launched = null
        SdkTestSupport.settle()
        Platform.applicationContext = null
        // the SDK's settings as they were before the launch (the SDK's own tests expect them)
        hostlessConfig?.let { SkipSDKSettings.config = it }
        hostlessConfig = null
        ManifestProviders.forgetStartup()
    }

    /** Launches the SDK as a host does and returns its activity once created. */
    fun launch(config: SkipSDKConfig, context: Context = app): ActivityController<SkipSDKActivity> {
        SkipUISDK.launchSkip(context, config)
        // launchSkip only starts an intent. Robolectric does not run it, so the activity is built
        // from that intent here.
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("launchSkip starts an activity", intent)
        val controller = Robolectric.buildActivity(SkipSDKActivity::class.java, intent).setup()
        launched = controller
        idle()
        return controller
    }

    /**
     * The SDK's own shopping app rather than a host app (the SDK tells them apart by package
     * name): a context of that package, installed at [versionName].
     */
    fun skipApp(versionName: String = "2.0.0"): Context {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = SKIP_APP_PACKAGE
            this.versionName = versionName
            applicationInfo = ApplicationInfo().apply { packageName = SKIP_APP_PACKAGE }
        })
        // getApplicationContext returns the wrapper too, so code that asks for the application
        // context still sees the SDK's package.
        return object : ContextWrapper(app) {
            override fun getPackageName() = SKIP_APP_PACKAGE
            override fun getApplicationContext(): Context = this
        }
    }

    private const val SKIP_APP_PACKAGE = "com.evvalor.skipshopper"

    /** Accepts the terms beforehand, as a shopper who went through the intro once did. */
    fun acceptTerms() {
        com.russhwolf.settings.Settings().putBoolean("sdkSplashTermsAccepted", true)
    }

    /**
     * Lets [ms] pass on the main looper's clock (the screens debounce typing with delays) and in
     * real time (for the network threads).
     */
    fun idle(ms: Long = 300) {
        // A do-while, so even ms 0 takes one step. Each step adds 10 ms of looper clock plus at
        // least 10 ms of real time, so the looper clock moves at most as far as ms.
        val end = System.currentTimeMillis() + ms
        do {
            step()
        } while (System.currentTimeMillis() < end)
    }

    private fun step(clockMs: Long = 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockMs))
        // A frame, as the display would draw it: views that animate by scrolling (the drawer)
        // move on in their draw pass.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        roots().forEach { it.draw(frame) }
        // A real pause, so network threads get time to answer.
        Thread.sleep(10)
    }

    /**
     * Runs the main looper until [done] holds (network answers arrive from other threads), its
     * clock going faster than real time so that the screens' delays pass.
     */
    fun await(what: String, timeoutMs: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // Each step adds 50 ms of looper clock against about 10 ms of sleep, so looper delays pass
        // about five times faster than real time. Once done holds, 100 ms more lets the screen
        // settle.
        while (!done()) {
            // The failure lists the texts on screen, to show where the flow stopped.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; on screen: ${texts()}" }
            step(clockMs = 50)
        }
        idle(100)
    }

    private fun roots(): List<View> {
        // WindowManagerGlobal is hidden, so it is reached by reflection. Its mViews holds the root
        // view of every window, dialogs included, which the activity's own view tree does not.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    private fun allViews(): List<View> {
        val all = ArrayList<View>()
        fun walk(v: View) {
            all.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach(::walk)
        return all
    }

    /**
     * getIdentifier returns 0 for an unknown name; the check turns a misspelt id into a clear
     * failure.
     */
    fun id(name: String): Int = app.resources.getIdentifier(name, "id", app.packageName).also {
        check(it != 0) { "no id $name" }
    }

    /** The shown view with that id (the topmost window's first). */
    fun viewOrNull(name: String): View? = id(name).let { id -> allViews().lastOrNull { it.id == id && it.isShown } }

    fun view(name: String): View = viewOrNull(name) ?: error("no view $name on screen: ${texts()}")

    fun shows(name: String) = viewOrNull(name) != null

    fun texts(): List<String> = allViews().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    fun showsText(text: String) = texts().any { it.contains(text) }

    fun tap(name: String) {
        val v = view(name)
        if (!v.performClick()) v.callOnClick()
        idle()
    }

    fun tapText(text: String) {
        var v: View? = allViews().lastOrNull { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs from the text to its nearest clickable ancestor, since rows rather than their
        // labels take the click.
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: error("nothing shows $text: ${texts()}")).performClick()
        idle()
    }

    fun type(name: String, text: String) {
        (view(name) as EditText).setText(text)
        idle(400) // the view models validate after a 300 ms pause
    }

    /**
     * Null while no destination is shown; the cast fails for any other activity.
     */
    fun destination(activity: Activity) = (activity as SkipSDKActivity).navController.currentDestination?.id
}
