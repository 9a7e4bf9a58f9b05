/*
 * Shows the code-entry screen for a verification step and passes the typed code and resend taps to
 * VerifyCodeViewModel along with the nav controller. The screen closes itself from the toolbar,
 * the back button or the view model's backEvent. The sessionStep navigation argument picks the
 * flow. When its name is confirm_reset_password_email_verification_code, resend goes to the email
 * path and the phone disclaimer is hidden; any other step uses the phone path. Errors from the
 * view model either end the session or are shown back as an input error.
 */
package com.p97.authui.p97identity.phone

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idVerifyPhoneBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.backgroundToast
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyCodeFragment :
    P97IdentityBaseFragment<VerifyCodeViewModel, FragmentP97idVerifyPhoneBinding>() {
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_p97id_verify_phone
    private val args: VerifyCodeFragmentArgs by navArgs()
    override val viewModel by viewModel<VerifyCodeViewModel>()

    /**
     * Added in onResume and removed in onPause, so it intercepts back only while this fragment is
     * resumed and is not registered twice across pause and resume cycles.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = backPress()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity() as Activity)

            viewModel.submitCode(navController, viewBinding.inputVerificationCode.text.toString())
        }

        viewBinding.buttonResend.setOnClickListener {
            // This compares the step's name as a string, so only that exact step resends by email
            // and every other step resends by phone.
            if ("confirm_reset_password_email_verification_code" == args.sessionStep.name) {
                viewModel.resendEmailVerification(navController)
            } else {
                viewModel.resendPhoneVerification(navController)
            }

            // The dialog is shown right after the resend call is made, not after the view model
            // reports any result.
            showSendCodeMessage()
        }

        viewBinding.inputVerificationCode.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {}

                // Any edit clears the current error, so an error message stays only until the user
                // changes the code.
                override fun afterTextChanged(s: Editable?) { viewModel.clearCodeInputError() }
            }
        )

        viewModel.backEvent.observe(viewLifecycleOwner) { closeFragment() }

        // This uses the same name check as the resend button, so the email step gets the email
        // caption and has no phone disclaimer.
        if ("confirm_reset_password_email_verification_code" == args.sessionStep.name) {
            viewBinding.tvPhoneDisclaimer.visibility = View.GONE
            viewBinding.tvCodeCaption.text = getLocalizedString(getString(R.string.p66_custom_onboarding_enter_email_verification_code_info_title))
        }
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun backPress() {
        closeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpTransitions()
    }

    private fun setUpTransitions() {
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    private fun showSendCodeMessage() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.p66_custom_verification_code_sent))
            .setPositiveButton("OK", null)
            .create().also { // storing the instance for forced dismissal
                it.show()
                dialog = it
            }
    }

    override fun handleSessionExpirationError() {
        // Observes the view model's error for the view's lifetime. The session-expired key ends
        // the flow, and any other value is localized and shown under the code input.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it == "error_v6idp_session_expired") {
                // Dismisses a still-open confirmation dialog before navigating away from this
                // screen.
                dialog?.dismiss()

                // Pops up to and including enterEmailFragment before opening the sign-out deep
                // link, so those screens are gone from the back stack.
                navController.popBackStack(R.id.enterEmailFragment, true)

                navController.navigate(
                    Uri.parse("p97://TutorialFragment/SIGN_OUT")
                )
                backgroundToast(requireContext(), getLocalizedString(it))
            } else {
                viewModel.sendCodeInputError(getLocalizedString(it))
            }
        }
    }

    /**
     * Holds the most recently shown confirmation dialog; it stays null until the first resend tap.
     */
    private var dialog: AlertDialog? = null
}
