package com.p97.authui

import android.hardware.biometrics.BiometricPrompt
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.P97IdCredential
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.login.LoginFragment
import com.p97.authui.p97identity.phone.VerifyCodeFragment
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.routes.IdentityRoutes
import sun.misc.Unsafe
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test host for the sign-in screens: an activity whose content is one navigation host (as the
 * app's main activity has) holding the identity, update-phone and passcode graphs beside a home
 * first screen (where sign-in starts) and a home screen that answer the app's deep links.
 */
class SignInHost : AppCompatActivity() {

    val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(CONTAINER_ID) as NavHostFragment

    val navController: NavController get() = navHost.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.p97.phillips.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        super.onCreate(savedInstanceState)
        // The container's id must be CONTAINER_ID, since navHost looks the fragment up by it.
        setContentView(FragmentContainerView(this).apply { id = CONTAINER_ID })
        val host = NavHostFragment()
        // commitNow makes the NavHostFragment's controller exist before the graph is set; as
        // primary navigation fragment it gets the back presses.
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, host).setPrimaryNavigationFragment(host).commitNow()
        val controller = host.navController
        val inflater = controller.navInflater
        val navigators = controller.navigatorProvider
        // A blank destination that answers the given deep links, standing for an app screen
        // outside sign-in.
        fun screen(id: Int, vararg links: String) =
            FragmentNavigator.Destination(navigators.getNavigator(FragmentNavigator::class.java)).apply {
                this.id = id
                setClassName(BlankFragment::class.java.name)
                links.forEach { addDeepLink(NavDeepLink(it)) }
            }
        controller.graph = NavGraph(navigators.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(screen(TUTORIAL_ID, "p97://TutorialFragment/{action}"))
            addDestination(screen(HOME_ID, "p97://SplashFragment", "p97://HomeFragment", "p97://RegistrationSuccessful"))
            addDestination(inflater.inflate(R.navigation.p97id_navigation))
            addDestination(inflater.inflate(R.navigation.updatephone_navigation))
            addDestination(inflater.inflate(R.navigation.passcode_navigation))
            // Sign-in starts at the first screen, as in the app.
            setStartDestination(TUTORIAL_ID)
        }
    }

    /** The app's first screen (where sign-in starts) and its home screen here: blank pages. */
    class BlankFragment : Fragment()

    /** The id of the destination now shown. */
    val currentId: Int? get() = navController.currentDestination?.id

    /** The fragment now shown by the navigation host. */
    val shown: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    /**
     * Fails with NullPointerException if no fragment is shown yet.
     */
    fun <T : View> view(id: Int): T = shown!!.requireView().findViewById<T>(id)

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
    }

    fun tap(id: Int) {
        view<View>(id).performClick()
    }

    companion object {
        const val CONTAINER_ID = 0x7f0f0001
        /**
         * generateViewId gives ids that don't clash with the inflated graphs' resource ids.
         */
        val TUTORIAL_ID = View.generateViewId()
        val HOME_ID = View.generateViewId()

        fun start(): ActivityController<SignInHost> = Robolectric.buildActivity(SignInHost::class.java).setup()
    }
}

/**
 * Runs the main looper and waits (up to [timeoutMs]) until [done] holds: the screens talk to the
 * stand-in server on background threads and answer on the main thread.
 */
fun waitFor(what: String = "", timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs posted main-thread work before each check so answers from background threads land.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // done is checked once more before timing out, so a condition met at the last moment still
        // passes.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting $what")
        Thread.sleep(20)
    }
}

/**
 * The app makes [P97IdentityFlow] once per process and it looks its collaborators up once; under
 * Robolectric each test has a new application and Koin in the same process, so each test gives
 * the flow fresh look-ups (into the test's Koin) and a clean state.
 */
