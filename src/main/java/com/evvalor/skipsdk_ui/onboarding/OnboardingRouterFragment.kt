package com.evvalor.skipsdk_ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding.OnboardingViewModelSkip
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError
import model.SkipSDKUser

/**
 * The first fragment used to route the user through the onboarding flow either based on SDK user or Skip user.
 * For SDK users, we check whether the shopper already exists.
 *  - If so, show the welcome back screen.
 *  - If not, check to see if we have all their necessary information (email, name, phone number).
 * If the system is missing any of this information, users will be prompted for this information
 * on the collect info screens to fill in the gaps.
 *
 * For Skip application users, the login screen is shown.
 */
class OnboardingRouterFragment : Fragment() {

    private var loader: LoaderSkip? = null

    /**
     * The view model is scoped to the onboarding graph, so its state and flows are shared with the
     * other onboarding screens while that graph is on the back stack.
     */
    private val onboardingViewModelSkip : OnboardingViewModelSkip by navGraphViewModels(R.id.onboarding_graph)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding_router_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The theme is set on the SDK host activity, when one is set, before super runs.
        SkipUISDK.skipSDKBaseActivity?.setTheme(R.style.Theme_SkipMCO)
        super.onViewCreated(view, savedInstanceState)
        loader = view.findViewById(R.id.loader)
        // Both listeners are registered before any check starts, so a result emitted by the check
        // that follows is observed here.
        initializePendingShopperListener()
        initializeUserExistsCheckListener()

        if (SkipSDKSettings.isSDKApplication()) {
            // SDK Flow
            SkipSDKSettings.config.skipSDKUser?.let {
                // First check to see if we've verified this user already
                if (onboardingViewModelSkip.shouldCheckForExistingUser(it)) {
                    onboardingViewModelSkip.checkIfUserExists(onboardingViewModelSkip.email, onboardingViewModelSkip.phoneNumber)
                } else {
                    routeToSDKUserSignUpFlow(it)
                }
            } ?: run {
                navigateSafe(OnboardingRouterFragmentDirections.showSDKCollectInfoExplanationScreen())
            }
        } else {
            // Skip native app
            navigateSafe(OnboardingRouterFragmentDirections.showSkipAppLoginScreen())
        }
    }

    private fun showSDKCollectInfoExplanationFragment() {
        navigateSafe(OnboardingRouterFragmentDirections.showSDKCollectInfoExplanationScreen())
    }

    // Register the pendingShopperCreate event listener on first load.
    private fun initializePendingShopperListener() {
        onboardingViewModelSkip.pendingShopperCreate.onEach {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    navigateSafe(OnboardingRouterFragmentDirections.showSDKVerifyPhoneExplanationScreen())
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    // Posting to the view defers navigation to the error alert until the view's
                    // message queue runs, after the loader has been hidden.
                    view?.post {
                        // Both errorResponse and statusCode are asserted non-null here, so an
                        // ERROR resource lacking either one throws inside the posted block.
                        val errorMapped = NetworkSkipError(
                            "Uh Oh",
                            it.errorResponse!!,
                            it.statusCode!!,
                            getString(R.string.skip_mco_okay)
                        )
                        val bundle = bundleOf("error" to errorMapped)
                        navigateSafe(R.id.showErrorAlert, bundle)
                    }
                }
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun routeToSDKUserSignUpFlow(skipSDKUser : SkipSDKUser?) {
        if (skipSDKUser == null) {
            showSDKCollectInfoExplanationFragment()
        } else {
            // Any one missing field sends the user to the same explanation screen, where all gaps
            // are filled.
            if (onboardingViewModelSkip.shouldRequestEmail(skipSDKUser)) {
                showSDKCollectInfoExplanationFragment()
            } else if (onboardingViewModelSkip.shouldRequestName(skipSDKUser)) {
                showSDKCollectInfoExplanationFragment()
            } else if (onboardingViewModelSkip.shouldRequestPhoneNumber(skipSDKUser)) {
                showSDKCollectInfoExplanationFragment()
            } else {
                // All information is present, so create a 'pendingShopper' for the SDK user
                onboardingViewModelSkip.createPendingShopper(SkipSDKSettings.config.skipSDKUser!!)
            }
        }
    }

    private fun initializeUserExistsCheckListener() {
        onboardingViewModelSkip.userExists.onEach {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // A success with no data is dropped without routing or hiding the loader, so
                    // the screen stays on the spinner.
                    val response = it.data ?: return@onEach
                    // If neither the email nor the phone number is known, treat the user as new
                    if (response.email || response.phoneNumber) {
                        navigateSafe(
                            OnboardingRouterFragmentDirections.showWelcomeBackOnboardingFragment(
                                response
                            )
                        )
                    } else {
                        routeToSDKUserSignUpFlow(SkipSDKSettings.config.skipSDKUser)
                    }
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    // A failed lookup is treated like a new user and routed to the info collection
                    // screens instead of an error alert.
                    showSDKCollectInfoExplanationFragment()
                }
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                else -> {
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
