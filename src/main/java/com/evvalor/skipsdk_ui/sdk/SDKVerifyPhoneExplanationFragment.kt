/*
 * Explains why a phone number is needed, shows the stored number in bold, and starts code
 * verification from there. Once the view exists, views are looked up, the texts are filled from
 * the shared onboarding view model, and the screen starts collecting that model's
 * phoneNumberCodeRequest flow. Tapping Next asks the model for a verification code. LOADING,
 * SUCCESS and ERROR results on the flow then show the loader, move on to code entry, or open an
 * error alert. The "use a different number" link goes back to number entry, and the system back
 * button leaves the SDK.
 */
package com.evvalor.skipsdk_ui.sdk

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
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
import com.evvalor.skipsdk_ui.onboarding.custom.OnboardingHeaderLayout
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding.OnboardingViewModelSkip
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError

internal class SDKVerifyPhoneExplanationFragment : Fragment() {

    /**
     * Scoped to the onboarding_graph navigation graph, so every fragment in that graph shares this
     * instance, including the phone number entered earlier.
     */
    private val onboardingViewModel: OnboardingViewModelSkip by navGraphViewModels(R.id.onboarding_graph)
    private var headerLayout: OnboardingHeaderLayout? = null
    private var whyWeNeedYourNumberText: TextView? = null
    private var weWillSendACode: TextView? = null
    private var loader: LoaderSkip? = null
    private var nextButton: Button? = null
    private var useDifferentNumberText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it only intercepts back presses
        // while the fragment is started, and it exits the SDK instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            SkipUISDK.exitSkip(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_verify_phone_sdk_explanation,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerLayout = view.findViewById(R.id.headerLayout)
        whyWeNeedYourNumberText = view.findViewById(R.id.whyWeNeedYourNumberText)
        weWillSendACode = view.findViewById(R.id.weWillSendACode)
        loader = view.findViewById(R.id.loader)
        nextButton = view.findViewById(R.id.nextButton)
        useDifferentNumberText = view.findViewById(R.id.useDifferentNumberText)
        // The header on this screen is shown without its SDK info section.
        headerLayout?.removeSDKInfo()

        initializeInstructionText()
        initializePhoneNumberVerificationRequest()
        initializeUseADifferentNumberText()
        initializeNextButton()
    }

    private fun initializeInstructionText() {

        //1. Instructional text - why we need your phone number
        whyWeNeedYourNumberText?.text =
            getString(
                R.string.skip_mco_why_we_need_your_phone_number_explanation,
                SkipSDKSettings.config.introType.programName
            )

        //2. To do this we will send a short code to... phone number
        val phoneNumberText = SpannableStringBuilder(onboardingViewModel.phoneNumber)
        // The span runs from 0 to the full length, so the whole number is bold: for "5550100" that
        // is 0 to 7. EXCLUSIVE_EXCLUSIVE keeps text added at either edge unbolded.
        phoneNumberText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            phoneNumberText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val toDoThisText = getString(R.string.skip_mco_to_do_so_we_will_send_a_short_code_to_your_phone)

        // TextUtils.concat keeps the spans of its CharSequence parts, so the number stays bold
        // after the plain sentence and a single space.
        weWillSendACode?.text = TextUtils.concat(
            toDoThisText,
            " ",
            phoneNumberText
        )
    }

    private fun initializePhoneNumberVerificationRequest() {
        // Collection is bound to the view lifecycle scope, so it stops when the view is destroyed
        // and starts again on each new view.
        onboardingViewModel.phoneNumberCodeRequest.onEach {

            when(it.status) {
                ResourceStatus.SUCCESS -> {
                    // The loader is not hidden on this path; the screen is left right away.
                    navigateSafe(SDKVerifyPhoneExplanationFragmentDirections.showPhoneCodeVerificationScreen())
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()

                    // errorResponse and statusCode are asserted with !!, so an ERROR result
                    // missing either one throws NullPointerException. The error is passed to the
                    // alert destination under the "error" key.
                    navigateSafe(R.id.showErrorAlert, bundleOf("error" to
                            NetworkSkipError(
                            title = "Uh Oh",
                            errorResponse = it.errorResponse!!,
                            statusCode = it.statusCode!!,
                            dismissText = getString(R.string.skip_mco_okay)
                        )))
                }
                // Any other status falls through to the empty else branch and changes nothing.
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                else -> {}
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    private fun initializeUseADifferentNumberText() {
        useDifferentNumberText?.setOnClickListener {
            // Takes the user back to enter another number; nothing in the view model is changed
            // here.
            navigateSafe(SDKVerifyPhoneExplanationFragmentDirections.showPhoneNumberCollectionScreen())
        }
    }

    private fun initializeNextButton() {
        nextButton?.setOnClickListener {
            // The result is not handled here; it arrives through the flow subscription set up in
            // initializePhoneNumberVerificationRequest.
            onboardingViewModel.requestVerificationCode()
        }
    }

}
