/*
 * Runs the first step of creating a new account, where the user enters an email and a password,
 * each typed twice. Every field's text is reported to a view model shared across the onboarding
 * navigation graph. That view model sends back per-field error messages and whether the Next
 * button may be used, which the fragment shows. When the email is already known, the fragment
 * prefills the fields and presses Next itself to go on to step 2. In SDK mode it hides the
 * password fields and fills them with a generated value.
 */
package com.evvalor.skipsdk_ui.onboarding.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.google.android.material.textfield.TextInputLayout
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.afterTextChanged
import com.evvalor.skipsdk_ui.helpers.getColorCompat
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.onboarding.custom.OnboardingHeaderLayout
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helper.randomString
import com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding.OnboardingViewModelSkip
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NewAccountDetailsStep1Fragment : Fragment() {

    /**
     * Scoped to the onboarding graph, so every step in that graph shares the same instance and the
     * email typed here is still there when the user comes back.
     */
    private val onboardingViewModelSkip: OnboardingViewModelSkip by navGraphViewModels(R.id.onboarding_graph)
    private var emailField: EditText? = null
    private var verifyEmailField: EditText? = null
    private var passwordField: EditText? = null
    private var verifyPasswordField: EditText? = null
    private var passwordInput: TextInputLayout? = null
    private var verifyPasswordInput: TextInputLayout? = null
    private var nextButton: Button? = null
    private var emailFieldInput: TextInputLayout? = null
    private var verifyEmailInput: TextInputLayout? = null
    private var headerLayout: OnboardingHeaderLayout? = null
    /**
     * Stays true after the first prefill, so a stored email auto-advances only once for this
     * fragment instance.
     */
    private var autoAdvanceChecked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_new_account_step_1, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nextButton = view.findViewById(R.id.nextButton)
        emailField = view.findViewById(R.id.emailField)
        verifyEmailField = view.findViewById(R.id.verifyEmailField)
        passwordField = view.findViewById(R.id.passwordTextField)
        verifyPasswordField = view.findViewById(R.id.verifyPasswordField)
        passwordInput = view.findViewById(R.id.passwordInput)
        verifyPasswordInput = view.findViewById(R.id.verifyPasswordInput)
        emailFieldInput = view.findViewById(R.id.emailInput)
        verifyEmailInput = view.findViewById(R.id.verifyEmailInput)
        headerLayout = view.findViewById(R.id.headerLayout)

        // Error and button-state collectors, field listeners and the click handler are all set up
        // before the prefill below, so any text set there already reaches the view model and Next
        // already has its handler when it is clicked programmatically.
        initializeEmailField()
        initializeEmailVerifyField()
        initializePasswordField()
        initializePasswordVerifyField()
        initializeNextButton()
        initializeFieldChangeListeners()
        initializeNextButtonListener()

        if (SkipSDKSettings.isSDKApplication()) {
            maybeInitializeSDKArgs()
        } else {
            maybeInitializeExistingFields()
        }
    }

    /**
     * Only reached from onViewCreated when SDK mode is on; the else branch repeats the non-SDK
     * prefill.
     */
    private fun maybeInitializeSDKArgs() {
        if (SkipSDKSettings.isSDKApplication()) {
            headerLayout?.removeSDKInfo()

            // Password fields are hidden in SDK mode and filled with a generated value
            passwordInput?.hide()
            verifyPasswordInput?.hide()
            // Both password fields get the same 15-character value, so the password-match check
            // made through the view model is met without user input.
            val randomPass = randomString(15)
            passwordField?.setText(randomPass)
            verifyPasswordField?.setText(randomPass)

            // With no SDK user email, both email fields are set blank, so the step waits for the
            // user to type one.
            SkipSDKSettings.config.skipSDKUser?.email?.let { skipSDKUserEmail ->
                emailField?.setText(skipSDKUserEmail)
                verifyEmailField?.setText(skipSDKUserEmail)
            } ?: run {
                emailField?.setText("")
                verifyEmailField?.setText("")

            }

            // Elvis binds tighter than the comparison, so a null text counts as length 0 and does
            // not click. Unlike the non-SDK path, this check has no once-only flag and runs each
            // time the view is created.
            if (emailField?.text?.length ?: 0 > 0) {
                nextButton?.performClick()
            }

        } else {
            maybeInitializeExistingFields()
        }
    }

    private fun maybeInitializeExistingFields() {
        emailField?.setText(onboardingViewModelSkip.email)
        verifyEmailField?.setText(onboardingViewModelSkip.email)
        // The email field is prefilled from the view model. A stored email moves on to step 2
        // only when this step is first shown, so returning to it leaves the email editable.
        if (!autoAdvanceChecked && emailField?.text?.length ?: 0 > 0) {
            nextButton?.performClick()
        }
        autoAdvanceChecked = true
    }

    private fun initializeFieldChangeListeners() {

        emailField?.afterTextChanged {
            onboardingViewModelSkip.emailFieldTextChanged(it)
        }
        verifyEmailField?.afterTextChanged {
            onboardingViewModelSkip.emailVerifyFieldTextChanged(it)
        }
        passwordField?.afterTextChanged {
            onboardingViewModelSkip.passwordFieldTextChanged(it)
        }
        verifyPasswordField?.afterTextChanged {
            onboardingViewModelSkip.passwordVerifyTextChanged(it)

        }
    }

    private fun initializeEmailField() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and is
        // started again in the next onViewCreated. An error is applied only while the field has
        // non-blank text, so an untouched empty field shows no message.
        onboardingViewModelSkip.emailFieldError.onEach {
            if (emailField?.text?.isNotBlank() == true) {
                emailFieldInput?.error = it
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeEmailVerifyField() {
        onboardingViewModelSkip.emailVerifyFieldError.onEach {
            if (verifyEmailField?.text?.isNotBlank() == true) {
                verifyEmailInput?.error = it
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializePasswordField() {
        onboardingViewModelSkip.passwordFieldError.onEach {
            if (passwordField?.text?.isNotBlank() == true) {
                passwordInput?.error = it
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializePasswordVerifyField() {
        onboardingViewModelSkip.passwordVerifyFieldError.onEach {
            if (verifyPasswordField?.text?.isNotBlank() == true) {
                verifyPasswordInput?.error = it
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setPassedInEmail(email: String) {
        emailField?.setText(email)
        verifyEmailField?.setText(email)
    }

    /**
     * Focus is cleared before focusability is removed, and the field is also disabled so it takes
     * no input.
     */
    private fun disableEmailEditing() {
        emailField?.clearFocus()
        emailField?.isFocusable = false
        emailField?.isEnabled = false
    }

    private fun disableEmailVerificationEditing() {
        verifyEmailField?.clearFocus()
        verifyEmailField?.isFocusable = false
        verifyEmailField?.isEnabled = false
    }
    /**
     * Restores focusability and enabled state; focus itself is not requested again.
     */
    private fun enableEmailEditing() {
        emailField?.isFocusable = true
        emailField?.isEnabled = true
    }

    private fun enableEmailVerificationEditing() {
        verifyEmailField?.isFocusable = true
        verifyEmailField?.isEnabled = true
    }

    private fun initializeNextButtonListener() {
        // Disabling the button and turning off clickability together block user taps until the
        // view model reports valid input. The color change is skipped while the fragment has no
        // context.
        onboardingViewModelSkip.emailPasswordSubmitEnabled.onEach {
            if (it) {
                nextButton?.isClickable = true
                nextButton?.isEnabled = true
                context?.let { context ->
                    nextButton?.setBackgroundColor(context.getColorCompat(R.color.skip_mco_color_on_primary))
                }
            } else {
                nextButton?.isClickable = false
                nextButton?.isEnabled = false
                context?.let { context ->
                    nextButton?.setBackgroundColor(context.getColorCompat(R.color.skip_mco_unselected_on_primary))
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeNextButton() {
        nextButton?.setOnClickListener {
            // Step 2 is always opened with two null arguments; the entered data reaches it only
            // through the shared view model.
            val directions = NewAccountDetailsStep1FragmentDirections
                .actionNewAccountDetailsStep1FragmentSkipToNewAccountDetailsStep2FragmentSkip(
                    null, null
                )
            navigateSafe(directions)
        }
    }
}
