/*
 * Runs the SMS code verification step for registration, MFA and phone-change flows. It builds the
 * view from data binding and turns view-model events into dialogs or navigation. The resend and
 * continue buttons call the view model with values taken from the navigation arguments. Event
 * subscriptions are set up in onCreateView. Button listeners and the error observer are set up in
 * onViewCreated, which runs after the binding exists.
 */
package com.p97.authui.mapco.smsverification

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.p97.authui.R
import com.p97.authui.databinding.FragmentMapcoSmsverificationBinding
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.localized
import org.koin.androidx.viewmodel.ext.android.viewModel

open class MapcoSMSVerificationFragment :
    BaseFragment(), LiveDataReceiver {

    /**
     * These arguments hold the email, password, phone number and flow flags, which are forwarded
     * unchanged to the view model calls below.
     */
    private val args by navArgs<MapcoSMSVerificationFragmentArgs>()
    lateinit var binding: FragmentMapcoSmsverificationBinding

    val viewModel: MapcoSMSVerificationViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMapcoSmsverificationBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        receive(viewModel.errorEvent) {
            showInfoDialog(it)
        }

        receive(viewModel.goToSurveyFragmentEvent) {
            navController.navigate(
                MapcoSMSVerificationFragmentRegistrationDirections.actionMapcoSMSVerificationFragmentRegistrationToSurveyFragment()
            )
        }

        // Open the home screen and drop the sign-in graph from the back stack
        receive(viewModel.goToMainFragmentEvent) {
            navController.navigate(
                Uri.parse("p97://HomeFragment"),
                NavOptions.Builder().setPopUpTo(R.id.mapco_signin_navigation, true).build()
            )
        }

        receive(viewModel.goToPreviousFragmentEvent) {
            navController.popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This observer is tied to the view's lifecycle, so it stops when the view is destroyed,
        // and it shows the same dialog as errorEvent.
        viewModel.error.observe(viewLifecycleOwner) {
            showInfoDialog(it)
        }

        binding.materialtoolbar.setNavigationOnClickListener { navController.navigateUp() }

        binding.btnResendCode.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Resending uses only the email, phone number and MFA flag, not the password or the
            // registration and phone-change flags.
            viewModel.resendCode(args.email, args.phoneNumber, args.isMfaFlow)
        }

        binding.btnContinue.setOnClickListener {
            // An empty code only sets an inline error and skips submission, with no trimming, so
            // whitespace counts as input.
            if(binding.etCode.text.toString().isEmpty()) {
                binding.etCode.error = localized(R.string.map_sms_verification_description_1)
            } else {
                viewModel.submitVerificationCode(
                    binding.etCode.text.toString(),
                    args.email,
                    args.password,
                    args.phoneNumber,
                    args.isMfaFlow,
                    args.isRegistrationFlow,
                    args.isChangePhoneFlow
                )
            }
            // This runs after either branch, so the keyboard closes whether or not the code was
            // submitted.
            KeyboardUtils.hideSoftKeyboard(requireActivity())
        }
    }

    open fun openVerifyFragment() {
        // This action id must be valid from the current destination, or navigate throws.
        navController.navigate(R.id.action_updatePhoneFragment_to_verifyPhoneFragment)
    }
}
