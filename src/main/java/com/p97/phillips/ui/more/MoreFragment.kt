/*
 * Backs the "More" tab screen. On view creation it restores the saved scroll offset, starts the
 * profile, loyalty and refer-a-friend loads, and subscribes to the view model's one-shot events.
 * Each event handler logs an analytics event where one is shown and records the current scroll
 * offset in the view model. It then navigates on the activity's main nav graph, usually with a
 * shared-element group from the tapped row. Because the offset lives in the view model, it
 * survives the view being destroyed while another screen is on top, and is applied again when the
 * view is rebuilt.
 */
package com.p97.phillips.ui.more

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.toTransitionGroup
import com.p97.i18n.utils.getLocalizedString
import com.p97.phillips.NavigationDirections
import com.p97.phillips.PhillipsApplication
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentMoreBinding
import com.p97.phillips.ui.base.fragment.BottomNavFragment
import com.p97.phillips.ui.bottomnav.BottomNavContainerFragmentDirections
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen for the More tab, which both receives LiveData from its view model and sends it through
 * the shared receive helper.
 */
internal class MoreFragment :
    BottomNavFragment<MoreViewModel, FragmentMoreBinding>(),
    LiveDataReceiver,
    LiveDataSender {

    override val viewModel: MoreViewModel by viewModel()
    /**
     * Lazy, resolved from the activity's nav_host_main rather than from this fragment, so every
     * destination below is pushed on the app-wide back stack. It must not be read before the
     * fragment is attached to an activity.
     */
    override val navController by lazy { requireActivity().findNavController(R.id.nav_host_main) }
    override val layoutRes: Int
        get() = R.layout.fragment_more
    override val fragmentId: Int = R.id.fragmentMore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, once per fragment instance. Everything in onViewCreated is
        // attached again each time the view is recreated.
        receive(viewModel.loading, ::onLoadingChange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel.preservedScrollPosition != -1) {
            viewBinding.nestedScrollView.scrollTo(0, viewModel.preservedScrollPosition)
        } else {
            viewBinding.nestedScrollView.scrollTo(0, 0)
        }

        viewBinding.viewModel = viewModel

        viewBinding.toolbar.setNavigationOnClickListener { viewModel.backPressed() }

        // These three loads run on every view creation, including each return from a pushed
        // screen.
        viewModel.loadUserProfile()
        viewModel.loadLoyaltyCards()
        viewModel.checkReferFriendVisible()

        viewModel.navigateBackEvent.observe(viewLifecycleOwner) {
            // contentIfNotHandled yields the payload only the first time it is read. A new view
            // observer that gets the last value again therefore does not navigate a second time.
            it.contentIfNotHandled?.let {
                navController.popBackStack()
            }
        }

        viewModel.openPrivacyAndTermsEvent.observe(viewLifecycleOwner) {
            // The analytics call sits before the consumed-check, so it runs for each emission this
            // observer receives, not only for those that lead to navigation.
            PhillipsApplication.logEvent(
                context,
                "SelectPrivacyTerms",
                "SettingsScreen",
            )

            it.contentIfNotHandled?.let {
                val extras =
                    FragmentNavigatorExtras(viewBinding.privacyContainer.toTransitionGroup())

                // The offset is saved before navigating so that onViewCreated can restore it when
                // the user comes back.
                viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY

                // Signed-in users go to Privacy and Terms only when userInputResponse is present,
                // and that response is passed as the argument. When it is null nothing happens.
                // Users who are not signed in always go, with a null argument.
                if (viewModel.isAuthorized()) {
                    viewModel.userInputResponse?.let {
                        navController.navigateSafe(
                            directions = BottomNavContainerFragmentDirections.actionFragmentMoreToPrivacyAndTermsFragment(
                                it
                            ),
                            extras = extras,
                        )
                    }
                } else {
                    navController.navigateSafe(
                        directions = BottomNavContainerFragmentDirections.actionFragmentMoreToPrivacyAndTermsFragment(
                            null
                        ),
                        extras = extras
                    )
                }
            }
        }

        viewModel.openSettingsEvent.observe(viewLifecycleOwner) {
            PhillipsApplication.logEvent(
                context,
                "SelectSettings",
                "SettingsScreen",
            )

            it.contentIfNotHandled?.let {
                viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY

                navController.navigateSafe(
                    BottomNavContainerFragmentDirections.actionMoreFragmentToSettingsFragment()
                )
            }
        }

        viewModel.openPromoCodeEvent.observe(viewLifecycleOwner) {
            PhillipsApplication.logEvent(
                context,
                "SelectPromoCode",
                "SettingsScreen",
            )

            it.contentIfNotHandled?.let {
                viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY

                navController.navigateSafe(
                    BottomNavContainerFragmentDirections.actionMoreFragmentToRedeemPromoCodeFragment()
                )
            }
        }

        viewModel.openHelpAboutEvent.observe(viewLifecycleOwner) {
            PhillipsApplication.logEvent(
                context,
                "SelectHelp",
                "SettingsScreen",
            )

            it.contentIfNotHandled?.let {
                val extras =
                    FragmentNavigatorExtras(viewBinding.helpContainer.toTransitionGroup())

                viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY

                navController.navigateSafe(
                    BottomNavContainerFragmentDirections.actionMoreFragmentToSettingsHelpFragment(),
                    extras,
                )
            }
        }

        viewModel.openFeedbackEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                // Opens a localized URL in whatever external app handles ACTION_VIEW. There is no
                // analytics call or scroll save here. NEW_TASK starts the target in its own task.
                val uriUrlString = getLocalizedString(R.string.p66_custom_url_email_us)
                val openUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uriUrlString))
                openUrlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(openUrlIntent)
            }
        }

        // Unlike the observe blocks above, receive hands the handler the event directly, with no
        // contentIfNotHandled unwrapping.
        receive(viewModel.openAboutEvent) {
            PhillipsApplication.logEvent(context, "SelectAbout", "SettingsScreen")

            val extras = FragmentNavigatorExtras(viewBinding.aboutContainer.toTransitionGroup())

            viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
            navController.navigateSafe(
                BottomNavContainerFragmentDirections.actionMoreFragmentToAboutFragment(),
                extras,
            )
        }

        receive(viewModel.openLoyaltyEvent) {
            PhillipsApplication.logEvent(context, "SelectKickBack", "SettingsScreen")

            // Navigation happens only when a user response is loaded. The event payload it, not
            // userInputResponse, becomes the argument for the card details screen.
            if (viewModel.userInputResponse != null) {
                val extras =
                    FragmentNavigatorExtras(viewBinding.loyaltyContainer.toTransitionGroup())

                viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY

                navController.navigateSafe(
                    BottomNavContainerFragmentDirections
                        .actionFragmentMoreToLoyaltyCardDetailsFragment(it),
                    extras,
                )
            }
        }

        // No analytics call and no scroll save here. preservedScrollPosition keeps whatever value
        // was stored last.
        receive(viewModel.openCheckLoyaltyExistsEvent) {
            val extras = FragmentNavigatorExtras(
                viewBinding.loyaltyContainer.toTransitionGroup(),
            )
            navController.navigateSafe(
                BottomNavContainerFragmentDirections
                    .actionFragmentMoreToCheckRewardsCardExistFragment(),
                extras = extras,
            )
        }

        // Same destination as openLoyaltyEvent, but with no userInputResponse check, analytics
        // call or scroll save.
        receive(viewModel.verifyLoyaltyEvent) {
            val extras = FragmentNavigatorExtras(
                viewBinding.loyaltyContainer.toTransitionGroup(),
            )

            navController.navigateSafe(
                BottomNavContainerFragmentDirections
                    .actionFragmentMoreToLoyaltyCardDetailsFragment(it),
                extras = extras,
            )
        }

        receive(viewModel.updatePreferencesErrorEvent, ::onUpdateUserPreferencesError)

        receive(viewModel.openPaymentsEvent, ::onOpenPaymentsEvent)

        receive(viewModel.managePhillipsCreditCardEvent, ::onManagePhillipsCreditCard)

        receive(viewModel.openReferFriendEvent, ::onOpenReferFriendEvent)

        // Reads package info on each view creation and writes the version text into the About row
        // subtitle.
        setSoftwareVersion()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, which includes returning from any screen pushed from here.
        viewModel.checkPassStatus()
    }


    override fun onLoadingChange(active: Boolean) {
        viewBinding.progress.isVisible = active
    }

    private fun onOpenPaymentsEvent() {
        PhillipsApplication.logEvent(
            context,
            "SelectPaymentMethods",
            "SettingsScreen"
        )

        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY

        // paymentContainer is the shared element for the Payments transition.
        navController.navigateSafe(
            directions =
            BottomNavContainerFragmentDirections.actionFragmentMoreToPaymentsFragment(),
            extras = FragmentNavigatorExtras(viewBinding.paymentContainer.toTransitionGroup())
        )
    }

    private fun onOpenReferFriendEvent() {
        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY

        // No analytics event is logged for refer-a-friend. refContainer is the shared element.
        navController.navigateSafe(
            directions =
            BottomNavContainerFragmentDirections.actionFragmentMoreToReferFriend(),
            extras = FragmentNavigatorExtras(viewBinding.refContainer.toTransitionGroup())
        )
    }

    private fun onManagePhillipsCreditCard() {
        PhillipsApplication.logEvent(
            context,
            "SelectP66CC",
            "SettingsScreen"
        )

        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY

        val replenishUrl =
            getLocalizedString(R.string.p66_custom_synchrony_manage_account_url)

        // Uses the global action from NavigationDirections with plain navigate rather than
        // navigateSafe. The URL to load comes from localized strings.
        navController.navigate(
            NavigationDirections.actionFragmentMoreToP66WebFlowFragment(
                replenishUrl
            )
        )
    }

    private fun onUpdateUserPreferencesError() {
        // Long toast with the localized network-trouble text. Nothing else changes on screen.
        Toast.makeText(
            context,
            getLocalizedString(R.string.p66_custom_network_trouble_label),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun setSoftwareVersion() {
        // Shown unchanged if reading the package info throws.
        var versionUtilized = "n/a"

        try {
            val pInfo: PackageInfo =
                (requireActivity()).packageManager.getPackageInfo(
                    (requireActivity()).packageName, 0
                )
            // longVersionCode exists from API 28 (P). Older devices use the int versionCode
            // widened to Long, so both branches give the same type.
            val versionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode else pInfo.versionCode.toLong()

            // The template holds two placeholder markers. Each replaceFirst fills the earliest one
            // still left, so versionName goes in first and the code second. For example, a
            // template "v###local_string### (###local_string###)" with name 4.2.0 and code 412
            // becomes "v4.2.0 (412)".
            versionUtilized =
                getLocalizedString(R.string.p66_custom_help_about_version_item_android)
                    .replaceFirst("###local_string###", pInfo.versionName)
                    .replaceFirst("###local_string###", versionCode.toString())
        } catch (exception: Exception) {
            // keep "n/a" when the package info can't be read
        }
        viewBinding.aboutSubtitle.text = versionUtilized
    }

    fun openSignUp() {
        // Hands the activity-level nav controller to the view model, which performs the sign-up
        // navigation itself.
        viewModel.signUp(navController)
    }

    fun openLogin() {
        // Same as openSignUp, but for the login flow.
        viewModel.login(navController)
    }
}
