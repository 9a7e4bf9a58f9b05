/*
 * Runs the new-account screen where the user enters the verification code sent to the phone number
 * held by the onboarding view model. onViewCreated binds the views, then wires click handlers and
 * collectors of view-model flows on the view lifecycle scope. Typed text goes to the view model,
 * which emits whether Next may be pressed. Next submits the code. A successful verification starts
 * finishSDKShopperSignup, and that call's progress arrives through pendingShopperFinish. Resend
 * and "still no code" each navigate to another screen on the same graph.
 */
package com.evvalor.skipsdk_ui.onboarding.create.phoneVerification

import android.graphics.Paint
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
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.google.android.material.textfield.TextInputLayout
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.afterTextChanged
import com.evvalor.skipsdk_ui.helpers.getColorCompat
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

class NewAccountCodeVerificationFragment : Fragment() {
    /**
     * Scoped to onboarding_graph, so this instance and its phone number and code state are shared
     * with the other screens of that graph.
     */
    private val onboardingViewModel by navGraphViewModels<OnboardingViewModelSkip>(R.id.onboarding_graph)
    /**
     * View references are null until onViewCreated assigns them, and every use goes through a safe
     * call, so calls made earlier do nothing.
     */
    private var aCodeWasSentToText: TextView? = null
    private var didntReceiveCodeText: TextView? = null
    private var resendCodeButton: Button? = null
    private var nextButton: Button? = null
    private var codeTextField: EditText? = null
    private var didntReceiveCodeInstructionsText: TextView? = null
    private var loader: LoaderSkip? = null
    private var codeInput: TextInputLayout? = null
    private var headerLayout: OnboardingHeaderLayout? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_account_verify_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        aCodeWasSentToText = view.findViewById(R.id.aCodeWasSentToText)
        didntReceiveCodeText = view.findViewById(R.id.didntReceiveCode)
        resendCodeButton = view.findViewById(R.id.iHaveMyCodeButton)
        didntReceiveCodeInstructionsText = view.findViewById(R.id.didntReceiveCodeInstructionsText)
        nextButton = view.findViewById(R.id.nextButton)
        codeTextField = view.findViewById(R.id.codeTextField)
        loader = view.findViewById(R.id.loader)
        codeInput = view.findViewById(R.id.codeInput)
        headerLayout = view.findViewById(R.id.headerLayout)

