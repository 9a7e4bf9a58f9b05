/*
 * Acts as a routing screen: it inflates its layout and then, once the view exists, chooses one
 * destination. The choice depends on whether the host is an SDK application, whether terms were
 * accepted, the configured shopper type and whether SkipSDK currently has a shopper. Each shown
 * branch ends in a single navigateSafe call. The fragment keeps no state of its own beyond the
 * activity-scoped settings view model.
 */
package com.evvalor.skipsdk_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.viewmodel.settings.SettingsViewModel
import model.SkipSDKShopperType

/**
 * A simple [Fragment] subclass.
 */
class SkipSDKInitialFragment : Fragment() {

    /**
     * The view model is scoped to the hosting activity, so it is shared with that activity's other
     * fragments rather than created per fragment.
     */
    private val settingsView by activityViewModels<SettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_skip_sdk_initial, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In SDK-application mode, terms acceptance is checked before anything else. Other hosts
        // skip that check and route only on whether a shopper exists.
        if (SkipSDKSettings.isSDKApplication()) {
            if (settingsView.getTermsAndConditionsAccepted()) {
                when (SkipSDKSettings.config.shopperType) {
                    SkipSDKShopperType.skip_shopper -> {
                        // A skip_shopper with no shopper goes through SDK onboarding; one with a
                        // shopper goes straight to the loader.
                        if (SkipSDK.getShopper() == null) {
                            navigateSafe(
                                SkipSDKInitialFragmentDirections.showOnboardingFlowForSDKUser()
                            )
                        } else {
                            navigateSafe(SkipSDKInitialFragmentDirections.showSDKLoaderScreen())
                        }
                    }
                    // If skipSDKBaseActivity is null, the state change is skipped, but navigation
                    // to the loader still happens.
                    SkipSDKShopperType.anonymous -> {
                        (SkipUISDK.skipSDKBaseActivity)?.apply {
                            maybeMoveToLoggedInState()
                        }
                        navigateSafe(SkipSDKInitialFragmentDirections.showSDKLoaderScreen())
                    }
                }
            } else
                navigateSafe(SkipSDKInitialFragmentDirections.showSDKIntroductionFragment())
        } else {
            if (SkipSDK.getShopper() == null)
                navigateSafe(SkipSDKInitialFragmentDirections.showOnboardingRouterScreen())
            else
                navigateSafe(SkipSDKInitialFragmentDirections.showSDKLoaderScreen())
        }
    }

}