fun freshIdentityFlow() {
    // The delegate fields are static and final, which reflective set refuses, so they are written
    // through Unsafe.
    val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
    val lookups = mapOf(
        "p97IdentityManager" to P97IdentityManager::class.java,
        "biometricHelper" to BiometricManager::class.java,
        "config" to AuthUiConfig::class.java,
        "preferencesRepository" to UserPreferencesRepository::class.java,
    )
    for ((name, type) in lookups) {
        // Each "by inject" property is stored in a field named with the $delegate suffix.
        val field = P97IdentityFlow::class.java.getDeclaredField("$name\$delegate")
        @Suppress("DEPRECATION")
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), KoinJavaComponent.inject<Any>(type))
    }
    // The flow's step state lives in the process too; a previous test's step would otherwise carry
    // over.
    P97IdentityFlow.startSessionResponse = null
    P97IdentityFlow.currentStep = null
    P97IdentityFlow.stepParam = null
    P97IdentityFlow.currentInputEmail = null
    P97IdentityFlow.isReferStepDone = false
    P97IdentityFlow.isLoginByBiometrics = false
    P97IdentityFlow.passCodeToSave = ""
}

/** Starts the test signed in as [login] (tokens from the stand-in server, kept as sign-in keeps them). */
fun signedInAs(login: String = "driver@example.com") {
    val (access, refresh) = IdentityRoutes.issueTokens(login)
    // Saved through the same prefs manager sign-in uses, so the app reads them as a real sign-in.
    GlobalContext.get().get<P97IdCredentialPrefsManager>().saveCredentials(P97IdCredential(access, refresh))
}

/**
 * Logs in as driver@example.com on the e-mail sign-in screen with "Enable biometrics" on, enters
 * the code the stand-in sent and passes the biometric prompt that follows, as a finger does; ends
 * at home.
 */
fun SignInHost.logInWithBiometricsOn() {
    P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    waitFor { shown is LoginFragment }
    (shown as LoginFragment).viewBinding.apply {
        edittextEmail.setText("driver@example.com")
        edittextPassword.setText("Fuel1234")
        // Turns biometrics on before Next, so a biometric prompt follows the code check.
        relativelayoutEnableBiometrics.performClick()
        buttonNext.performClick()
    }
    waitFor { shown is VerifyCodeFragment }
    (shown as VerifyCodeFragment).viewBinding.apply {
        // getValue throws if no code was sent to this phone number.
        inputVerificationCode.setText(IdentityRoutes.sentCodes.getValue("2025550123"))
        buttonNext.performClick()
    }
    finger()
    waitFor { currentId == SignInHost.HOME_ID }
}

/** Answers the biometric prompt now shown as the device does: the finger passes, or the user cancels. */
fun finger(pass: Boolean = true) {
    waitFor("for the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
    // The error path uses the user-cancelled code, as a cancel on the device gives.
    if (pass) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel")
}

/**
 * Lets the test's background work end (the app's calls to the back end run on after a screen
 * closes): the next test has a new app and Koin, and a late call answered 401 by the reset
 * stand-in would sign that test out.
 */
fun settle() {
    // The app's OkHttpClient from the test's Koin; its dispatcher counts the calls still in
    // flight.
    val calls = GlobalContext.get().get<OkHttpClient>().dispatcher
    var quiet = 0
    waitFor("for the back-end calls to end") {
        // Counts consecutive polls with no call running or queued; a new call resets the count.
        quiet = if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) quiet + 1 else 0
        // Ten quiet polls, about 200 ms at the 20 ms sleep, so a call started just after another
        // ends is still waited for.
        quiet >= 10
    }
}

/**
 * Runs a suspending call of the app from the test's main thread and waits for its answer while
 * the main looper runs (the back end's answers come back through it, as on Android).
 */
fun <T> awaitCall(block: suspend () -> T): T {
    var result: Result<T>? = null
    @OptIn(DelicateCoroutinesApi::class)
    GlobalScope.launch(Dispatchers.Unconfined) { result = runCatching { block() } }
    waitFor("for the call") { result != null }
    // Rethrows the call's exception, if any.
    return result!!.getOrThrow()
}