        // All views are looked up before any initializer runs, so the initializers see non-null
        // references; collectors use viewLifecycleOwner, which exists only from this point.
        initializePhoneNumberText()
        initializeDidntReceiveCodeText()
        initializeResendCodeButton()
        initializeNextButton()
        initializeVerifyCodeListener()
        initializeFinishShopperListener()
        initializeCodeFieldListener()
        initializeNextButtonListener()
        maybeInitializeSDKData()
    }

    private fun maybeInitializeSDKData() {
        // Outside SDK application mode the header keeps its SDK info.
        if (!SkipSDKSettings.isSDKApplication()) return
        headerLayout?.removeSDKInfo()
    }

    private fun initializeVerifyCodeListener() {
        // SUCCESS does not hide the loader; it chains into finishSDKShopperSignup, and the loader
        // stays up until pendingShopperFinish reports a result.
        onboardingViewModel.phoneNumberVerificationRequest.onEach {
            when (it.status) {
                ResourceStatus.SUCCESS -> onboardingViewModel.finishSDKShopperSignup()
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    // An ERROR emission must carry both errorResponse and statusCode, or the !!
                    // throws a NullPointerException.
                    navigateSafe(
                        R.id.showErrorAlert, bundleOf(
                            "error" to NetworkSkipError(
                                title = "Uh Oh",
                                errorResponse = it.errorResponse!!,
                                statusCode = it.statusCode!!,
                                dismissText = getString(R.string.skip_mco_okay)
                            )
                        )
                    )
                }
                ResourceStatus.LOADING ->
                    loader?.show()
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeCodeFieldListener() {
        // Every change is forwarded, including an emptied field, so the view model always holds
        // the current text.
        codeTextField?.afterTextChanged {
            onboardingViewModel.phoneNumberVerificationCodeChanged(it)
            // Error collection starts only once the field has text, so a freshly opened screen
            // shows no error.
            if (it.isNotEmpty())
                initializeCodeFieldErrorListener()
        }
    }

    private fun initializeCodeFieldErrorListener() {
        onboardingViewModel.phoneNumberCodeVerificationFieldError.onEach {
            // The error is applied only while the field holds non-blank text.
            if (codeTextField?.text?.isNotBlank() == true)
                codeInput?.error = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    private fun initializeFinishShopperListener() {
        // SUCCESS here only hides the loader; this fragment starts no navigation after the signup
        // finishes.
        onboardingViewModel.pendingShopperFinish.onEach {
            when (it.status) {
                ResourceStatus.SUCCESS ->
                    loader?.hide()
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    navigateSafe(
                        R.id.showErrorAlert, bundleOf(
                            "error" to NetworkSkipError(
                                title = "Uh Oh",
                                errorResponse = it.errorResponse!!,
                                statusCode = it.statusCode!!,
                                dismissText = getString(R.string.skip_mco_okay)
                            )
                        )
                    )
                }
                ResourceStatus.LOADING ->
                    loader?.show()
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)


    }

    /**
     * Builds the message from the fixed prefix, a space, the phone number in bold and a closing
     * period.
     */
    private fun initializePhoneNumberText() {
        //set the phone number in bold type

        val phoneNumberText =
            SpannableStringBuilder(onboardingViewModel.phoneNumber)

        // The span covers the number from 0 to its length, so for a ten-character number it spans
        // [0,10). Exclusive ends would keep added text unbolded, but nothing is added to this
        // builder.
        phoneNumberText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            phoneNumberText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // TextUtils.concat keeps the StyleSpan of phoneNumberText; joining with string
        // concatenation would drop the bold.
        aCodeWasSentToText?.text = TextUtils.concat(
            getString(R.string.skip_mco_a_code_was_sent_to),
            " ",
            phoneNumberText,
            "."
        )
    }

    private fun initializeDidntReceiveCodeText() {
        // OR-ing adds the underline while keeping the existing paint flags; 0 is used only if the
        // view is null.
        didntReceiveCodeText?.paintFlags =
            (didntReceiveCodeText?.paintFlags ?: 0) or Paint.UNDERLINE_TEXT_FLAG
        // The first tap reveals the instructions and swaps in a second handler, so the next tap
        // behaves differently.
        didntReceiveCodeText?.setOnClickListener {
            didntReceiveCodeInstructionsText?.show()
            setupStillNoCodeText()
        }
    }

    private fun setupStillNoCodeText() {
        //turn into still no code
        didntReceiveCodeText?.text = getString(R.string.skip_mco_still_no_code)
        // Replaces the first handler, so from now on a tap navigates instead of showing the
        // instructions again.
        didntReceiveCodeText?.setOnClickListener {
            showStillNoCodeFragment()
        }
    }

    private fun initializeResendCodeButton() {
        // Requests a new code and navigates at once, without waiting for the request's result.
        resendCodeButton?.setOnClickListener {
            onboardingViewModel.requestVerificationCode()
            showCodeResentFragment()
        }
    }

    private fun initializeNextButton() {
        nextButton?.setOnClickListener {
            // The outcome returns through phoneNumberVerificationRequest, collected in
            // initializeVerifyCodeListener.
            onboardingViewModel.verifyCode(codeTextField?.text.toString())
        }
    }

    private fun initializeNextButtonListener() {
        // Each emission sets clickability, enabled state and background colour together, so the
        // button always reflects the latest value.
        onboardingViewModel.phoneVerificationCodeSubmitEnabled.onEach { enabled ->
            if (enabled) {
                nextButton?.isClickable = true
                nextButton?.isEnabled = true
                // The colour is resolved only while the fragment has a context; otherwise only the
                // enabled flags change.
                context?.let {
                    nextButton?.setBackgroundColor(
                        it.getColorCompat(
                            R.color.skip_mco_color_on_primary
                        )
                    )
                }
            } else {
                nextButton?.isClickable = false
                nextButton?.isEnabled = false
                context?.let {
                    nextButton?.setBackgroundColor(
                        it.getColorCompat(
                            R.color.skip_mco_unselected_on_primary
                        )
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showStillNoCodeFragment() {
        // Second tap on the "still no code" text leads here.
        navigateSafe(NewAccountCodeVerificationFragmentDirections.actionNewaccountcodeverificationfragmentToStillnocodefragment())
    }

    private fun showCodeResentFragment() {
        // Called right after a new code is requested.
        navigateSafe(NewAccountCodeVerificationFragmentDirections.actionnewaccountcodeverificationfragmenttocoderesentfragment())
    }
}
