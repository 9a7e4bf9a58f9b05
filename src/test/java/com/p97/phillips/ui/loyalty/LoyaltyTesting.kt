package com.p97.phillips.ui.loyalty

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
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentAddRewardsCardStep3BindingImpl
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep3BindingImpl
import com.p97.phillips.databinding.FragmentRedeemPromoCodeBindingImpl
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.routes.LoyaltyRoutes
import stubs.server.StubServer

/** What the loyalty tests share: the stand-in back end, the app's Koin objects, waiting, screens. */
object LoyaltyTesting {

    /** Starts the stand-in server with its first cards and codes, and the test key store. */
    fun start() {
        // The key store goes in after the routes are reset; step 3 of adding a card needs it to
        // encrypt the PIN.
        StubServer.start()
        LoyaltyRoutes.reset()
        TestKeyStore.install()
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Runs the main looper until [done] holds (the answers of the stand-in server come back on it). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // Unlike ShellTesting.waitFor, this checks done before idling and idles once more after it
        // holds. The last idle runs work queued by the final answer. waitFor { true } relies on it
        // alone to flush a click.
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Shows the screen [destination] of the loyalty graph with [args] in an activity, the way the
     * app's navigation host does, and returns its fragment.
     */
    fun show(destination: Int, args: Bundle? = null): Fragment {
        // The mapper has to be in place before the graph inflates a screen, since these layouts
        // are bound through DataBindingUtil's mapper.
        Bindings.install()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The theme is set before setup() inflates anything, because Material buttons and text
            // fields refuse to inflate under a theme that is not MaterialComponents.
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        }.setup()
        val host = NavHostFragment()
        // commitNow creates the host at once; host.navController throws before the host's
        // onCreate.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val navController: NavController = host.navController
        // Making the requested screen the start destination opens it directly, with args as its
        // arguments.
        navController.setGraph(navController.navInflater.inflate(R.navigation.loyalty_navigation).apply {
            setStartDestination(destination)
        }, args)
        shadowOf(Looper.getMainLooper()).idle()
        // The nav host sets its current destination's fragment as the primary navigation fragment.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * The bindings of the loyalty layouts that these tests show, as the app module's mapper
     * (com.p97.phillips.DataBinderMapperImpl, which compiles with the app shell) hands them out.
     */
    private object Bindings : DataBinderMapper() {
        fun install() {
            // sMapper is a private static field of DataBindingUtil, reached by reflection;
            // renaming it in the library breaks this line.
            val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
            (field.get(null) as MergedDataBinderMapper).addMapper(this)
        }

        /**
         * Returning null leaves any other layout to the other mappers merged into sMapper.
         */
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            when (layoutId) {
                R.layout.fragment_add_rewards_card_step3 -> FragmentAddRewardsCardStep3BindingImpl(component, view)
                R.layout.fragment_enroll_rewards_card_step3 -> FragmentEnrollRewardsCardStep3BindingImpl(component, view)
                R.layout.fragment_redeem_promo_code -> FragmentRedeemPromoCodeBindingImpl(component, view)
                else -> null
            }

        override fun getDataBinder(component: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null

        /**
         * 0 means this mapper knows no layout by that tag.
         */
        override fun getLayoutId(tag: String?): Int = 0

        override fun convertBrIdToString(id: Int): String? = null
    }
}
