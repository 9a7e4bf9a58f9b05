/*
 * Shows a password login screen and forwards its input to the activity-scoped LoginViewModel. If
 * navigation supplies an email, the email field is filled in and locked; otherwise the user types
 * it. Submit sends the email and password to the view model. Its loginResult flow is collected for
 * the view's lifetime: the loader shows while loading, hides on success, and an error alert opens
 * on failure. The exit text leaves the SDK, and both the forgot-password text and the code-login
 * button open the reset-password email screen with the same optional email.
 */
package com.evvalor.skipsdk_ui.sdk

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding.LoginViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError

class SDKLoginWithPassword : Fragment() {

    /**
     * Scoped to the activity, so the same LoginViewModel instance and its loginResult state are
     * shared with other fragments of that activity.
     */
    private val loginViewModelSkip: LoginViewModel by activityViewModels()
    /**
     * Resolved lazily from the fragment arguments through SDKLoginWithPasswordArgs.fromBundle,
     * which needs an "email" key even though its value may be null.
     */
    private val args: SDKLoginWithPasswordArgs by navArgs()
    /**
     * View fields are nullable because they are only assigned in onViewCreated; the ?. calls below
     * do nothing while a field is null.
     */
    private var exitProgramText: TextView? = null
    private var emailField: EditText? = null
    private var passwordTextField: EditText? = null
    private var forgotPassword: TextView? = null
    private var loginWithCodeButton: Button? = null
    private var loader: LoaderSkip? = null
    private var submitButton: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_onboarding_sdk_login_with_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lookups must come before the initializer calls below, since every initializer
        // reads these fields.
        exitProgramText = view.findViewById(R.id.exitProgramText)
        emailField = view.findViewById(R.id.emailField)
        forgotPassword = view.findViewById(R.id.forgotPassword)
        submitButton = view.findViewById(R.id.submitButton)
        passwordTextField = view.findViewById(R.id.passwordTextField)
        loader = view.findViewById(R.id.loader)
        loginWithCodeButton = view.findViewById(R.id.loginWithCodeButton)

        initializeExitProgramText()
        maybeInitializeEmailField()
        initializeForgotPasswordText()
        initializeSubmitButton()
        initializeLoginListener()
        initializeLoginWithCodeButton()
    }

    private fun maybeInitializeEmailField() {
        // The return inside run exits maybeInitializeEmailField, so the locking steps run only
        // when an email was passed.
        args.email ?: run {
            emailField?.isFocusable = true
            emailField?.isEnabled = true
            return
        }
        emailField?.clearFocus()
        emailField?.isFocusable = false
        emailField?.isEnabled = false

        emailField?.setText(args.email)
    }

    private fun initializeExitProgramText() {
        // Fills the exit-program string resource with the program name from the SDK configuration.
        exitProgramText?.text = getString(
            R.string.skip_mco_exit_program,
            SkipSDKSettings.config.introType.programName
        )

        exitProgramText?.setOnClickListener {
            SkipUISDK.exitSkip(false)
        }
    }


    private fun initializeLoginListener() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again for each new view.
        loginViewModelSkip.loginResult.onEach { skip ->
            when (skip.status) {
                ResourceStatus.LOADING -> loader?.show()
                ResourceStatus.SUCCESS -> loader?.hide()
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    // Wraps the result's error text and status code in a NetworkSkipError and
                    // passes it to the alert destination under the "error" key.
                    navigateSafe(
                        R.id.showErrorAlert, bundleOf(
                            "error" to NetworkSkipError(
                                "Uh Oh",
                                skip.errorResponse!!,
                                skip.statusCode!!,
                                getString(R.string.skip_mco_okay)
                            )
                        )
                    )
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeLoginWithCodeButton() {
        // Passes args.email through unchanged, even when it is null.
        loginWithCodeButton?.setOnClickListener {
            navigateSafe(
                SDKLoginWithPasswordDirections.showResetPasswordEnterEmailFragmentSkip(
                    args.email
                )
            )
        }
    }

    private fun initializeSubmitButton() {
        // The fields are read at click time, and the outcome comes back through loginResult rather
        // than as a return value.
        submitButton?.setOnClickListener {
            // do login
            loginViewModelSkip.login(
                emailField?.text.toString(),
                passwordTextField?.text.toString()
            )
        }
    }

    private fun initializeForgotPasswordText() {
        forgotPassword?.apply {
            // OR-ing the flag adds the underline and keeps the paint flags that are already set.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                navigateSafe(
                    SDKLoginWithPasswordDirections.showResetPasswordEnterEmailFragmentSkip(
                        args.email
                    )
                )
            }
        }
    }
}
