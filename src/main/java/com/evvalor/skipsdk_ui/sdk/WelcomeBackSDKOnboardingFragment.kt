/*
 * Shows the onboarding screen for a contact that matched an existing account, choosing one of two
 * layouts from the navigation argument's email and phoneNumber flags. For an email match it bolds
 * the email and offers password login, emailing a reset code, or entering a code already received.
 * For a phone match it shows the number and the account's email, and relabels the same two buttons
 * to restart sign-up or log in with another email. Code requests go through the activity-scoped
 * reset password view model, whose status flow is collected for the view's lifetime. The text and
 * button setup runs in onViewCreated and again on every onResume.
 */
package com.evvalor.skipsdk_ui.sdk

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Space
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding.OnboardingViewModelSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.resetPassword.ResetPasswordViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError

class WelcomeBackSDKOnboardingFragment : Fragment() {

    private var anAccountWasFound: TextView? = null
    private var enterSkipPasswordButton: Button? = null
    private var emailMeACodeButton: Button? = null
    private var iHaveACodeText: TextView? = null
    private var howWouldYouLikeToLoginText: TextView? = null
    private var buttonTopSpace: Space? = null
    private var loader: LoaderSkip? = null

    private val args: WelcomeBackSDKOnboardingFragmentArgs by navArgs()
    /**
     * Scoped to the onboarding navigation graph, so the email and phone number entered on earlier
     * screens of that graph are read here.
     */
    private val onboardingViewModel: OnboardingViewModelSkip by navGraphViewModels(R.id.onboarding_graph)
    /**
     * Activity-scoped, so the reset state and its code request flow outlive this fragment and are
     * shared with the reset screens.
     */
    private val resetPasswordViewModel: ResetPasswordViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so while it is shown, back exits the
        // SDK with false instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            SkipUISDK.exitSkip(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_onboarding_welcome_back_sdk_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        anAccountWasFound = view.findViewById(R.id.anAccountWasFound)
        enterSkipPasswordButton = view.findViewById(R.id.enterSkipPasswordButton)
        emailMeACodeButton = view.findViewById(R.id.emailMeACodeButton)
        iHaveACodeText = view.findViewById(R.id.iHaveACodeText)
        howWouldYouLikeToLoginText = view.findViewById(R.id.howWouldYouLikeToLoginText)
        buttonTopSpace = view.findViewById(R.id.buttonTopSpace)
        loader = view.findViewById(R.id.loader)

