package com.p97.payments

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.p97.authui.databinding.FragmentPasscodeBinding
import com.p97.authui.passcode.enterpasscode.PasscodeFragment
import com.p97.authui.signedInAs
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.phillips.R
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import stubs.routes.IdentityRoutes
import stubs.routes.PaymentsRoutes
import stubs.routes.TransactionsStore
import stubs.routes.WalletsRoutes
import stubs.server.StubServer
import start.ManifestProviders
import com.p97.authui.settle

/**
 * Test host for the payment screens: an activity whose content is one navigation host (as the
 * app's main activity has) holding the pay-at-pump and pay-inside graphs with the graphs they
 * open: wallet selection, the wallet PIN and the receipt, beside a blank home screen.
 */
class PayHost : AppCompatActivity() {

    val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(CONTAINER_ID) as NavHostFragment

    val navController: NavController get() = navHost.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that Material views inflated later find their
        // theme attributes.
        setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        super.onCreate(savedInstanceState)
        // The fixed id is how navHost finds the fragment again.
        setContentView(FragmentContainerView(this).apply { id = CONTAINER_ID })
        val host = NavHostFragment()
        // commitNow makes the host's navController usable on the next line; as the primary
        // navigation fragment the host receives back presses.
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, host).setPrimaryNavigationFragment(host).commitNow()
        val controller = host.navController
        val inflater = controller.navInflater
        val navigators = controller.navigatorProvider
        controller.graph = NavGraph(navigators.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(FragmentNavigator.Destination(navigators.getNavigator(FragmentNavigator::class.java)).apply {
                id = HOME_ID
                setClassName(BlankFragment::class.java.name)
                addDeepLink(NavDeepLink("p97://HomeFragment"))
            })
            addDestination(inflater.inflate(R.navigation.pay_at_pump_navigation))
            addDestination(inflater.inflate(R.navigation.pay_inside_navigation))
            addDestination(inflater.inflate(R.navigation.wallet_navigation))
            addDestination(inflater.inflate(R.navigation.passcode_navigation))
            addDestination(inflater.inflate(R.navigation.transaction_details_navigation))
            // Home is the start, so the pay graphs opened by link stack on top of it.
            setStartDestination(HOME_ID)
        }
    }

    /** The app's home screen here: a blank page. */
    class BlankFragment : Fragment()

    /** The fragments the navigation host shows now (a dialog destination over a screen: both). */
    val fragments: List<Fragment> get() = navHost.childFragmentManager.fragments

    /**
     * Only fragments with a view count, which skips a screen not yet created or already torn down.
     */
    inline fun <reified T : Fragment> shown(): T? = fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    /** Opens [link] and waits for the screen [T] it shows. */
    inline fun <reified T : Fragment> open(link: String): T {
        // Navigating by Uri throws unless some deep link in the graph matches it.
        navController.navigate(Uri.parse(link))
        waitFor { shown<T>() != null }
        return shown<T>()!!
    }

    /** Types [pin] on the wallet PIN screen now shown. */
    fun enterPin(pin: String) {
        waitFor("for the PIN screen") { shown<PasscodeFragment>() != null }
        // !! fails if the screen's view was not inflated through data binding.
        val screen = DataBindingUtil.getBinding<FragmentPasscodeBinding>(shown<PasscodeFragment>()!!.requireView())!!
        // the screen first loads the PIN's state
        waitFor("for the PIN state") { GlobalContext.get().get<PasscodeRepository>().passStatus.value != null }
        // Types only once the field is empty and loading is over.
        waitFor("for the PIN field") { screen.etInput.text.isNullOrEmpty() && screen.progressBar.visibility != View.VISIBLE }
        screen.etInput.setText(pin)
    }

    /** Lets the screens run for [ms] (the main looper and the stand-in's answers). */
    fun runFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        // Keeps the looper running for the whole span instead of sleeping.
        waitFor { System.currentTimeMillis() > end }
    }

    /**
     * Runs [call] off the main thread (the back end's answers come on the main thread, which runs
     * meanwhile) and returns what it gave.
     */
    fun <T> offMain(call: suspend () -> T): T {
        // The Result carries the value or the exception out of the thread; null means the call is
        // not finished.
        val result = java.util.concurrent.atomic.AtomicReference<Result<T>>()
        Thread { result.set(runCatching { kotlinx.coroutines.runBlocking { call() } }) }.start()
        // A join would block the main looper that the answers need; waitFor keeps it running
        // meanwhile.
        waitFor { result.get() != null }
        // getOrThrow rethrows the call's failure here, on the test thread.
        return result.get().getOrThrow()
    }

    companion object {
        /**
         * A fixed id for the container view.
         */
        const val CONTAINER_ID = 0x7f0f0003
        /**
         * generateViewId gives an id that does not clash with the resource ids of the inflated
         * graphs.
         */
        val HOME_ID = View.generateViewId()

        /** The identity back end's driver, whose wallets pay here. */
        const val LOGIN = "driver@example.com"

        /** The wallet PIN of the driver. */
        const val PIN = "1234"

        /**
         * Fresh stand-in back ends (the driver with wallet PIN [PIN], no wallets, payments or
         * receipts), the driver signed in, the manifest's providers created as at the app's start
         * (Picasso's context, ...), and the host shown. A test ends with [stop].
         */
        fun start(): PayHost {
            // Server and providers come first, then the routes are reset and the driver signed in;
            // the activity is built last, so its screens start signed in.
            StubServer.start()
            ManifestProviders.install()
            IdentityRoutes.reset()
            WalletsRoutes.reset()
            PaymentsRoutes.reset()
            TransactionsStore.reset()
            // getValue throws if LOGIN is not among the accounts after the reset.
            IdentityRoutes.accounts.getValue(LOGIN).pin = PIN
            signedInAs(LOGIN)
            // setup() takes the activity through create, start and resume, so it is shown on
            // return.
            return Robolectric.buildActivity(PayHost::class.java).setup().get()
        }

        /** Settles what the test started and forgets the providers' start (the next test is a new process). */
        fun stop() {
            settle()
            ManifestProviders.forgetStartup()
        }
    }
}

/**
 * Runs the main looper, its clock too (delayed steps and animations), and waits up to [timeoutMs]
 * until [done] holds: the screens talk to the stand-in server on other threads and answer on the
 * main thread.
 */
fun waitFor(what: String = "", timeoutMs: Long = 30_000, done: () -> Boolean) {
    // The deadline is wall-clock time; the looper's clock moves separately through idleFor.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each pass moves the looper's clock 20 ms and runs the tasks due by then, delayed ones
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        // done() is checked before the deadline, so a condition that holds on the last pass still
        // passes.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting $what")
        // A short real sleep lets the server threads progress between passes.
        Thread.sleep(10)
    }
}
