package com.p97.walletui

import android.os.Looper
import androidx.lifecycle.LiveData
import com.p97.auth.provideRetrofit
import com.p97.base.Cache
import com.p97.passcode.passcodeModule
import com.p97.wallets.WalletsConfig
import com.p97.wallets.walletsModule
import okhttp3.OkHttpClient
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.routes.IdentityRoutes
import stubs.routes.WalletsRoutes
import stubs.server.StubServer

/** The driver account of the stand-in identity back end, whose wallets the tests use. */
const val LOGIN = "driver@example.com"

/**
 * Signs the driver in on the stand-in back ends (fresh wallets, wallet PIN set unless [pinSet] is
 * false) and adds the wallet part's Koin modules to the app's, with a network client that sends
 * the session token the way the app's auth interceptor does.
 */
fun startWalletPart(pinSet: Boolean = true, config: WalletsConfig = WalletsConfig()): String {
    // The server is started before the routes are reset and a token is issued.
    StubServer.start()
    // Picasso takes its context from its content provider, which this host does not install
    runCatching { com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(org.robolectric.RuntimeEnvironment.getApplication()).build()) }
    IdentityRoutes.reset()
    WalletsRoutes.reset()
    // getValue throws if LOGIN is not an account of the identity routes. A null pin means no
    // wallet PIN is set.
    IdentityRoutes.accounts.getValue(LOGIN).pin = if (pinSet) "1234" else null
    // The token is issued after the reset, so it belongs to this run's accounts.
    val token = IdentityRoutes.issueAccessToken(LOGIN)
    val client = OkHttpClient.Builder()
        .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        .build()
    loadKoinModules(
        listOf(
            module {
                single { Cache() }
                single<Retrofit> { provideRetrofit(client, "https://api.fuel.example/") }
            },
            passcodeModule,
            walletsModule(config),
            walletUiModule(WalletUiConfig(flavorTag = "test")),
        )
    )
    return token
}

/** Runs the main looper until [condition] holds (the calls go to the stand-in server on other threads). */
fun awaitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idle() runs only tasks due now and does not move the clock, unlike settle.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Throws IllegalStateException once the timeout has passed without the condition holding.
        check(System.currentTimeMillis() < end) { "condition not met in ${timeoutMs}ms" }
        Thread.sleep(10)
    }
}

/** Every value the live data takes from now on. */
fun <T> LiveData<T>.collect(): MutableList<T?> {
    val values = mutableListOf<T?>()
    // The observer is never removed, so the list grows for the rest of the test. If a value is
    // already set, it is delivered at once as the first entry.
    observeForever { values += it }
    return values
}

/**
 * Shows the wallet screens' navigation graph from [startDestination] (with [args]) in an activity
 * the way the app's single activity hosts it, and returns the activity and its nav controller.
 */
fun launchWalletGraph(startDestination: Int, args: android.os.Bundle? = null): Pair<androidx.fragment.app.FragmentActivity, androidx.navigation.NavController> {
    val controller = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java)
    val activity = controller.get()
    // The theme is set before setup(), so creation already uses it.
    activity.setTheme(com.p97.phillips.R.style.Theme_MaterialComponents_Light_NoActionBar)
    controller.setup()
    val host = androidx.navigation.fragment.NavHostFragment()
    // The host is the activity's only fragment, which shownFragment relies on.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    val nav = host.navController
    val graph = nav.navInflater.inflate(R.navigation.wallet_navigation)
    // The start destination is replaced before setGraph, so [args] reach that destination.
    graph.setStartDestination(startDestination)
    nav.setGraph(graph, args)
    awaitUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
    return activity to nav
}

/** The fragment the graph shows now. */
val androidx.fragment.app.FragmentActivity.shownFragment: androidx.fragment.app.Fragment
    get() = supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!