        // The listener is launched in the view lifecycle scope, so collection stops when the view
        // is destroyed and restarts with each new view.
        initializeRequestCodeListener()
        initializeAccountFoundText()
    }

    private fun initializeAccountFoundText() {
        // If neither flag is true, no branch runs and the layout's default texts and buttons stay
        // in place.
        if (args.customerExistsResponse.email) {
            val email = onboardingViewModel.email
            val emailString = SpannableStringBuilder(email)
            // The bold span covers the whole email; exclusive bounds keep text added next to it
            // from becoming bold.
            emailString.setSpan(StyleSpan(Typeface.BOLD), 0, emailString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // TextUtils.concat keeps the spans of its parts, which plain string concatenation
            // would drop.
            anAccountWasFound?.text = TextUtils.concat(
                getString(R.string.skip_mco_your_email),
                " ",
                emailString,
                " ",
                getString(R.string.skip_mco_was_matched_to_an_account)
            )
            // The email me a code label is set explicitly because the phone branch relabels that
            // same button.
            initializeEnterPasswordButton()
            initializeEmailMeACodeButton()
            initializeIHaveACodeText()
        } else if (args.customerExistsResponse.phoneNumber) {
            val phoneNumber = onboardingViewModel.phoneNumber
            val email = onboardingViewModel.email

            val yourPhoneNumberText = getString(R.string.skip_mco_your_phone_number)
            val phoneNumberStr = SpannableStringBuilder(phoneNumber)
            phoneNumberStr.setSpan(StyleSpan(Typeface.BOLD), 0, phoneNumberStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val emailStr = SpannableStringBuilder(email)
            emailStr.setSpan(StyleSpan(Typeface.BOLD), 0, emailStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            anAccountWasFound?.text = TextUtils.concat(
                yourPhoneNumberText,
                " ",
                phoneNumberStr,
                " ",
                getString(R.string.skip_mco_was_matched_to_an_account_with_different_email),
                " ",
                emailStr
            )

            // The phone branch reuses both buttons with new labels and listeners, hides the code
            // link and removes the spacer above the buttons.
            iHaveACodeText?.hide()
            initializeContinueSignUpButton()
            initializeLoginWithOtherEmailButton()
            howWouldYouLikeToLoginText?.text = getString(R.string.skip_mco_what_would_you_like_to_do)
            buttonTopSpace?.remove()
        }
    }

    private fun initializeContinueSignUpButton() {
        enterSkipPasswordButton?.text = getString(R.string.skip_mco_sign_up_with_different_phone_number)
        enterSkipPasswordButton?.setOnClickListener {
            // Clears the phone number in the shared onboarding view model before the router screen
            // opens.
            onboardingViewModel.phoneNumberTextChanged("")
            navigateSafe(
                WelcomeBackSDKOnboardingFragmentDirections.showOnboardingRouterScreen()
            )
        }
    }

    private fun initializeEmailMeACodeButton() {
        emailMeACodeButton?.text = getString(R.string.skip_mco_email_me_a_code)
        emailMeACodeButton?.setOnClickListener {
            val email = onboardingViewModel.email
            // The outcome arrives through the requestResetPasswordCode flow handled in
            // initializeRequestCodeListener, not through this call.
            resetPasswordViewModel.requestResetPasswordPinEmail(email)
        }
    }

    private fun initializeRequestCodeListener() {
        // LOADING shows the loader, SUCCESS opens the enter code screen, ERROR shows an alert; any
        // other status is ignored.
        resetPasswordViewModel.requestResetPasswordCode.onEach { skip ->
            when (skip.status) {
                ResourceStatus.SUCCESS -> {
                    // Navigation is posted to the view's queue, so the loader is hidden first and
                    // the navigation runs afterward.
                    view?.post {
                        navigateSafe(
                            WelcomeBackSDKOnboardingFragmentDirections.showResetPasswordEnterCodeScreen(
                                onboardingViewModel.email
                            )
                        )
                    }
                    loader?.hide()
                }

                ResourceStatus.ERROR -> {
                    loader?.hide()
                    // Both values are force-unwrapped, so an ERROR without an error response or
                    // status code throws a NullPointerException.
                    val errorResponse = skip.errorResponse!!
                    val statusCode = skip.statusCode!!
                    // The alert destination receives the error as a NetworkSkipError under the
                    // bundle key "error".
                    navigateSafe(
                        R.id.showErrorAlert,
                        bundleOf(
                            "error" to NetworkSkipError(
                                "Uh Oh",
                                errorResponse,
                                statusCode,
                                getString(R.string.skip_mco_okay)
                            )
                        )
                    )
                }

                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // The SDK shopper data step runs before the text is rebuilt, so the text reflects the view
        // model's current email and phone number; on first display the text setup also runs from
        // onViewCreated.
        onboardingViewModel.maybeInitializeSDKShopperData()
        initializeAccountFoundText()
    }

    private fun initializeLoginWithOtherEmailButton() {
        emailMeACodeButton?.text = getString(R.string.skip_mco_log_in_with_different_email)
        emailMeACodeButton?.setOnClickListener {
            navigateSafe(
                WelcomeBackSDKOnboardingFragmentDirections.showSDKLoginWithPasswordScreen(null)
            )
        }
    }

    private fun initializeEnterPasswordButton() {
        enterSkipPasswordButton?.setOnClickListener {
            navigateSafe(
                WelcomeBackSDKOnboardingFragmentDirections.showSDKLoginWithPasswordScreen(
                    onboardingViewModel.email
                )
            )
        }
    }

    private fun initializeIHaveACodeText() {
        // Copies the email into the reset view model when the screen is set up, not when the link
        // is tapped.
        resetPasswordViewModel.email = onboardingViewModel.email
        iHaveACodeText?.setOnClickListener {
            navigateSafe(
                WelcomeBackSDKOnboardingFragmentDirections.showResetPasswordEnterCodeScreen(
                    onboardingViewModel.email
                )
            )
        }
    }

}
