package com.p97.uiuserprofile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.p97.auth.p97identity.P97IdCredential
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.phillips.R
import com.p97.ui.languages.LanguageFragment
import com.p97.ui.notifications.NotificationsFragment
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import stubs.routes.IdentityRoutes

/**
 * Test host for the settings screens (the app's settings screen is not in the build): an activity
 * whose content is one navigation host, as the app's main activity has, holding the profile and
 * GDPR graphs, the notifications and language screens, and a blank first screen that answers the
 * app's home and sign-out deep links.
 */
class SettingsHost : AppCompatActivity() {

    val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(CONTAINER_ID) as NavHostFragment

    val navController: NavController get() = navHost.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that every view this activity creates gets a
        // MaterialComponents theme, which Material widgets need to inflate.
        setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = CONTAINER_ID })
        val host = NavHostFragment()
        // commitNow, not commit: the host must be attached before its navController is read on the
        // next line. As primary navigation fragment it receives system back.
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, host).setPrimaryNavigationFragment(host).commitNow()
        val controller = host.navController
        val navigators = controller.navigatorProvider
        // Builds one fragment destination with the given id and class, and adds each link string
        // as a deep link pattern.
        fun screen(id: Int, name: String, vararg links: String) =
            FragmentNavigator.Destination(navigators.getNavigator(FragmentNavigator::class.java)).apply {
                this.id = id
                setClassName(name)
                links.forEach { addDeepLink(NavDeepLink(it)) }
            }
        controller.graph = NavGraph(navigators.getNavigator(NavGraphNavigator::class.java)).apply {
            // Both links resolve to the blank screen, so a settings screen that opens the home or
            // tutorial link ends on HOME_ID, which tests read through currentId.
            addDestination(screen(HOME_ID, BlankFragment::class.java.name, "p97://TutorialFragment/{action}", "p97://HomeFragment"))
            addDestination(screen(NOTIFICATIONS_ID, NotificationsFragment::class.java.name))
            addDestination(screen(LANGUAGE_ID, LanguageFragment::class.java.name))
            // the screens of the two graphs, each one reachable from the first screen
            for (graph in listOf(R.navigation.uiuserprofile_navigation, R.navigation.uigdpr_navigation)) {
                // Each graph is inflated only to take its destinations; its own start destination
                // is dropped.
                val inflated = controller.navInflater.inflate(graph)
                // toList copies first, because removing from the graph while iterating it directly
                // would fail. A destination must also leave its old parent before another graph
                // accepts it.
                inflated.toList().forEach {
                    inflated.remove(it)
                    addDestination(it)
                }
            }
            // The start is set inside apply, before the graph is assigned to the controller,
            // because assigning it opens the start destination at once.
            setStartDestination(HOME_ID)
        }
    }

    /** The app's first screen here: a blank page. */
    class BlankFragment : Fragment()

    /** The id of the destination now shown. */
    val currentId: Int? get() = navController.currentDestination?.id

    /** The fragment now shown by the navigation host. */
    val shown: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    companion object {
        /**
         * The container gets this id, and navHost finds the fragment by the same id.
         */
        const val CONTAINER_ID = 0x7f0f0002
        /**
         * generateViewId never returns a value that clashes with resource ids, so these cannot
         * collide with destination ids from the inflated graphs.
         */
        val HOME_ID = View.generateViewId()
        val NOTIFICATIONS_ID = View.generateViewId()
        val LANGUAGE_ID = View.generateViewId()

        /** Opens the host on its blank first screen, then [destination] with [args]. */
        fun open(destination: Int, args: Bundle? = null): SettingsHost =
            Robolectric.buildActivity(SettingsHost::class.java).setup().get().also {
                // setup() has already resumed the activity and shown the blank screen, so that
                // screen stays under [destination] on the back stack.
                it.navController.navigate(destination, args)
            }

        /** Signs [login] in, as an ended sign-in session leaves the app: its saved tokens. */
        fun signIn(login: String = "driver@example.com") {
            // Needs the app's Koin to be started. The token is issued by IdentityRoutes for
            // [login], so the stub back end accepts it.
            GlobalContext.get().get<P97IdCredentialPrefsManager>()
                .saveCredentials(P97IdCredential(IdentityRoutes.issueAccessToken(login), "rt-test"))
        }
    }
}

/**
 * Runs the main looper, its clock moving on (layout passes, posted answers), until [done] holds
 * (up to [timeoutMs]): the screens talk to the stand-in server on background threads.
 */
fun settle(timeoutMs: Long = 10_000, done: () -> Boolean) {
    // The deadline is wall time, because answers from background threads arrive in real time, not
    // on the looper's clock.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idleFor moves the looper clock on 20 ms each round, so delayed posts such as layout
        // passes also run.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        // The sleep lets the background threads progress between rounds.
        Thread.sleep(20)
    }
}
