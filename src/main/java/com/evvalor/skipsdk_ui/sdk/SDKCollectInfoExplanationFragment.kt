package com.evvalor.skipsdk_ui.sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.databinding.FragmentCollectInfoExplanationFragmentBinding
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding.OnboardingViewModelSkip

/**
 * Explains to an SDK user without a shopper account that a few details are needed. Continue
 * leads to the first detail the host app did not supply (email, then name, then phone number,
 * which starts the sign-up); login opens the password login for an existing account.
 */
internal class SDKCollectInfoExplanationFragment : Fragment() {

    /**
     * Scoped to the onboarding graph, so the details collected on the next screens are shared.
     */
    private val onboardingViewModel: OnboardingViewModelSkip by navGraphViewModels(R.id.onboarding_graph)

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentCollectInfoExplanationFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first onboarding screen of the SDK: back leaves the SDK.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            SkipUISDK.exitSkip(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectInfoExplanationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeExitProgramText()
        initializeContinueButton()
        initializeLoginButton()
    }

    private fun initializeExitProgramText() {
        // The program name from the configured intro type fills the string's placeholder.
        binding.exitProgramText.text = getString(
            R.string.skip_mco_exit_program,
            SkipSDKSettings.config.introType.programName
        )
        binding.exitProgramText.setOnClickListener {
            SkipUISDK.exitSkip(false)
        }
    }

    private fun initializeContinueButton() {
        binding.continueButton.setOnClickListener {
            val user = SkipSDKSettings.config.skipSDKUser
            val directions = when {
                // With no user from the host app, the flow always starts with the email, and
                // user?.email passes null.
                user == null || onboardingViewModel.shouldRequestEmail(user) ->
                    SDKCollectInfoExplanationFragmentDirections.showEmailCollectionScreen(user?.email)
                // The first branch failed, so user is non-null here and is smart-cast.
                onboardingViewModel.shouldRequestName(user) ->
                    SDKCollectInfoExplanationFragmentDirections.showNameCollectionScreen(user.firstName, user.lastName)
                else ->
                    SDKCollectInfoExplanationFragmentDirections.showPhoneNumberCollectionScreen()
            }
            navigateSafe(directions)
        }
    }

    private fun initializeLoginButton() {
        binding.loginButton.setOnClickListener {
            // The email the host app supplied (if any) is offered for the login.
            val email = SkipSDKSettings.config.skipSDKUser?.email?.takeIf { it.isNotBlank() }
            navigateSafe(SDKCollectInfoExplanationFragmentDirections.showSDKLoginWithPasswordScreen(email))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
