package com.p97.authui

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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test host for the sign-in screens: an activity whose content is one navigation host (as the
 * app's main activity has) holding the identity, update-phone and passcode graphs beside a home
 * screen that answers the app's home deep links.
 */
class SignInHost : AppCompatActivity() {

    val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(CONTAINER_ID) as NavHostFragment

    val navController: NavController get() = navHost.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.p97.phillips.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = CONTAINER_ID })
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, host).setPrimaryNavigationFragment(host).commitNow()
        val controller = host.navController
        val inflater = controller.navInflater
        val navigators = controller.navigatorProvider
        val home = FragmentNavigator.Destination(navigators.getNavigator(FragmentNavigator::class.java)).apply {
            id = HOME_ID
            setClassName(HomeFragment::class.java.name)
            listOf("p97://SplashFragment", "p97://HomeFragment", "p97://TutorialFragment/{action}")
                .forEach { addDeepLink(NavDeepLink(it)) }
        }
        controller.graph = NavGraph(navigators.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(home)
            addDestination(inflater.inflate(R.navigation.p97id_navigation))
            addDestination(inflater.inflate(R.navigation.updatephone_navigation))
            addDestination(inflater.inflate(R.navigation.passcode_navigation))
            setStartDestination(HOME_ID)
        }
    }

    /** The app's home screen here: a blank page. */
    class HomeFragment : Fragment()

    /** The id of the destination now shown. */
    val currentId: Int? get() = navController.currentDestination?.id

    /** The fragment now shown by the navigation host. */
    val shown: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    fun <T : View> view(id: Int): T = shown!!.requireView().findViewById<T>(id)

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
    }

    fun tap(id: Int) {
        view<View>(id).performClick()
    }

    companion object {
        const val CONTAINER_ID = 0x7f0f0001
        val HOME_ID = View.generateViewId()

        fun start(): ActivityController<SignInHost> = Robolectric.buildActivity(SignInHost::class.java).setup()
    }
}

/**
 * Runs the main looper and waits (up to [timeoutMs]) until [done] holds: the screens talk to the
 * stand-in server on background threads and answer on the main thread.
 */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        Thread.sleep(20)
    }
}
