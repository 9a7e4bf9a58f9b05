package com.p97.transactions

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.p97.auth.p97identity.P97IdCredential
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentReceiptsBindingImpl
import com.p97.transactions.data.local.TransactionsRepository
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.routes.IdentityRoutes
import stubs.routes.TransactionsStore
import stubs.server.StubServer
import java.time.LocalDateTime

/** What the receipts tests share: the stand-in back end, a signed-in user, waiting, the screens' host. */
object ReceiptsTesting {
    /**
     * This is the default login of signIn and fuelPurchase.
     */
    const val USER = "driver@example.com"

    /**
     * These are the activities shown by the current test, so finish() can destroy each one.
     */
    private val shownActivities = mutableListOf<ActivityController<ReceiptsHost>>()

    /**
     * Starts the stand-in back end afresh and empties the receipts kept on the device (the app
     * keeps one history database per process, which outlives a test's application).
     */
    fun start() {
        StubServer.start()
        IdentityRoutes.reset()
        TransactionsStore.reset()
        val repository = koin<TransactionsRepository>()
        // The database work runs on its own thread and is joined, so the test begins only after
        // the receipts are gone.
        Thread { repository.cleanTransactions() }.apply { start(); join() }
    }

    /** Ends the screens the test showed (their history lists stop loading). */
    fun finish() {
        // The full lifecycle down to destroy stops the screens' loading.
        shownActivities.forEach { it.pause().stop().destroy() }
        shownActivities.clear()
        // Idling lets the destroy callbacks run before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The reified type picks the binding from the application's Koin container.
     */
    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Starts the test signed in as [login] (tokens from the stand-in server, kept as sign-in keeps them). */
    fun signIn(login: String = USER) {
        val (access, refresh) = IdentityRoutes.issueTokens(login)
        koin<P97IdCredentialPrefsManager>().saveCredentials(P97IdCredential(access, refresh))
    }

    /** A fuel purchase of [login] at [time]: [gallons] at $3.50 a gallon. */
    fun fuelPurchase(time: LocalDateTime, gallons: Double = 10.0, login: String = USER, id: String? = null) =
        TransactionsStore.add(
            login = login, storeName = "Station ${time.dayOfMonth}", streetAddress = "  12 Main St ",
            city = "Austin", stateCode = "TX", postalCode = "78701",
            lines = listOf(TransactionsStore.Line("Regular", gallons, 3.5)), time = time,
            taxAmount = 1.25, p97Discount = 0.5, fuelPpuDiscount = 0.05, fuelBrand = "CFN", pumpNumber = 4,
            id = id ?: "T-${time.dayOfYear}-${time.hour}",
        )

    /** Runs the main looper until [done] holds (the answers of the stand-in server come back on it). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        // With the default, the condition fails with "timed out" after 10 s.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // The deadline is checked before each idle, so a condition that never holds still ends
            // the wait.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the server's threads time to answer.
            Thread.sleep(5)
        }
        // The final idle runs whatever the last answer queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Shows the fragment [start] in the app's main navigation host (nav_host_main) beside the
     * receipt graph and the identity graph, the way the app's main activity holds them.
     */
    fun show(start: Class<out Fragment>): ReceiptsHost {
        // The mapper must be installed before the activity inflates the receipts layout.
        Bindings.install()
        val controller = Robolectric.buildActivity(ReceiptsHost::class.java)
        // The start fragment's class name travels in the intent, which onCreate reads.
        controller.get().intent.putExtra(ReceiptsHost.START, start.name)
        controller.setup()
        // The activity is recorded so finish() can destroy it.
        shownActivities.add(controller)
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /**
     * The binding of the receipts tab as the app module's mapper (com.p97.phillips.DataBinderMapperImpl,
     * which compiles with the app shell) hands it out.
     */
    private object Bindings : DataBinderMapper() {
        /**
         * sMapper is static, so this mapper is added at most once per process, not once per test.
         */
        private var installed = false

        fun install() {
            if (installed) return
            // The private static field is read by reflection, so get(null) is used with no
            // receiver.
            val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
            (field.get(null) as MergedDataBinderMapper).addMapper(this)
            installed = true
        }

        /**
         * Only the receipts layout is bound here. Other layouts get null, which leaves them to the
         * other mappers.
         */
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.fragment_receipts) FragmentReceiptsBindingImpl(component, view) else null

        override fun getDataBinder(component: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null

        /**
         * No layout tag is resolved by this mapper.
         */
        override fun getLayoutId(tag: String?): Int = 0

        override fun convertBrIdToString(id: Int): String? = null
    }
}

/** The main activity's navigation host with a first screen, the receipt graph and the identity graph. */
class ReceiptsHost : AppCompatActivity() {

    /**
     * The host is found under the container's id, nav_host_main.
     */
    val navHost: NavHostFragment get() = supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment

    val navController: NavController get() = navHost.navController

    /** The fragment now shown by the navigation host. */
    val shown: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate() to apply to the views created in it.
        setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        super.onCreate(savedInstanceState)
        // The container takes the id the app's host uses, which navHost looks up.
        setContentView(FragmentContainerView(this).apply { id = R.id.nav_host_main })
        val host = NavHostFragment()
        // commitNow makes the host and its navController usable at once. Being the primary
        // navigation fragment is what `shown` relies on.
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_main, host).setPrimaryNavigationFragment(host).commitNow()
        val navigators = host.navController.navigatorProvider
        val inflater = host.navController.navInflater
        // The start destination is the fragment named in the intent, with the receipt and identity
        // graphs added beside it.
        host.navController.graph = NavGraph(navigators.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(FragmentNavigator.Destination(navigators.getNavigator(FragmentNavigator::class.java)).apply {
                id = START_ID
                // An activity started without START fails here.
                setClassName(intent.getStringExtra(START)!!)
            })
            addDestination(inflater.inflate(R.navigation.transaction_details_navigation))
            addDestination(inflater.inflate(R.navigation.p97id_navigation))
            setStartDestination(START_ID)
        }
    }

    companion object {
        const val START = "start"
        /**
         * generateViewId() gives an id that doesn't clash with the app's resource ids.
         */
        val START_ID = View.generateViewId()
    }
}
